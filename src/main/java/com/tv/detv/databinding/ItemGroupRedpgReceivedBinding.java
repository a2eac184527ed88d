/*
 * Binds the item_group_redpg_received layout: inflate builds the tree and hands it to bind, which
 * finds seven children by id under the ConstraintLayout root and stores them in final fields.
 * Callers read the fields to fill one row. Every field is non-null in any instance, because bind
 * throws before construction if any child is missing.
 */
package com.tv.detv.databinding;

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

import com.chat.base.views.CircleImageView;
import com.tv.detv.R;

public final class ItemGroupRedpgReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBestLuck;

  /**
   * A ConstraintLayout found below the root, distinct from rootView even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout layoutBestLuck;

  @NonNull
  public final TextView tvBestLuck;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Four parameters share type TextView, so swapping tvBestLuck, tvMoney, tvName or tvTime in a
   * call would compile and silently bind the wrong view; bind passes them in declaration order.
   */
  private ItemGroupRedpgReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBestLuck,
      @NonNull ConstraintLayout layoutBestLuck, @NonNull TextView tvBestLuck,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBestLuck = ivBestLuck;
    this.layoutBestLuck = layoutBestLuck;
    this.tvBestLuck = tvBestLuck;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupRedpgReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupRedpgReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params. addView
    // does the attaching, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_group_redpg_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupRedpgReceivedBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The order of lookups picks the reported id: with both ivBestLuck and tvTime absent, the
      // error names ivBestLuck.
      id = R.id.ivBestLuck;
      ImageView ivBestLuck = ViewBindings.findChildViewById(rootView, id);
      if (ivBestLuck == null) {
        break missingId;
      }

      id = R.id.layoutBestLuck;
      ConstraintLayout layoutBestLuck = ViewBindings.findChildViewById(rootView, id);
      if (layoutBestLuck == null) {
        break missingId;
      }

      id = R.id.tvBestLuck;
      TextView tvBestLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvBestLuck == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemGroupRedpgReceivedBinding((ConstraintLayout) rootView, ivAvatar, ivBestLuck,
          layoutBestLuck, tvBestLuck, tvMoney, tvName, tvTime);
    }
    // getResourceName gives the full package:id/entry name, so the message ends in, for example,
    // :id/tvMoney when that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
