/*
 * Declares the data-binding type for person_home_sing_item: the subclass constructor sets three
 * final view fields, ivTagImg, tvTag and tvVsstiContentSpace, and static helpers create or attach
 * a binding. Every inflate overload reaches ViewDataBinding.inflateInternal with this layout id,
 * and each bind reaches ViewDataBinding.bind. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tv.detv.R;

public abstract class PersonHomeSingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTagImg;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvVsstiContentSpace;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementation in this package passes
   * 0.
   */
  protected PersonHomeSingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTagImg, TextView tvTag, TextView tvVsstiContentSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTagImg = ivTagImg;
    this.tvTag = tvTag;
    this.tvVsstiContentSpace = tvVsstiContentSpace;
  }

  @NonNull
  public static PersonHomeSingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PersonHomeSingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks what inflateInternal inflates and binds; root and attachToRoot are
    // forwarded as given.
    return ViewDataBinding.<PersonHomeSingItemBinding>inflateInternal(inflater, R.layout.person_home_sing_item, root, attachToRoot, component);
  }

  @NonNull
  public static PersonHomeSingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PersonHomeSingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form has no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<PersonHomeSingItemBinding>inflateInternal(inflater, R.layout.person_home_sing_item, null, false, component);
  }

  public static PersonHomeSingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PersonHomeSingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was laid out from person_home_sing_item, the layout id handed to
    // ViewDataBinding.bind.
    return (PersonHomeSingItemBinding)bind(component, view, R.layout.person_home_sing_item);
  }
}
