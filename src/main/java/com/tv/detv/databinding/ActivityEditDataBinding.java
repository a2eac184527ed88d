/*
 * Gives typed access to the five required views of the activity_edit_data layout, whose root is a
 * LinearLayout: an edit text, two text views, an image view and a RelativeLayout. inflate creates
 * the tree and forwards it to bind. bind finds each view by id and builds the binding only when
 * all five are present; otherwise it throws.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class ActivityEditDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etAedInput;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTextNum;

  private ActivityEditDataBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etAedInput, @NonNull AppCompatImageView ivBack,
      @NonNull RelativeLayout rlTop, @NonNull AppCompatTextView tvRight,
      @NonNull AppCompatTextView tvTextNum) {
    this.rootView = rootView;
    this.etAedInput = etAedInput;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.tvRight = tvRight;
    this.tvTextNum = tvTextNum;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers can use LinearLayout methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this method can return a binding over the layout root
    // itself; attaching, if asked, follows through addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_edit_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDataBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // etAedInput is checked first, so when it is absent the message names etAedInput even if
      // later views are also missing.
      id = R.id.etAedInput;
      AppCompatEditText etAedInput = ViewBindings.findChildViewById(rootView, id);
      if (etAedInput == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTextNum;
      AppCompatTextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only here, after the lookups, so a wrongly typed root
      // shows up as ClassCastException rather than as the missing-view message.
      return new ActivityEditDataBinding((LinearLayout) rootView, etAedInput, ivBack, rlTop,
          tvRight, tvTextNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
