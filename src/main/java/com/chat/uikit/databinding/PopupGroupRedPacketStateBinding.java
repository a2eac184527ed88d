/*
 * Wraps the popup_group_red_packet_state layout: a ConstraintLayout root with three ImageViews, a
 * FilterImageView, a nested ConstraintLayout and five TextViews. inflate builds the tree and hands
 * the root to bind, which looks up the ten children in a fixed order. The binding is built only
 * when all ten are found. A missing child ends binding with a NullPointerException that names its
 * resource ID, so a layout lacking any of these IDs fails at bind time.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.FilterImageView;
import com.chat.uikit.R;

/**
 * Instances exist only through bind, so each of the eleven view references is non-null.
 */
public final class PopupGroupRedPacketStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRedBg;

  @NonNull
  public final FilterImageView ivSenderAvatar;

  @NonNull
  public final ImageView ivWithDraw;

  /**
   * layoutContent has the same declared type as the root, ConstraintLayout, but is obtained by ID
   * lookup rather than from the root cast.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvBless;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvSenderInfo;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private PopupGroupRedPacketStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivRedBg,
      @NonNull FilterImageView ivSenderAvatar, @NonNull ImageView ivWithDraw,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvBless,
      @NonNull TextView tvLookDetail, @NonNull TextView tvSenderInfo, @NonNull TextView tvState,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRedBg = ivRedBg;
    this.ivSenderAvatar = ivSenderAvatar;
    this.ivWithDraw = ivWithDraw;
    this.layoutContent = layoutContent;
    this.tvBless = tvBless;
    this.tvLookDetail = tvLookDetail;
    this.tvSenderInfo = tvSenderInfo;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGroupRedPacketStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGroupRedPacketStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. addView below does so
    // only when asked, and fails on a null parent.
    View root = inflater.inflate(R.layout.popup_group_red_packet_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGroupRedPacketStateBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the ten lookups, so the error path reports whichever absent
    // view comes first. With ivClose through ivWithDraw present and layoutContent absent, the
    // message names layoutContent.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRedBg;
      ImageView ivRedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRedBg == null) {
        break missingId;
      }

      id = R.id.ivSenderAvatar;
      FilterImageView ivSenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSenderAvatar == null) {
        break missingId;
      }

      id = R.id.ivWithDraw;
      ImageView ivWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivWithDraw == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvBless;
      TextView tvBless = ViewBindings.findChildViewById(rootView, id);
      if (tvBless == null) {
        break missingId;
      }

      id = R.id.tvLookDetail;
      TextView tvLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tvSenderInfo;
      TextView tvSenderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderInfo == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PopupGroupRedPacketStateBinding((ConstraintLayout) rootView, ivClose, ivRedBg,
          ivSenderAvatar, ivWithDraw, layoutContent, tvBless, tvLookDetail, tvSenderInfo, tvState,
          tvTitle);
    }
    // getResourceName converts the numeric ID to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
