/*
 * Binds the item_follow_layout layout: inflate builds the tree and hands it to bind, which finds
 * three required children by id and stores them with the root. The rlTop field is not looked up
 * but is the root view itself, so rlTop and getRoot() return the same LinearLayout.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.CircleImageView;
import com.tv.detv.R;

public final class ItemFollowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivFollowHead;

  /**
   * Same object as rootView; changes made through rlTop, such as padding or background, are
   * changes to the item's root.
   */
  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final AppCompatTextView tvFollowAttentionState;

  @NonNull
  public final AppCompatTextView tvFollowUserNick;

  /**
   * Private; only bind builds instances, passing rootView twice, once as the root and once as
   * rlTop.
   */
  private ItemFollowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivFollowHead, @NonNull LinearLayout rlTop,
      @NonNull AppCompatTextView tvFollowAttentionState,
      @NonNull AppCompatTextView tvFollowUserNick) {
    this.rootView = rootView;
    this.ivFollowHead = ivFollowHead;
    this.rlTop = rlTop;
    this.tvFollowAttentionState = tvFollowAttentionState;
    this.tvFollowUserNick = tvFollowUserNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, if given, only shapes the root's layout params.
    // Attaching when asked is done by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_follow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivFollowHead;
      CircleImageView ivFollowHead = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowHead == null) {
        break missingId;
      }

      // Taken directly from rootView instead of looked up, so it never triggers the missing-view
      // error. A root that is not a LinearLayout throws ClassCastException here, before the last
      // two lookups run.
      LinearLayout rlTop = (LinearLayout) rootView;

      id = R.id.tvFollowAttentionState;
      AppCompatTextView tvFollowAttentionState = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAttentionState == null) {
        break missingId;
      }

      id = R.id.tvFollowUserNick;
      AppCompatTextView tvFollowUserNick = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUserNick == null) {
        break missingId;
      }

      return new ItemFollowLayoutBinding((LinearLayout) rootView, ivFollowHead, rlTop,
          tvFollowAttentionState, tvFollowUserNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
