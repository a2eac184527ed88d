/*
 * Binds the popup_call_invite layout, whose BLConstraintLayout root holds the image views
 * ivAvatar, ivAccept and ivReject plus title and subtitle texts, to typed fields. inflate produces
 * the tree and passes its root to bind. bind looks up six children by id in order and throws
 * NullPointerException naming the first one missing. The root appears twice: as the private
 * rootView returned by getRoot and as the public rlAllLayout field.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;
import com.tv.detv.R;

public final class PopupCallInviteBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLFrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivAccept;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivReject;

  /**
   * Same object as the root. It has no lookup of its own because bind takes it from rootView, so
   * it can never be reported missing.
   */
  @NonNull
  public final BLConstraintLayout rlAllLayout;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PopupCallInviteBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLFrameLayout frameLayout, @NonNull AppCompatImageView ivAccept,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivReject,
      @NonNull BLConstraintLayout rlAllLayout, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivAccept = ivAccept;
    this.ivAvatar = ivAvatar;
    this.ivReject = ivReject;
    this.rlAllLayout = rlAllLayout;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCallInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCallInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_call_invite, parent, false);
    // Attaching by hand after inflating with attachToRoot false keeps the returned view as the
    // popup root; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCallInviteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.frameLayout;
      BLFrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivAccept;
      AppCompatImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivReject;
      AppCompatImageView ivReject = ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      // Not searched for, because findChildViewById only looks beneath the root and would never
      // match the root's own id. The root itself is cast instead. That cast throws
      // ClassCastException here, before the text views are checked, if the root is another type.
      BLConstraintLayout rlAllLayout = (BLConstraintLayout) rootView;

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This second cast of rootView repeats the one above and cannot fail once that one passed,
      // so rlAllLayout and getRoot() return the same instance.
      return new PopupCallInviteBinding((BLConstraintLayout) rootView, frameLayout, ivAccept,
          ivAvatar, ivReject, rlAllLayout, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
