/*
 * Binds layout_other_home: a ConstraintLayout root with twenty typed children. They are one
 * CircleImageView, two AppCompatImageViews, seven LinearLayouts, nine AppCompatTextViews and one
 * ExpandTextView. Both inflate overloads funnel into bind, which looks up each child in field
 * order and stops at the first absent one with a NullPointerException naming its resource. The
 * holder exists only when all twenty are found. If the layout declared a different class under one
 * of these IDs, the typed assignment would throw ClassCastException instead of the missing-view
 * error.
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
import com.tv.detv.R;
import com.tv.detv.module_video.view.ExpandTextView;

public final class LayoutOtherHomeBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout, and the one getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so its absence is reported before any other missing view.
   */
  @NonNull
  public final CircleImageView civApHHead;

  /**
   * The first of two AppCompatImageView fields, resolved right after civApHHead.
   */
  @NonNull
  public final AppCompatImageView ivCopyImg;

  @NonNull
  public final AppCompatImageView ivGender;

  /**
   * The seven LinearLayout fields from llAge through llPop are resolved one after another in bind.
   */
  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llGenderBg;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llPop;

  /**
   * Text fields from here to the end are AppCompatTextView, except tvLhmVSign.
   */
  @NonNull
  public final AppCompatTextView tvAddFriend;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvBotDesc;

  @NonNull
  public final AppCompatTextView tvFansNum;

  @NonNull
  public final AppCompatTextView tvFollowNum;

  @NonNull
  public final AppCompatTextView tvFollowOther;

  @NonNull
  public final AppCompatTextView tvID;

  /**
   * The only ExpandTextView; bind assigns its lookup to this type, so another view class under
   * this ID would throw ClassCastException rather than report a missing view.
   */
  @NonNull
  public final ExpandTextView tvLhmVSign;

  @NonNull
  public final AppCompatTextView tvLikesNum;

  @NonNull
  public final AppCompatTextView tvNickName;

  /**
   * Twenty-one parameters in a fixed order. Many share a type (seven LinearLayouts, nine
   * AppCompatTextViews), so a reordered call in bind would still compile but fill the wrong
   * fields.
   */
  private LayoutOtherHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civApHHead, @NonNull AppCompatImageView ivCopyImg,
      @NonNull AppCompatImageView ivGender, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llGenderBg, @NonNull LinearLayout llInfo, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llPop, @NonNull AppCompatTextView tvAddFriend,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvBotDesc,
      @NonNull AppCompatTextView tvFansNum, @NonNull AppCompatTextView tvFollowNum,
      @NonNull AppCompatTextView tvFollowOther, @NonNull AppCompatTextView tvID,
      @NonNull ExpandTextView tvLhmVSign, @NonNull AppCompatTextView tvLikesNum,
      @NonNull AppCompatTextView tvNickName) {
    this.rootView = rootView;
    this.civApHHead = civApHHead;
    this.ivCopyImg = ivCopyImg;
    this.ivGender = ivGender;
    this.llAge = llAge;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llGenderBg = llGenderBg;
    this.llInfo = llInfo;
    this.llLike = llLike;
    this.llPop = llPop;
    this.tvAddFriend = tvAddFriend;
    this.tvAge = tvAge;
    this.tvBotDesc = tvBotDesc;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvFollowOther = tvFollowOther;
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
  public static LayoutOtherHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_other_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at any break it holds the ID of the view that was
      // not found.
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

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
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

      id = R.id.tvAddFriend;
      AppCompatTextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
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

      id = R.id.tvFollowOther;
      AppCompatTextView tvFollowOther = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowOther == null) {
        break missingId;
      }

      id = R.id.tvID;
      AppCompatTextView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvLhmVSign;
      // The lookup returns the declared custom type; the check below tests only for null, not for
      // type.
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

      // Runs only when all twenty lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new LayoutOtherHomeBinding((ConstraintLayout) rootView, civApHHead, ivCopyImg, ivGender,
          llAge, llFans, llFollow, llGenderBg, llInfo, llLike, llPop, tvAddFriend, tvAge, tvBotDesc,
          tvFansNum, tvFollowNum, tvFollowOther, tvID, tvLhmVSign, tvLikesNum, tvNickName);
    }
    // For example, with tvFollowOther missing, fifteen views have been found, id is
    // R.id.tvFollowOther, and tvID, tvLhmVSign, tvLikesNum and tvNickName are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
