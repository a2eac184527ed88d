/*
 * Data-binding base type for layout_sign_child_item that exposes the tvTag text view; the concrete
 * work is done by LayoutSignChildItemBindingImpl. The non-deprecated overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. As a result, every
 * inflate ends in ViewDataBinding.inflateInternal with this layout's id, and every bind ends in
 * ViewDataBinding.bind.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tv.detv.R;

public abstract class LayoutSignChildItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  protected LayoutSignChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the constructor argument, which the subclass takes from the view array it
    // maps.
    this.tvTag = tvTag;
  }

  @NonNull
  public static LayoutSignChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutSignChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding for it. With attachToRoot
    // true, the new view is added to root.
    return ViewDataBinding.<LayoutSignChildItemBinding>inflateInternal(inflater, R.layout.layout_sign_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSignChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutSignChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is left unattached and gets no layout params from
    // a parent.
    return ViewDataBinding.<LayoutSignChildItemBinding>inflateInternal(inflater, R.layout.layout_sign_child_item, null, false, component);
  }

  public static LayoutSignChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutSignChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so that ViewDataBinding.bind resolves the binding for
    // layout_sign_child_item; the cast narrows its general result to this type.
    return (LayoutSignChildItemBinding)bind(component, view, R.layout.layout_sign_child_item);
  }
}
