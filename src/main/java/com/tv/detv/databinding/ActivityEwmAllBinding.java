/*
 * Gives typed access to the nine required views of the activity_ewm_all layout under a
 * LinearLayout root. These are a Banner from the com.youth.banner library, a
 * BannerRectangleIndicator, two image views, four LinearLayout containers and a RelativeLayout.
 * inflate builds the tree and passes it to bind, which finds each view by id and builds the
 * instance only if all are present. The binding holds references only: nothing here links the
 * indicator to the banner or sets listeners on the containers.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;
import com.tv.detv.widget.BannerRectangleIndicator;
import com.youth.banner.Banner;

public final class ActivityEwmAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerRectangleIndicator bIndicator;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlTop;

  private ActivityEwmAllBinding(@NonNull LinearLayout rootView,
      @NonNull BannerRectangleIndicator bIndicator, @NonNull Banner banner,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivRight,
      @NonNull LinearLayout llBanner, @NonNull LinearLayout llCopy, @NonNull LinearLayout llDown,
      @NonNull LinearLayout llShare, @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.bIndicator = bIndicator;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llBanner = llBanner;
    this.llCopy = llCopy;
    this.llDown = llDown;
    this.llShare = llShare;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEwmAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root's own layout_width and layout_height attributes are
    // not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEwmAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it is used only to build the root's LayoutParams; attaching happens
    // separately through addView.
    View root = inflater.inflate(R.layout.activity_ewm_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEwmAllBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This is the first lookup. If a view of the wrong class sits under one of these ids, the
      // cast on assignment throws ClassCastException instead of reporting a missing view.
      id = R.id.bIndicator;
      BannerRectangleIndicator bIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bIndicator == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llBanner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llDown;
      LinearLayout llDown = ViewBindings.findChildViewById(rootView, id);
      if (llDown == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // All nine lookups have succeeded by this point, so every field of the new instance is
      // non-null.
      return new ActivityEwmAllBinding((LinearLayout) rootView, bIndicator, banner, ivBack, ivRight,
          llBanner, llCopy, llDown, llShare, rlTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id ends in a NullPointerException. If llShare is absent, the
    // message ends in id/llShare, and every view checked before it was already found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
