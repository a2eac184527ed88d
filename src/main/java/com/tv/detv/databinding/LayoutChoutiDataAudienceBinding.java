/*
 * Declares the typed data-binding holder for a layout with two RecyclerViews and exposes them as
 * final fields. Every static inflate and bind overload resolves the concrete binding through
 * ViewDataBinding using this layout's resource ID. The shorter overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads that take a component.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tv.detv.R;

public abstract class LayoutChoutiDataAudienceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLcdRecycleView;

  @NonNull
  public final RecyclerView rvTjZbRecycleView;

  /**
   * Subclasses supply the RecyclerViews they have already located. The local field count is passed
   * through to ViewDataBinding, which uses it to track observable fields.
   */
  protected LayoutChoutiDataAudienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvLcdRecycleView, RecyclerView rvTjZbRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLcdRecycleView = rvLcdRecycleView;
    this.rvTjZbRecycleView = rvTjZbRecycleView;
  }

  @NonNull
  public static LayoutChoutiDataAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChoutiDataAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding object, typed as this
    // class.
    return ViewDataBinding.<LayoutChoutiDataAudienceBinding>inflateInternal(inflater, R.layout.layout_chouti_data_audience, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChoutiDataAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChoutiDataAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChoutiDataAudienceBinding>inflateInternal(inflater, R.layout.layout_chouti_data_audience, null, false, component);
  }

  public static LayoutChoutiDataAudienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChoutiDataAudienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to create for an existing view, and the
    // result is cast to this type.
    return (LayoutChoutiDataAudienceBinding)bind(component, view, R.layout.layout_chouti_data_audience);
  }
}
