/*
 * Binds the layout_profile_home layout: a ConstraintLayout root and nineteen required child views
 * exposed as public final fields. The children are text views, image views, linear containers, a
 * BLTextView, a CircleImageView and an ExpandTextView. inflate builds the view tree from the
 * resource and delegates to bind, which looks each child up in a fixed order and builds the holder
 * only when all nineteen are found. Only bind reaches the private constructor, so every field of a
 * returned binding is non-null. If any child is missing, or the root is not a ConstraintLayout,
 * bind throws instead of returning a partial binding.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.CircleImageView;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;
import com.tv.detv.module_video.view.ExpandTextView;

public final class LayoutProfileHomeBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btEditMe;

  @NonNull
  public final CircleImageView civApHHead;

  @NonNull
  public final AppCompatImageView ivCopyImg;

  @NonNull
  public final AppCompatImageView ivEditPic;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llGenderBg;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llPop;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvBotDesc;

  @NonNull
  public final AppCompatTextView tvFansNum;

  @NonNull
  public final AppCompatTextView tvFollowNum;

  @NonNull
  public final AppCompatTextView tvID;

  @NonNull
  public final ExpandTextView tvLhmVSign;

  @NonNull
  public final AppCompatTextView tvLikesNum;

  @NonNull
  public final AppCompatTextView tvNickName;

  /**
   * Arguments are stored as given. bind is the only caller, and it passes them only after every
   * lookup has returned non-null.
   */
  private LayoutProfileHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btEditMe, @NonNull CircleImageView civApHHead,
      @NonNull AppCompatImageView ivCopyImg, @NonNull AppCompatImageView ivEditPic,
      @NonNull AppCompatImageView ivGender, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llGenderBg, @NonNull LinearLayout llLike, @NonNull LinearLayout llPop,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvBotDesc,
      @NonNull AppCompatTextView tvFansNum, @NonNull AppCompatTextView tvFollowNum,
      @NonNull AppCompatTextView tvID, @NonNull ExpandTextView tvLhmVSign,
      @NonNull AppCompatTextView tvLikesNum, @NonNull AppCompatTextView tvNickName) {
    this.rootView = rootView;
    this.btEditMe = btEditMe;
    this.civApHHead = civApHHead;
    this.ivCopyImg = ivCopyImg;
    this.ivEditPic = ivEditPic;
    this.ivGender = ivGender;
    this.llAge = llAge;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llGenderBg = llGenderBg;
    this.llLike = llLike;
    this.llPop = llPop;
    this.tvAge = tvAge;
    this.tvBotDesc = tvBotDesc;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvID = tvID;
    this.tvLhmVSign = tvLhmVSign;
    this.tvLikesNum = tvLikesNum;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the root. attachToRoot stays false,
    // so attaching is left to the next step.
    View root = inflater.inflate(R.layout.layout_profile_home, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the same order as the constructor parameters, and the first miss stops the
    // rest. For example, if both tvAge and tvID are absent, the block exits at tvAge, the twelfth
    // lookup, and the message names tvAge; tvID is never searched.
    missingId: {
      id = R.id.btEditMe;
      // findChildViewById is generic, so the result is cast to the assigned type here. An id bound
      // to a view of another class therefore fails with ClassCastException rather than yielding
      // null.
      BLTextView btEditMe = ViewBindings.findChildViewById(rootView, id);
      if (btEditMe == null) {
        break missingId;
      }

      id = R.id.civApHHead;
      CircleImageView civApHHead = ViewBindings.findChildViewById(rootView, id);
      if (civApHHead == null) {
        break missingId;
      }

      id = R.id.ivCopyImg;
      AppCompatImageView ivCopyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyImg == null) {
        break missingId;
      }

      id = R.id.ivEditPic;
      AppCompatImageView ivEditPic = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPic == null) {
        break missingId;
      }

      id = R.id.ivGender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.llAge;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.llFans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llGenderBg;
      LinearLayout llGenderBg = ViewBindings.findChildViewById(rootView, id);
      if (llGenderBg == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llPop;
      LinearLayout llPop = ViewBindings.findChildViewById(rootView, id);
      if (llPop == null) {
        break missingId;
      }

      id = R.id.tvAge;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvBotDesc;
      AppCompatTextView tvBotDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBotDesc == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      AppCompatTextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvFollowNum;
      AppCompatTextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tvID;
      AppCompatTextView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvLhmVSign;
      // tvLhmVSign is the one ExpandTextView field, so the layout must use ExpandTextView or a
      // subclass for this id.
      ExpandTextView tvLhmVSign = ViewBindings.findChildViewById(rootView, id);
      if (tvLhmVSign == null) {
        break missingId;
      }

      id = R.id.tvLikesNum;
      AppCompatTextView tvLikesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesNum == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // This line is reached only after all nineteen lookups succeed; the cast also requires the
      // layout's root to be a ConstraintLayout.
      return new LayoutProfileHomeBinding((ConstraintLayout) rootView, btEditMe, civApHHead,
          ivCopyImg, ivEditPic, ivGender, llAge, llFans, llFollow, llGenderBg, llLike, llPop,
          tvAge, tvBotDesc, tvFansNum, tvFollowNum, tvID, tvLhmVSign, tvLikesNum, tvNickName);
    }
    // getResourceName expands the failing id into its full resource name, which the exception
    // message appends after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
