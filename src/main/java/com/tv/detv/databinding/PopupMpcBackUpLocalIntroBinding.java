/*
 * Binds the popup_mpc_back_up_local_intro layout to typed fields. Either inflate overload builds
 * the views and passes the root to bind. bind resolves six children by ID in a fixed order and
 * calls the private constructor only after all are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing ID.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

public final class PopupMpcBackUpLocalIntroBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as AppCompatImageView, narrower than the ImageView used for ivClose, so the layout view
   * with this ID must be of that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView ivPopMsImg;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BLTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private PopupMpcBackUpLocalIntroBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull AppCompatImageView ivPopMsImg, @NonNull View line,
      @NonNull TextView tvContent, @NonNull BLTextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPopMsImg = ivPopMsImg;
    this.line = line;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMpcBackUpLocalIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMpcBackUpLocalIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the root itself; attaching, when
    // asked for, is done separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_mpc_back_up_local_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMpcBackUpLocalIntroBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPopMsImg;
      // If this view exists but is not an AppCompatImageView, the assignment fails with
      // ClassCastException rather than the missing-view error below.
      AppCompatImageView ivPopMsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPopMsImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSure;
      BLTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupMpcBackUpLocalIntroBinding((BLConstraintLayout) rootView, ivClose, ivPopMsImg,
          line, tvContent, tvSure, tvTitle);
    }
    // id still holds the ID of the lookup that failed, so getResourceName names that view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
