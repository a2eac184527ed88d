/*
 * Gives typed access to the views of the ac_withdraw_tok layout, including two AppCompatEditText
 * inputs and several BL containers from com.noober.background. The inflate overloads inflate the
 * layout and always finish by calling bind on its root. bind resolves seventeen required views in
 * a fixed order and passes them to the private constructor. A missing view makes bind throw a
 * NullPointerException naming the first absent id, so an instance always holds every reference.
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
import com.noober.background.view.BLRelativeLayout;
import com.tv.detv.R;

/**
 * Built only through bind; afterwards it is a set of final references that stays valid as long as
 * the inflated view tree does.
 */
public final class AcWithdrawTokBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLRelativeLayout blAddress;

  @NonNull
  public final BLConstraintLayout blContent;

  @NonNull
  public final BLRelativeLayout blNet;

  /**
   * etAddress and etWithNum are the only editable views in this binding; callers read input from
   * them through the standard EditText API.
   */
  @NonNull
  public final AppCompatEditText etAddress;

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
  public final AppCompatTextView tvCurrentMoney;

  @NonNull
  public final AppCompatTextView tvD;

  @NonNull
  public final AppCompatTextView tvGASValueUnit;

  @NonNull
  public final AppCompatTextView tvNetName;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvWithdrawDesc;

  @NonNull
  public final AppCompatTextView tvYgGASValue;

  @NonNull
  public final View vwLine;

  /**
   * Private constructor: every argument comes from bind after its null check, so no field can hold
   * null.
   */
  private AcWithdrawTokBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLRelativeLayout blAddress, @NonNull BLConstraintLayout blContent,
      @NonNull BLRelativeLayout blNet, @NonNull AppCompatEditText etAddress,
      @NonNull AppCompatEditText etWithNum, @NonNull AppCompatImageView ivBack,
      @NonNull RelativeLayout rlTop, @NonNull AppCompatTextView tvAllWith,
      @NonNull AppCompatTextView tvConfirmSubmit, @NonNull AppCompatTextView tvCurrentMoney,
      @NonNull AppCompatTextView tvD, @NonNull AppCompatTextView tvGASValueUnit,
      @NonNull AppCompatTextView tvNetName, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvWithdrawDesc, @NonNull AppCompatTextView tvYgGASValue,
      @NonNull View vwLine) {
    this.rootView = rootView;
    this.blAddress = blAddress;
    this.blContent = blContent;
    this.blNet = blNet;
    this.etAddress = etAddress;
    this.etWithNum = etWithNum;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.tvAllWith = tvAllWith;
    this.tvConfirmSubmit = tvConfirmSubmit;
    this.tvCurrentMoney = tvCurrentMoney;
    this.tvD = tvD;
    this.tvGASValueUnit = tvGASValueUnit;
    this.tvNetName = tvNetName;
    this.tvNum = tvNum;
    this.tvWithdrawDesc = tvWithdrawDesc;
    this.tvYgGASValue = tvYgGASValue;
    this.vwLine = vwLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind was given, for use with setContentView or when adding the view to a
    // container.
    return rootView;
  }

  @NonNull
  public static AcWithdrawTokBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which means no layout params from a container and no attachment;
    // the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWithdrawTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so its layout params apply without attaching
    // the root; addView below does the attaching. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.ac_withdraw_tok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding always happens on the fresh root, so a layout that lacks a required view fails
    // during inflation, not later at first use.
    return bind(root);
  }

  @NonNull
  public static AcWithdrawTokBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.blAddress;
      // Each lookup sets id first, so if it returns null the break leaves id pointing at the view
      // that was not found.
      BLRelativeLayout blAddress = ViewBindings.findChildViewById(rootView, id);
      if (blAddress == null) {
        // Example: if blAddress is found but blContent is missing, id equals R.id.blContent at the
        // break. The remaining fifteen lookups are skipped, and only blContent is reported.
        break missingId;
      }

      id = R.id.blContent;
      BLConstraintLayout blContent = ViewBindings.findChildViewById(rootView, id);
      if (blContent == null) {
        break missingId;
      }

      id = R.id.blNet;
      BLRelativeLayout blNet = ViewBindings.findChildViewById(rootView, id);
      if (blNet == null) {
        break missingId;
      }

      id = R.id.etAddress;
      AppCompatEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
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

      id = R.id.tvCurrentMoney;
      AppCompatTextView tvCurrentMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMoney == null) {
        break missingId;
      }

      id = R.id.tvD;
      AppCompatTextView tvD = ViewBindings.findChildViewById(rootView, id);
      if (tvD == null) {
        break missingId;
      }

      id = R.id.tvGASValueUnit;
      AppCompatTextView tvGASValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGASValueUnit == null) {
        break missingId;
      }

      id = R.id.tvNetName;
      AppCompatTextView tvNetName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetName == null) {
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

      id = R.id.tvYgGASValue;
      AppCompatTextView tvYgGASValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYgGASValue == null) {
        break missingId;
      }

      id = R.id.vwLine;
      View vwLine = ViewBindings.findChildViewById(rootView, id);
      if (vwLine == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast fails with ClassCastException
      // unless rootView is a ConstraintLayout, tying bind to this layout's root.
      return new AcWithdrawTokBinding((ConstraintLayout) rootView, blAddress, blContent, blNet,
          etAddress, etWithNum, ivBack, rlTop, tvAllWith, tvConfirmSubmit, tvCurrentMoney, tvD,
          tvGASValueUnit, tvNetName, tvNum, tvWithdrawDesc, tvYgGASValue, vwLine);
    }
    // Turns the failing id into its package:type/entry resource name so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
