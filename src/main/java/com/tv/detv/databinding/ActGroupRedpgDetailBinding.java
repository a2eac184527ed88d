/*
 * Gives typed access to the views of the act_group_redpg_detail layout, among them a RecyclerView,
 * a TitleBar from com.hjq.bar and a RoundImageView from the app's person-home module. The inflate
 * overloads inflate the layout and call bind on the root. bind looks up twelve required views in
 * order and passes them to the private constructor. It throws instead of returning when any one is
 * missing, so every public field is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.tv.detv.R;
import com.tv.detv.module_person_home.widget.RoundImageView;

/**
 * Immutable after bind: the fields are final, and no method besides getRoot reads them.
 */
public final class ActGroupRedpgDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivSenderAvatar;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutOwnReceiveInfo;

  /**
   * Only the reference is stored here; setting up the list's adapter and layout manager is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView rvReceive;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBless;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRedPgHint;

  @NonNull
  public final TextView tvSenderInfo;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActGroupRedpgDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivSenderAvatar, @NonNull ImageView ivTopBg,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutOwnReceiveInfo,
      @NonNull RecyclerView rvReceive, @NonNull TitleBar titleBar, @NonNull TextView tvBless,
      @NonNull TextView tvMoney, @NonNull TextView tvRedPgHint, @NonNull TextView tvSenderInfo,
      @NonNull TextView tvState, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivSenderAvatar = ivSenderAvatar;
    this.ivTopBg = ivTopBg;
    this.layoutContent = layoutContent;
    this.layoutOwnReceiveInfo = layoutOwnReceiveInfo;
    this.rvReceive = rvReceive;
    this.titleBar = titleBar;
    this.tvBless = tvBless;
    this.tvMoney = tvMoney;
    this.tvRedPgHint = tvRedPgHint;
    this.tvSenderInfo = tvSenderInfo;
    this.tvState = tvState;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGroupRedpgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGroupRedpgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params, since attachToRoot is false; addView attaches the
    // root when asked. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.act_group_redpg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGroupRedpgDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.ivSenderAvatar;
      RoundImageView ivSenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSenderAvatar == null) {
        // Example: with ivSenderAvatar present and ivTopBg absent, id holds R.id.ivTopBg at the
        // next break. No later view is looked up, and ivTopBg is the one reported.
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutOwnReceiveInfo;
      ConstraintLayout layoutOwnReceiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOwnReceiveInfo == null) {
        break missingId;
      }

      id = R.id.rvReceive;
      RecyclerView rvReceive = ViewBindings.findChildViewById(rootView, id);
      if (rvReceive == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBless;
      TextView tvBless = ViewBindings.findChildViewById(rootView, id);
      if (tvBless == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvRedPgHint;
      TextView tvRedPgHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPgHint == null) {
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

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all twelve views are found. Casting rootView to ConstraintLayout throws
      // ClassCastException if a different root is supplied.
      return new ActGroupRedpgDetailBinding((ConstraintLayout) rootView, ivSenderAvatar, ivTopBg,
          layoutContent, layoutOwnReceiveInfo, rvReceive, titleBar, tvBless, tvMoney, tvRedPgHint,
          tvSenderInfo, tvState, tvUnit);
    }
    // getResourceName gives the package:type/entry name of the first view not found, and that name
    // goes into the message of the exception thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
