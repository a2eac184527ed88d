/*
 * Gives typed access to the views of the ac_withdraw_result layout, so screen code can use fields
 * instead of repeated lookups by id. Both inflate overloads inflate that layout and pass its root
 * to bind. bind finds twenty required child views by id and hands them, with the root, to the
 * private constructor. Every reference is final and non-null once an instance exists; if any
 * required view is missing, bind throws instead of returning a partly filled object.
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

import com.noober.background.view.BLTextView;
import com.tv.detv.R;

/**
 * Immutable holder: all views are resolved once in bind, and afterwards callers read the public
 * fields directly with no further lookups.
 */
public final class AcWithdrawResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPaySuccess;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Unlike the other text fields, this one is a BLTextView from com.noober.background, so callers
   * get that class's API without a cast.
   */
  @NonNull
  public final BLTextView tvClose;

  @NonNull
  public final AppCompatTextView tvJyHxValue;

  @NonNull
  public final AppCompatTextView tvRechargeValue;

  @NonNull
  public final AppCompatTextView tvResulDesc;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  @NonNull
  public final AppCompatTextView tvTitle4;

  @NonNull
  public final AppCompatTextView tvTitle5;

  @NonNull
  public final AppCompatTextView tvTxAddress;

  @NonNull
  public final AppCompatTextView tvTxDZDate;

  @NonNull
  public final AppCompatTextView tvTxTime;

  /**
   * The vwLine fields are bound as plain View, so only View methods are available on them without
   * casting.
   */
  @NonNull
  public final View vwLine;

  @NonNull
  public final View vwLine2;

  @NonNull
  public final View vwLine3;

  @NonNull
  public final View vwLine5;

  @NonNull
  public final View vwLine6;

  /**
   * Private, so bind is the only way to build an instance; it stores each reference as given and
   * relies on bind to have rejected every null.
   */
  private AcWithdrawResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivPaySuccess,
      @NonNull RelativeLayout rlTop, @NonNull BLTextView tvClose,
      @NonNull AppCompatTextView tvJyHxValue, @NonNull AppCompatTextView tvRechargeValue,
      @NonNull AppCompatTextView tvResulDesc, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvTitle3,
      @NonNull AppCompatTextView tvTitle4, @NonNull AppCompatTextView tvTitle5,
      @NonNull AppCompatTextView tvTxAddress, @NonNull AppCompatTextView tvTxDZDate,
      @NonNull AppCompatTextView tvTxTime, @NonNull View vwLine, @NonNull View vwLine2,
      @NonNull View vwLine3, @NonNull View vwLine5, @NonNull View vwLine6) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPaySuccess = ivPaySuccess;
    this.rlTop = rlTop;
    this.tvClose = tvClose;
    this.tvJyHxValue = tvJyHxValue;
    this.tvRechargeValue = tvRechargeValue;
    this.tvResulDesc = tvResulDesc;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTxAddress = tvTxAddress;
    this.tvTxDZDate = tvTxDZDate;
    this.tvTxTime = tvTxTime;
    this.vwLine = vwLine;
    this.vwLine2 = vwLine2;
    this.vwLine3 = vwLine3;
    this.vwLine5 = vwLine5;
    this.vwLine6 = vwLine6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the view a caller attaches to
    // a window or a parent.
    return rootView;
  }

  @NonNull
  public static AcWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // from it without attaching. Attaching happens just below, and only on request. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ac_withdraw_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so a missing view fails here
    // in both cases.
    return bind(root);
  }

  @NonNull
  public static AcWithdrawResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.ivBack;
      // findChildViewById returns null when no view under rootView carries the id, and each check
      // tests exactly that.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        // Example: if ivBack is found but ivPaySuccess is not, id still holds R.id.ivPaySuccess
        // when this break fires. The lookups after it never run, and the message names that
        // resource.
        break missingId;
      }

      id = R.id.ivPaySuccess;
      AppCompatImageView ivPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivPaySuccess == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvClose;
      BLTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvJyHxValue;
      AppCompatTextView tvJyHxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvJyHxValue == null) {
        break missingId;
      }

      id = R.id.tvRechargeValue;
      AppCompatTextView tvRechargeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeValue == null) {
        break missingId;
      }

      id = R.id.tvResulDesc;
      AppCompatTextView tvResulDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvResulDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      AppCompatTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      AppCompatTextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tvTitle5;
      AppCompatTextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tvTxAddress;
      AppCompatTextView tvTxAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTxAddress == null) {
        break missingId;
      }

      id = R.id.tvTxDZDate;
      AppCompatTextView tvTxDZDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTxDZDate == null) {
        break missingId;
      }

      id = R.id.tvTxTime;
      AppCompatTextView tvTxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTxTime == null) {
        break missingId;
      }

      id = R.id.vwLine;
      View vwLine = ViewBindings.findChildViewById(rootView, id);
      if (vwLine == null) {
        break missingId;
      }

      id = R.id.vwLine2;
      View vwLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine2 == null) {
        break missingId;
      }

      id = R.id.vwLine3;
      View vwLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine3 == null) {
        break missingId;
      }

      id = R.id.vwLine5;
      View vwLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine5 == null) {
        break missingId;
      }

      id = R.id.vwLine6;
      View vwLine6 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine6 == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, so bind accepts only the root of this layout.
      return new AcWithdrawResultBinding((ConstraintLayout) rootView, ivBack, ivPaySuccess, rlTop,
          tvClose, tvJyHxValue, tvRechargeValue, tvResulDesc, tvTitle1, tvTitle2, tvTitle3,
          tvTitle4, tvTitle5, tvTxAddress, tvTxDZDate, tvTxTime, vwLine, vwLine2, vwLine3, vwLine5,
          vwLine6);
    }
    // getResourceName turns the numeric id into a package:type/entry name, which is more readable
    // in the exception message than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
