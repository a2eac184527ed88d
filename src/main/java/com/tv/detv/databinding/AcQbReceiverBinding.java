/*
 * Binds the thirteen children of the ac_qb_receiver layout to typed final fields. Callers obtain
 * an instance from an inflate overload or from bind on an existing view. bind looks up each ID in
 * declaration order, stops at the first one absent from the hierarchy, and otherwise builds the
 * binding through the private constructor. getRoot hands back the top ConstraintLayout for
 * attaching or for setting as content.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

public final class AcQbReceiverBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to ConstraintLayout, so the layout's top element
   * must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout blAddress;

  /**
   * In this layout, blMpcInfo is declared as a ConstraintLayout, while the binding for ac_qb_home
   * types a child with the same ID name as BLLinearLayout. Each binding class reflects only its
   * own layout, so changing the view class in either XML changes the field type here too.
   */
  @NonNull
  public final ConstraintLayout blMpcInfo;

  @NonNull
  public final AppCompatImageView ivMpcBack;

  @NonNull
  public final AppCompatImageView ivQrImg;

  @NonNull
  public final AppCompatImageView ivSkCopy;

  @NonNull
  public final BLLinearLayout llDownImg;

  @NonNull
  public final BLLinearLayout llShare;

  @NonNull
  public final RelativeLayout rlEwmPic;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvDbDesc;

  @NonNull
  public final AppCompatTextView tvDbName;

  @NonNull
  public final BLTextView tvDbTitle2;

  @NonNull
  public final AppCompatTextView tvSkAddressValue;

  /**
   * Only bind calls this, after every lookup has returned non-null; argument order follows field
   * order.
   */
  private AcQbReceiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout blAddress, @NonNull ConstraintLayout blMpcInfo,
      @NonNull AppCompatImageView ivMpcBack, @NonNull AppCompatImageView ivQrImg,
      @NonNull AppCompatImageView ivSkCopy, @NonNull BLLinearLayout llDownImg,
      @NonNull BLLinearLayout llShare, @NonNull RelativeLayout rlEwmPic,
      @NonNull TitleBar tbTitle, @NonNull AppCompatTextView tvDbDesc,
      @NonNull AppCompatTextView tvDbName, @NonNull BLTextView tvDbTitle2,
      @NonNull AppCompatTextView tvSkAddressValue) {
    this.rootView = rootView;
    this.blAddress = blAddress;
    this.blMpcInfo = blMpcInfo;
    this.ivMpcBack = ivMpcBack;
    this.ivQrImg = ivQrImg;
    this.ivSkCopy = ivSkCopy;
    this.llDownImg = llDownImg;
    this.llShare = llShare;
    this.rlEwmPic = rlEwmPic;
    this.tbTitle = tbTitle;
    this.tvDbDesc = tvDbDesc;
    this.tvDbName = tvDbName;
    this.tvDbTitle2 = tvDbTitle2;
    this.tvSkAddressValue = tvSkAddressValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container-derived layout params until it is added
   * to a ViewGroup.
   */
  @NonNull
  public static AcQbReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcQbReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the ac_qb_receiver root itself; with true
    // it would return parent, and the lookups in bind would run against the wrong view.
    View root = inflater.inflate(R.layout.ac_qb_receiver, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, because addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from ac_qb_receiver. Lookups run in a fixed order, so when
   * several children are missing, only the first one in that order is reported.
   */
  @NonNull
  public static AcQbReceiverBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.blAddress;
      BLConstraintLayout blAddress = ViewBindings.findChildViewById(rootView, id);
      if (blAddress == null) {
        break missingId;
      }

      id = R.id.blMpcInfo;
      ConstraintLayout blMpcInfo = ViewBindings.findChildViewById(rootView, id);
      if (blMpcInfo == null) {
        break missingId;
      }

      id = R.id.ivMpcBack;
      AppCompatImageView ivMpcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMpcBack == null) {
        break missingId;
      }

      id = R.id.ivQrImg;
      AppCompatImageView ivQrImg = ViewBindings.findChildViewById(rootView, id);
      if (ivQrImg == null) {
        break missingId;
      }

      id = R.id.ivSkCopy;
      AppCompatImageView ivSkCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivSkCopy == null) {
        break missingId;
      }

      id = R.id.llDownImg;
      BLLinearLayout llDownImg = ViewBindings.findChildViewById(rootView, id);
      if (llDownImg == null) {
        break missingId;
      }

      id = R.id.llShare;
      BLLinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rlEwmPic;
      RelativeLayout rlEwmPic = ViewBindings.findChildViewById(rootView, id);
      if (rlEwmPic == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tvDbDesc;
      AppCompatTextView tvDbDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDbDesc == null) {
        break missingId;
      }

      id = R.id.tvDbName;
      AppCompatTextView tvDbName = ViewBindings.findChildViewById(rootView, id);
      if (tvDbName == null) {
        break missingId;
      }

      id = R.id.tvDbTitle2;
      BLTextView tvDbTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDbTitle2 == null) {
        break missingId;
      }

      id = R.id.tvSkAddressValue;
      AppCompatTextView tvSkAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSkAddressValue == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed, so every field passed in is non-null.
      return new AcQbReceiverBinding((ConstraintLayout) rootView, blAddress, blMpcInfo, ivMpcBack,
          ivQrImg, ivSkCopy, llDownImg, llShare, rlEwmPic, tbTitle, tvDbDesc, tvDbName, tvDbTitle2,
          tvSkAddressValue);
    }
    // Example: if blAddress through ivQrImg resolve but ivSkCopy does not, id still holds
    // R.id.ivSkCopy when the block is left. getResourceName then yields its package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
