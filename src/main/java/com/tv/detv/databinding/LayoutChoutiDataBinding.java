/*
 * Typed data-binding holder for a layout with a single RecyclerView, exposed as a final field.
 * Every static inflate and bind entry point targets the layout_chouti_data resource. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads that
 * accept one.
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

public abstract class LayoutChoutiDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLcdRecycleView;

  protected LayoutChoutiDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLcdRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLcdRecycleView = rvLcdRecycleView;
  }

  @NonNull
  public static LayoutChoutiDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is whatever DataBindingUtil currently has as its default at the moment of the
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChoutiDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChoutiDataBinding>inflateInternal(inflater, R.layout.layout_chouti_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChoutiDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChoutiDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root gets no parent layout parameters until a
    // caller adds it to a container.
    return ViewDataBinding.<LayoutChoutiDataBinding>inflateInternal(inflater, R.layout.layout_chouti_data, null, false, component);
  }

  public static LayoutChoutiDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChoutiDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding ViewDataBinding creates for the existing view, and the
    // cast narrows it to this type.
    return (LayoutChoutiDataBinding)bind(component, view, R.layout.layout_chouti_data);
  }
}
