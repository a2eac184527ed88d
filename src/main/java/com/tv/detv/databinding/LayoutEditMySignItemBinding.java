/*
 * Declares the data-binding holder for layout_edit_my_sign_item, with a title RelativeLayout, an
 * ImageView and a title TextView exposed as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The overloads without a component argument
 * first fill in DataBindingUtil.getDefaultComponent(). bind works on an already inflated view
 * through the library's lookup by layout id. The abstract class only holds the fields; the library
 * creates the concrete instance.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tv.detv.R;

public abstract class LayoutEditMySignItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlLemTitle;

  @NonNull
  public final ImageView tvLemIDel;

  @NonNull
  public final TextView tvLemITitle;

  protected LayoutEditMySignItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlLemTitle, ImageView tvLemIDel, TextView tvLemITitle) {
    // The component, root and local field count are handed to ViewDataBinding unchanged;
    // subclasses supply the three child views already resolved.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLemTitle = rlLemTitle;
    this.tvLemIDel = tvLemIDel;
    this.tvLemITitle = tvLemITitle;
  }

  @NonNull
  public static LayoutEditMySignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditMySignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The attach flag is passed through to the library, so this overload adds the root to parent
    // when attachToParent is true.
    return ViewDataBinding.<LayoutEditMySignItemBinding>inflateInternal(inflater, R.layout.layout_edit_my_sign_item, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutEditMySignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditMySignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached root without parent layout params.
    return ViewDataBinding.<LayoutEditMySignItemBinding>inflateInternal(inflater, R.layout.layout_edit_my_sign_item, null, false, component);
  }

  @NonNull
  public static LayoutEditMySignItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditMySignItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for the view using this layout id, and the result is cast
    // to this class.
    return (LayoutEditMySignItemBinding)bind(component, view, R.layout.layout_edit_my_sign_item);
  }
}
