/*
 * Exposes the views of the ac_qb_transfer layout as typed public final fields: four
 * BLConstraintLayout sections, two AppCompatEditText inputs, a CircleImageView, an image view, a
 * TitleBar, thirteen text views and one plain View. inflate loads the layout and passes its root
 * to bind. bind finds all twenty-three child views one after another and only then calls the
 * private constructor. A layout that lacks any of these ids makes bind throw instead of returning
 * a partial binding.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.CircleImageView;
import com.hjq.bar.TitleBar;
import com.noober.background.view.BLConstraintLayout;
import com.tv.detv.R;

public final class AcQbTransferBinding implements ViewBinding {
  /**
   * Reached only through getRoot; every public field below is found by bind starting from this
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as BLConstraintLayout, so the layout must use that class for this id, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BLConstraintLayout clKgLayout;

  @NonNull
  public final BLConstraintLayout clNetWork;

  @NonNull
  public final BLConstraintLayout clSkLayout;

  @NonNull
  public final BLConstraintLayout clZzLayout;

  @NonNull
  public final CircleImageView cvNetImg;

  /**
   * This field and etZzNum are the only editable inputs among the bound views.
   */
  @NonNull
  public final AppCompatEditText etSkAddress;

  @NonNull
  public final AppCompatEditText etZzNum;

  @NonNull
  public final AppCompatImageView ivSkScan;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvBlConfirm;

  @NonNull
  public final AppCompatTextView tvKgFNum;

  @NonNull
  public final AppCompatTextView tvKgFValue;

  @NonNull
  public final TextView tvKgFy;

  @NonNull
  public final TextView tvNetOrDb;

  @NonNull
  public final TextView tvNetTitle;

  @NonNull
  public final AppCompatTextView tvNoPicText;

  @NonNull
  public final TextView tvPName;

  @NonNull
  public final TextView tvSkAddress;

  @NonNull
  public final TextView tvSkZt;

  @NonNull
  public final TextView tvYeBalance;

  @NonNull
  public final TextView tvZzAll;

  @NonNull
  public final TextView tvZzNum;

  /**
   * Typed as a plain View, so any view class in the layout satisfies this lookup and no cast can
   * fail for it.
   */
  @NonNull
  public final View vwLine;

  /**
   * Takes the root and then twenty-three views in the same order that bind finds them. Several
   * parameters share a type, such as the nine TextView ones, so swapping two of them would still
   * compile but would bind the wrong views. The argument order must therefore match the field
   * order exactly.
   */
  private AcQbTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout clKgLayout, @NonNull BLConstraintLayout clNetWork,
      @NonNull BLConstraintLayout clSkLayout, @NonNull BLConstraintLayout clZzLayout,
      @NonNull CircleImageView cvNetImg, @NonNull AppCompatEditText etSkAddress,
      @NonNull AppCompatEditText etZzNum, @NonNull AppCompatImageView ivSkScan,
      @NonNull TitleBar tbTitle, @NonNull AppCompatTextView tvBlConfirm,
      @NonNull AppCompatTextView tvKgFNum, @NonNull AppCompatTextView tvKgFValue,
      @NonNull TextView tvKgFy, @NonNull TextView tvNetOrDb, @NonNull TextView tvNetTitle,
      @NonNull AppCompatTextView tvNoPicText, @NonNull TextView tvPName,
      @NonNull TextView tvSkAddress, @NonNull TextView tvSkZt, @NonNull TextView tvYeBalance,
      @NonNull TextView tvZzAll, @NonNull TextView tvZzNum, @NonNull View vwLine) {
    this.rootView = rootView;
    this.clKgLayout = clKgLayout;
    this.clNetWork = clNetWork;
    this.clSkLayout = clSkLayout;
    this.clZzLayout = clZzLayout;
    this.cvNetImg = cvNetImg;
    this.etSkAddress = etSkAddress;
    this.etZzNum = etZzNum;
    this.ivSkScan = ivSkScan;
    this.tbTitle = tbTitle;
    this.tvBlConfirm = tvBlConfirm;
    this.tvKgFNum = tvKgFNum;
    this.tvKgFValue = tvKgFValue;
    this.tvKgFy = tvKgFy;
    this.tvNetOrDb = tvNetOrDb;
    this.tvNetTitle = tvNetTitle;
    this.tvNoPicText = tvNoPicText;
    this.tvPName = tvPName;
    this.tvSkAddress = tvSkAddress;
    this.tvSkZt = tvSkZt;
    this.tvYeBalance = tvYeBalance;
    this.tvZzAll = tvZzAll;
    this.tvZzNum = tvZzNum;
    this.vwLine = vwLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The short form, with no parent and no attaching.
   */
  @NonNull
  public static AcQbTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; addView does that only when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static AcQbTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_qb_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in field order, and the first null ends the block with id still set to that
   * view. For example, if both etZzNum and vwLine are missing, the message names etZzNum, because
   * it is the seventh check and vwLine is the last.
   */
  @NonNull
  public static AcQbTransferBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clKgLayout;
      BLConstraintLayout clKgLayout = ViewBindings.findChildViewById(rootView, id);
      if (clKgLayout == null) {
        break missingId;
      }

      id = R.id.clNetWork;
      BLConstraintLayout clNetWork = ViewBindings.findChildViewById(rootView, id);
      if (clNetWork == null) {
        break missingId;
      }

      id = R.id.clSkLayout;
      BLConstraintLayout clSkLayout = ViewBindings.findChildViewById(rootView, id);
      if (clSkLayout == null) {
        break missingId;
      }

      id = R.id.clZzLayout;
      BLConstraintLayout clZzLayout = ViewBindings.findChildViewById(rootView, id);
      if (clZzLayout == null) {
        break missingId;
      }

      // CircleImageView comes from the com.chat.base.views package, so the layout must declare
      // that class for this id.
      id = R.id.cvNetImg;
      CircleImageView cvNetImg = ViewBindings.findChildViewById(rootView, id);
      if (cvNetImg == null) {
        break missingId;
      }

      id = R.id.etSkAddress;
      AppCompatEditText etSkAddress = ViewBindings.findChildViewById(rootView, id);
      if (etSkAddress == null) {
        break missingId;
      }

      id = R.id.etZzNum;
      AppCompatEditText etZzNum = ViewBindings.findChildViewById(rootView, id);
      if (etZzNum == null) {
        break missingId;
      }

      id = R.id.ivSkScan;
      AppCompatImageView ivSkScan = ViewBindings.findChildViewById(rootView, id);
      if (ivSkScan == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tvBlConfirm;
      AppCompatTextView tvBlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBlConfirm == null) {
        break missingId;
      }

      id = R.id.tvKgFNum;
      AppCompatTextView tvKgFNum = ViewBindings.findChildViewById(rootView, id);
      if (tvKgFNum == null) {
        break missingId;
      }

      id = R.id.tvKgFValue;
      AppCompatTextView tvKgFValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKgFValue == null) {
        break missingId;
      }

      id = R.id.tvKgFy;
      TextView tvKgFy = ViewBindings.findChildViewById(rootView, id);
      if (tvKgFy == null) {
        break missingId;
      }

      id = R.id.tvNetOrDb;
      TextView tvNetOrDb = ViewBindings.findChildViewById(rootView, id);
      if (tvNetOrDb == null) {
        break missingId;
      }

      id = R.id.tvNetTitle;
      TextView tvNetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetTitle == null) {
        break missingId;
      }

      id = R.id.tvNoPicText;
      AppCompatTextView tvNoPicText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPicText == null) {
        break missingId;
      }

      id = R.id.tvPName;
      TextView tvPName = ViewBindings.findChildViewById(rootView, id);
      if (tvPName == null) {
        break missingId;
      }

      id = R.id.tvSkAddress;
      TextView tvSkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSkAddress == null) {
        break missingId;
      }

      id = R.id.tvSkZt;
      TextView tvSkZt = ViewBindings.findChildViewById(rootView, id);
      if (tvSkZt == null) {
        break missingId;
      }

      id = R.id.tvYeBalance;
      TextView tvYeBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvYeBalance == null) {
        break missingId;
      }

      id = R.id.tvZzAll;
      TextView tvZzAll = ViewBindings.findChildViewById(rootView, id);
      if (tvZzAll == null) {
        break missingId;
      }

      id = R.id.tvZzNum;
      TextView tvZzNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZzNum == null) {
        break missingId;
      }

      // This is the final check; getting past it means all twenty-three lookups returned non-null
      // views.
      id = R.id.vwLine;
      View vwLine = ViewBindings.findChildViewById(rootView, id);
      if (vwLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException after all lookups have succeeded.
      return new AcQbTransferBinding((ConstraintLayout) rootView, clKgLayout, clNetWork, clSkLayout,
          clZzLayout, cvNetImg, etSkAddress, etZzNum, ivSkScan, tbTitle, tvBlConfirm, tvKgFNum,
          tvKgFValue, tvKgFy, tvNetOrDb, tvNetTitle, tvNoPicText, tvPName, tvSkAddress, tvSkZt,
          tvYeBalance, tvZzAll, tvZzNum, vwLine);
    }
    // Reached only through a break; getResourceName turns the failed id into its full resource
    // name, and the error is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
