/*
 * Binds the views of the item_user_qrcode_banner layout: a CircleImageView, two image views, a
 * LinearLayout and two AppCompatTextViews under a RelativeLayout root. The static inflate
 * overloads inflate the layout and pass it to bind. bind resolves every child by id and fails on
 * the first one that is absent. The layoutOuter field is not a separate child but the root view
 * itself, so it and getRoot return the same object.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ItemUserQrcodeBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final AppCompatImageView ivCopyImg;

  @NonNull
  public final ImageView ivQrImg;

  /**
   * Same object as rootView: bind assigns it from the root rather than from a lookup, so it can
   * never be the missing view.
   */
  @NonNull
  public final RelativeLayout layoutOuter;

  @NonNull
  public final LinearLayout llCopyId;

  @NonNull
  public final AppCompatTextView tvUserNick;

  @NonNull
  public final AppCompatTextView tvUserNo;

  private ItemUserQrcodeBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHead, @NonNull AppCompatImageView ivCopyImg,
      @NonNull ImageView ivQrImg, @NonNull RelativeLayout layoutOuter,
      @NonNull LinearLayout llCopyId, @NonNull AppCompatTextView tvUserNick,
      @NonNull AppCompatTextView tvUserNo) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivCopyImg = ivCopyImg;
    this.ivQrImg = ivQrImg;
    this.layoutOuter = layoutOuter;
    this.llCopyId = llCopyId;
    this.tvUserNick = tvUserNick;
    this.tvUserNo = tvUserNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserQrcodeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the layout params come from parent, then adds
   * the view by hand only when attachToParent is true; a null parent with true throws at addView.
   */
  @NonNull
  public static ItemUserQrcodeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_qrcode_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserQrcodeBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup overwrites id before searching, so when a find returns null and breaks out, id
    // names exactly the view that was absent; with civHead present and ivCopyImg missing, the
    // error reports ivCopyImg.
    missingId: {
      id = R.id.civHead;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.ivCopyImg;
      AppCompatImageView ivCopyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyImg == null) {
        break missingId;
      }

      id = R.id.ivQrImg;
      ImageView ivQrImg = ViewBindings.findChildViewById(rootView, id);
      if (ivQrImg == null) {
        break missingId;
      }

      // There is no id check here because the root is reused as layoutOuter, so id still holds
      // ivQrImg's value until the next lookup.
      RelativeLayout layoutOuter = (RelativeLayout) rootView;

      id = R.id.llCopyId;
      LinearLayout llCopyId = ViewBindings.findChildViewById(rootView, id);
      if (llCopyId == null) {
        break missingId;
      }

      id = R.id.tvUserNick;
      AppCompatTextView tvUserNick = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNick == null) {
        break missingId;
      }

      id = R.id.tvUserNo;
      AppCompatTextView tvUserNo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNo == null) {
        break missingId;
      }

      return new ItemUserQrcodeBannerBinding((RelativeLayout) rootView, civHead, ivCopyImg, ivQrImg,
          layoutOuter, llCopyId, tvUserNick, tvUserNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
