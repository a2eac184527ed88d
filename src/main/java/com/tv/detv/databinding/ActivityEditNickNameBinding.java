/*
 * Gives typed access to the five required views of the activity_edit_nick_name layout, rooted at a
 * LinearLayout. The layout is inflated without attaching and handed to bind. bind fetches the
 * views in a fixed order before calling the private constructor. Any absent view stops it with a
 * NullPointerException that names that view's resource id.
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

public final class ActivityEditNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view whose resource id is et_aen_nickName, not from an id spelled like this
   * field.
   */
  @NonNull
  public final AppCompatEditText etAenNickName;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTextNum;

  private ActivityEditNickNameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etAenNickName, @NonNull AppCompatImageView ivBack,
      @NonNull RelativeLayout rlTop, @NonNull AppCompatTextView tvRight,
      @NonNull AppCompatTextView tvTextNum) {
    // Stores the found views as given and checks nothing, which is why the constructor stays
    // private and bind is the only way to create an instance.
    this.rootView = rootView;
    this.etAenNickName = etAenNickName;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.tvRight = tvRight;
    this.tvTextNum = tvTextNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams from its layout_* attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNickNameBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This id keeps underscores while the other ids here are camel case, so a missing-view error
      // for it reads et_aen_nickName, not etAenNickName.
      id = R.id.et_aen_nickName;
      AppCompatEditText etAenNickName = ViewBindings.findChildViewById(rootView, id);
      if (etAenNickName == null) {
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

      return new ActivityEditNickNameBinding((LinearLayout) rootView, etAenNickName, ivBack, rlTop,
          tvRight, tvTextNum);
    }
    // id still holds the last value set before the break: for example R.id.rlTop when ivBack was
    // found but rlTop was not. The name therefore matches the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
