/*
 * Binds activity_big_image, a LinearLayout root with an AppCompatImageView, a CircleImageView, two
 * RelativeLayouts and an AppCompatTextView. Instances come only from bind, which checks that all
 * five children exist before it calls the private constructor. The inflate overloads inflate the
 * layout without attaching it, add it to the parent on request, and hand the root to bind.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.CircleImageView;
import com.tv.detv.R;

public final class ActivityBigImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RelativeLayout rlDownLoad;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AppCompatTextView tvChangeHead;

  /**
   * Stores the references without checks; bind ensures every argument is non-null before calling
   * it.
   */
  private ActivityBigImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull CircleImageView ivHead,
      @NonNull RelativeLayout rlDownLoad, @NonNull RelativeLayout rlTop,
      @NonNull AppCompatTextView tvChangeHead) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.rlDownLoad = rlDownLoad;
    this.rlTop = rlTop;
    this.tvChangeHead = tvChangeHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied to the root until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_big_image, parent, false);
    // parent must be non-null on this path, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The check order is ivBack, ivHead, rlDownLoad, rlTop, tvChangeHead, so a layout missing both
    // rlTop and tvChangeHead reports rlTop.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // findChildViewById is generic, so the cast to CircleImageView happens at this assignment;
      // an element of another type with this id throws ClassCastException instead of the
      // missing-view error.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rlDownLoad;
      RelativeLayout rlDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (rlDownLoad == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvChangeHead;
      AppCompatTextView tvChangeHead = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeHead == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws, even though every child lookup
      // succeeded.
      return new ActivityBigImageBinding((LinearLayout) rootView, ivBack, ivHead, rlDownLoad,
          rlTop, tvChangeHead);
    }
    // Turns the failed int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
