/*
 * Binds the activity_photo_preview layout to a ConstraintLayout root and five typed views: two
 * AppCompatImageViews, a PreviewViewPager, a RelativeLayout and an AppCompatTextView. inflate
 * creates the view tree and forwards it to bind, which finds the five ids in order and throws on
 * the first one that is absent. A binding therefore exists only when every field is non-null.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;
import com.tv.detv.module_person_home.widget.PreviewViewPager;

public final class ActivityPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivApMore;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final PreviewViewPager mPreviewPager;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityPhotoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivApMore, @NonNull AppCompatImageView ivBack,
      @NonNull PreviewViewPager mPreviewPager, @NonNull RelativeLayout rlTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivApMore = ivApMore;
    this.ivBack = ivBack;
    this.mPreviewPager = mPreviewPager;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; nothing is attached and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind always receives the bare root. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookup order is ivApMore, ivBack, mPreviewPager, rlTitle, tvTitle. The first null among them
    // breaks out with id naming it, and the rest are not searched.
    missingId: {
      id = R.id.ivApMore;
      AppCompatImageView ivApMore = ViewBindings.findChildViewById(rootView, id);
      if (ivApMore == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mPreviewPager;
      PreviewViewPager mPreviewPager = ViewBindings.findChildViewById(rootView, id);
      if (mPreviewPager == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; a root that is not a ConstraintLayout fails at
      // this cast.
      return new ActivityPhotoPreviewBinding((ConstraintLayout) rootView, ivApMore, ivBack,
          mPreviewPager, rlTitle, tvTitle);
    }
    // The exception type is NullPointerException rather than a resource error, and its message
    // carries the full resource name that getResourceName returns for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
