/*
 * Gives typed access to the views of the ac_withdraw_balance layout. inflate builds the tree, and
 * bind resolves nine required views by id, in a fixed order, into final fields alongside the
 * ConstraintLayout root. The constructor is private, so instances come only from these static
 * methods and every instance has all nine fields set. A single missing view makes bind throw,
 * naming the first absent id.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.tv.detv.R;

public final class AcWithdrawBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout blContent;

  @NonNull
  public final BLLinearLayout blNet;

  @NonNull
  public final AppCompatEditText etWithNum;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AppCompatTextView tvAllWith;

  @NonNull
  public final AppCompatTextView tvConfirmSubmit;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvWithdrawDesc;

  /**
   * Arguments must follow the field order. Several share the AppCompatTextView type, so swapping
   * tvAllWith, tvConfirmSubmit, tvNum or tvWithdrawDesc would still compile but wire the wrong
   * view.
   */
  private AcWithdrawBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout blContent, @NonNull BLLinearLayout blNet,
      @NonNull AppCompatEditText etWithNum, @NonNull AppCompatImageView ivBack,
      @NonNull RelativeLayout rlTop, @NonNull AppCompatTextView tvAllWith,
      @NonNull AppCompatTextView tvConfirmSubmit, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvWithdrawDesc) {
    this.rootView = rootView;
    this.blContent = blContent;
    this.blNet = blNet;
    this.etWithNum = etWithNum;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.tvAllWith = tvAllWith;
    this.tvConfirmSubmit = tvConfirmSubmit;
    this.tvNum = tvNum;
    this.tvWithdrawDesc = tvWithdrawDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWithdrawBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that is neither given a parent's layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWithdrawBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. With
    // true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.ac_withdraw_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWithdrawBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The nine lookups run in turn, and whichever comes back null first ends the block with id
    // holding its id. For example, if only tvNum is missing, the seven views before it are found,
    // tvWithdrawDesc is skipped, and the message names tvNum.
    missingId: {
      id = R.id.blContent;
      BLConstraintLayout blContent = ViewBindings.findChildViewById(rootView, id);
      if (blContent == null) {
        break missingId;
      }

      id = R.id.blNet;
      BLLinearLayout blNet = ViewBindings.findChildViewById(rootView, id);
      if (blNet == null) {
        break missingId;
      }

      id = R.id.etWithNum;
      AppCompatEditText etWithNum = ViewBindings.findChildViewById(rootView, id);
      if (etWithNum == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvAllWith;
      AppCompatTextView tvAllWith = ViewBindings.findChildViewById(rootView, id);
      if (tvAllWith == null) {
        break missingId;
      }

      id = R.id.tvConfirmSubmit;
      AppCompatTextView tvConfirmSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSubmit == null) {
        break missingId;
      }

      id = R.id.tvNum;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvWithdrawDesc;
      AppCompatTextView tvWithdrawDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawDesc == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new AcWithdrawBalanceBinding((ConstraintLayout) rootView, blContent, blNet, etWithNum,
          ivBack, rlTop, tvAllWith, tvConfirmSubmit, tvNum, tvWithdrawDesc);
    }
    // getResourceName returns the package:type/entry form, for example package:id/tvNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
