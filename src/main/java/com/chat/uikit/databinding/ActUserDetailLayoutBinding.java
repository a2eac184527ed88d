/*
 * Wraps the view tree of the act_user_detail_layout resource in one object whose public final
 * fields point at its 24 named children, so callers reach them without their own lookups. Either
 * inflate overload builds the tree and hands it to bind. bind finds each child by id and throws at
 * the first one it cannot find. Otherwise it passes all of them, with the root, to the private
 * constructor. The root must be a LinearLayout because bind casts it, and getRoot returns that
 * same view.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.R;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActUserDetailLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appIdNumLeftTv;

  @NonNull
  public final TextView appIdNumTv;

  @NonNull
  public final MaterialButton applyBtn;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView blacklistDescTv;

  @NonNull
  public final TextView blacklistTv;

  @NonNull
  public final LinearLayout complaintLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout fromLayout;

  @NonNull
  public final LinearLayout identityLayout;

  @NonNull
  public final LinearLayout inGroupNameLayout;

  @NonNull
  public final TextView inGroupNameTv;

  @NonNull
  public final LinearLayout joinGroupWayLayout;

  @NonNull
  public final TextView joinGroupWayTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout nickNameLayout;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final LinearLayout pushBlackLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final MaterialButton sendMsgBtn;

  @NonNull
  public final AppCompatImageView sexIv;

  @NonNull
  public final TextView sourceFromTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores each reference.
   */
  private ActUserDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView appIdNumLeftTv,
      @NonNull TextView appIdNumTv, @NonNull MaterialButton applyBtn,
      @NonNull AvatarView avatarView, @NonNull TextView blacklistDescTv,
      @NonNull TextView blacklistTv, @NonNull LinearLayout complaintLayout,
      @NonNull LinearLayout deleteLayout, @NonNull LinearLayout fromLayout,
      @NonNull LinearLayout identityLayout, @NonNull LinearLayout inGroupNameLayout,
      @NonNull TextView inGroupNameTv, @NonNull LinearLayout joinGroupWayLayout,
      @NonNull TextView joinGroupWayTv, @NonNull TextView nameTv,
      @NonNull LinearLayout nickNameLayout, @NonNull TextView nickNameTv,
      @NonNull LinearLayout otherLayout, @NonNull LinearLayout pushBlackLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout remarkLayout,
      @NonNull MaterialButton sendMsgBtn, @NonNull AppCompatImageView sexIv,
      @NonNull TextView sourceFromTv) {
    this.rootView = rootView;
    this.appIdNumLeftTv = appIdNumLeftTv;
    this.appIdNumTv = appIdNumTv;
    this.applyBtn = applyBtn;
    this.avatarView = avatarView;
    this.blacklistDescTv = blacklistDescTv;
    this.blacklistTv = blacklistTv;
    this.complaintLayout = complaintLayout;
    this.deleteLayout = deleteLayout;
    this.fromLayout = fromLayout;
    this.identityLayout = identityLayout;
    this.inGroupNameLayout = inGroupNameLayout;
    this.inGroupNameTv = inGroupNameTv;
    this.joinGroupWayLayout = joinGroupWayLayout;
    this.joinGroupWayTv = joinGroupWayTv;
    this.nameTv = nameTv;
    this.nickNameLayout = nickNameLayout;
    this.nickNameTv = nickNameTv;
    this.otherLayout = otherLayout;
    this.pushBlackLayout = pushBlackLayout;
    this.refreshLayout = refreshLayout;
    this.remarkLayout = remarkLayout;
    this.sendMsgBtn = sendMsgBtn;
    this.sexIv = sexIv;
    this.sourceFromTv = sourceFromTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind. Adding it to a window or parent
    // therefore shows every view held in the fields above.
    return rootView;
  }

  @NonNull
  public static ActUserDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root then gets no layout params from a parent
    // and has to be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given. The parent only shapes the
    // root's layout params, and attaching happens on the next line. This way bind receives the
    // root itself rather than the parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.act_user_detail_layout, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly;
    // a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing, the root is already added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActUserDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the id of the view
    // that failed. For example, if nameTv is absent, every lookup up to joinGroupWayTv succeeds,
    // id equals R.id.nameTv, and the nine ids after it are never checked.
    missingId: {
      id = R.id.appIdNumLeftTv;
      // findChildViewById searches the views below rootView, not rootView itself, so an id that
      // matches only the root counts as missing.
      TextView appIdNumLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (appIdNumLeftTv == null) {
        break missingId;
      }

      id = R.id.appIdNumTv;
      TextView appIdNumTv = ViewBindings.findChildViewById(rootView, id);
      if (appIdNumTv == null) {
        break missingId;
      }

      id = R.id.applyBtn;
      MaterialButton applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.blacklistDescTv;
      TextView blacklistDescTv = ViewBindings.findChildViewById(rootView, id);
      if (blacklistDescTv == null) {
        break missingId;
      }

      id = R.id.blacklistTv;
      TextView blacklistTv = ViewBindings.findChildViewById(rootView, id);
      if (blacklistTv == null) {
        break missingId;
      }

      id = R.id.complaintLayout;
      LinearLayout complaintLayout = ViewBindings.findChildViewById(rootView, id);
      if (complaintLayout == null) {
        break missingId;
      }

      id = R.id.deleteLayout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.fromLayout;
      LinearLayout fromLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromLayout == null) {
        break missingId;
      }

      id = R.id.identityLayout;
      LinearLayout identityLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityLayout == null) {
        break missingId;
      }

      id = R.id.inGroupNameLayout;
      LinearLayout inGroupNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (inGroupNameLayout == null) {
        break missingId;
      }

      id = R.id.inGroupNameTv;
      TextView inGroupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (inGroupNameTv == null) {
        break missingId;
      }

      id = R.id.joinGroupWayLayout;
      LinearLayout joinGroupWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinGroupWayLayout == null) {
        break missingId;
      }

      id = R.id.joinGroupWayTv;
      TextView joinGroupWayTv = ViewBindings.findChildViewById(rootView, id);
      if (joinGroupWayTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nickNameLayout;
      LinearLayout nickNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLayout == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.otherLayout;
      LinearLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.pushBlackLayout;
      LinearLayout pushBlackLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushBlackLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic result is cast to the declared type on assignment. A view with this id but an
      // unrelated class fails with ClassCastException, not with the missing-view error.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.remarkLayout;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.sendMsgBtn;
      MaterialButton sendMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgBtn == null) {
        break missingId;
      }

      id = R.id.sexIv;
      AppCompatImageView sexIv = ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }

      id = R.id.sourceFromTv;
      TextView sourceFromTv = ViewBindings.findChildViewById(rootView, id);
      if (sourceFromTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Calling bind on any other
      // root type throws ClassCastException here, after all 24 children were already found.
      return new ActUserDetailLayoutBinding((LinearLayout) rootView, appIdNumLeftTv, appIdNumTv,
          applyBtn, avatarView, blacklistDescTv, blacklistTv, complaintLayout, deleteLayout,
          fromLayout, identityLayout, inGroupNameLayout, inGroupNameTv, joinGroupWayLayout,
          joinGroupWayTv, nameTv, nickNameLayout, nickNameTv, otherLayout, pushBlackLayout,
          refreshLayout, remarkLayout, sendMsgBtn, sexIv, sourceFromTv);
    }
    // Reached only through a break, so id is the first absent view. getResourceName turns it into
    // the package:type/entry form for the message, and it throws Resources.NotFoundException
    // itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
