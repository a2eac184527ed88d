/*
 * Inflates the ac_money_package layout and holds a typed reference to each of its 23 child views
 * with IDs, plus the ConstraintLayout root. Both inflate overloads build the view tree and pass it
 * to bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up every
 * ID in a fixed order and calls the private constructor only once all of them are found. A missing
 * ID stops it with a NullPointerException naming that resource, so no instance ever holds a null
 * field.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class AcMoneyPackageBinding implements ViewBinding {
  /**
   * The same View object that was handed to bind, cast to ConstraintLayout there and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, and bind has already
   * checked it against null, which is what the NonNull annotations rely on.
   */
  @NonNull
  public final BLConstraintLayout blAlMpcLayout;

  @NonNull
  public final BLConstraintLayout blBalance;

  @NonNull
  public final BLConstraintLayout blCreateMpc;

  @NonNull
  public final BLLinearLayout blCreateOrHF;

  @NonNull
  public final BLConstraintLayout blPeasMe;

  @NonNull
  public final BLLinearLayout blReceiver;

  @NonNull
  public final BLLinearLayout blTransfer;

  @NonNull
  public final ConstraintLayout clYjLayout;

  @NonNull
  public final AppCompatImageView ivAddImg;

  @NonNull
  public final AppCompatImageView ivMpcIcon;

  @NonNull
  public final AppCompatImageView ivMpcImg;

  @NonNull
  public final AppCompatImageView ivSyImg;

  @NonNull
  public final AppCompatImageView ivXdImg;

  /**
   * Typed as TitleBar: if the view carrying this ID were another class, bind would fail with a
   * ClassCastException at the lookup rather than with the missing-ID exception.
   */
  @NonNull
  public final TitleBar rlTop;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final BLTextView tvGetMpc;

  @NonNull
  public final BLTextView tvMPCAddress;

  @NonNull
  public final BLTextView tvMePeas;

  @NonNull
  public final BLTextView tvPeasRecharge;

  @NonNull
  public final AppCompatTextView tvPeasTitle;

  @NonNull
  public final AppCompatTextView tvSy;

  @NonNull
  public final AppCompatTextView tvTotalValue;

  @NonNull
  public final BLTextView tvWithdraw;

  /**
   * Private, so bind is the only way to build an instance; the parameter order matches the field
   * order and the order of lookups in bind.
   */
  private AcMoneyPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout blAlMpcLayout, @NonNull BLConstraintLayout blBalance,
      @NonNull BLConstraintLayout blCreateMpc, @NonNull BLLinearLayout blCreateOrHF,
      @NonNull BLConstraintLayout blPeasMe, @NonNull BLLinearLayout blReceiver,
      @NonNull BLLinearLayout blTransfer, @NonNull ConstraintLayout clYjLayout,
      @NonNull AppCompatImageView ivAddImg, @NonNull AppCompatImageView ivMpcIcon,
      @NonNull AppCompatImageView ivMpcImg, @NonNull AppCompatImageView ivSyImg,
      @NonNull AppCompatImageView ivXdImg, @NonNull TitleBar rlTop,
      @NonNull AppCompatTextView tvBalance, @NonNull BLTextView tvGetMpc,
      @NonNull BLTextView tvMPCAddress, @NonNull BLTextView tvMePeas,
      @NonNull BLTextView tvPeasRecharge, @NonNull AppCompatTextView tvPeasTitle,
      @NonNull AppCompatTextView tvSy, @NonNull AppCompatTextView tvTotalValue,
      @NonNull BLTextView tvWithdraw) {
    this.rootView = rootView;
    this.blAlMpcLayout = blAlMpcLayout;
    this.blBalance = blBalance;
    this.blCreateMpc = blCreateMpc;
    this.blCreateOrHF = blCreateOrHF;
    this.blPeasMe = blPeasMe;
    this.blReceiver = blReceiver;
    this.blTransfer = blTransfer;
    this.clYjLayout = clYjLayout;
    this.ivAddImg = ivAddImg;
    this.ivMpcIcon = ivMpcIcon;
    this.ivMpcImg = ivMpcImg;
    this.ivSyImg = ivSyImg;
    this.ivXdImg = ivXdImg;
    this.rlTop = rlTop;
    this.tvBalance = tvBalance;
    this.tvGetMpc = tvGetMpc;
    this.tvMPCAddress = tvMPCAddress;
    this.tvMePeas = tvMePeas;
    this.tvPeasRecharge = tvPeasRecharge;
    this.tvPeasTitle = tvPeasTitle;
    this.tvSy = tvSy;
    this.tvTotalValue = tvTotalValue;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so no parent supplies layout params for the root.
   */
  @NonNull
  public static AcMoneyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMoneyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attach stays
    // false so the returned View is the layout root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.ac_money_package, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMoneyPackageBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being tried, so after a break it names the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path at the end; the
    // return inside the block is the only way to succeed.
    missingId: {
      id = R.id.blAlMpcLayout;
      BLConstraintLayout blAlMpcLayout = ViewBindings.findChildViewById(rootView, id);
      if (blAlMpcLayout == null) {
        break missingId;
      }

      // The lookups run in a fixed order and the first missing one wins: if blAlMpcLayout is found
      // but blBalance is not, id equals R.id.blBalance when the break fires, and the later IDs are
      // never checked.
      id = R.id.blBalance;
      BLConstraintLayout blBalance = ViewBindings.findChildViewById(rootView, id);
      if (blBalance == null) {
        break missingId;
      }

      id = R.id.blCreateMpc;
      BLConstraintLayout blCreateMpc = ViewBindings.findChildViewById(rootView, id);
      if (blCreateMpc == null) {
        break missingId;
      }

      id = R.id.blCreateOrHF;
      BLLinearLayout blCreateOrHF = ViewBindings.findChildViewById(rootView, id);
      if (blCreateOrHF == null) {
        break missingId;
      }

      id = R.id.blPeasMe;
      BLConstraintLayout blPeasMe = ViewBindings.findChildViewById(rootView, id);
      if (blPeasMe == null) {
        break missingId;
      }

      id = R.id.blReceiver;
      BLLinearLayout blReceiver = ViewBindings.findChildViewById(rootView, id);
      if (blReceiver == null) {
        break missingId;
      }

      id = R.id.blTransfer;
      BLLinearLayout blTransfer = ViewBindings.findChildViewById(rootView, id);
      if (blTransfer == null) {
        break missingId;
      }

      id = R.id.clYjLayout;
      ConstraintLayout clYjLayout = ViewBindings.findChildViewById(rootView, id);
      if (clYjLayout == null) {
        break missingId;
      }

      id = R.id.ivAddImg;
      AppCompatImageView ivAddImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImg == null) {
        break missingId;
      }

      id = R.id.ivMpcIcon;
      AppCompatImageView ivMpcIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMpcIcon == null) {
        break missingId;
      }

      id = R.id.ivMpcImg;
      AppCompatImageView ivMpcImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMpcImg == null) {
        break missingId;
      }

      id = R.id.ivSyImg;
      AppCompatImageView ivSyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSyImg == null) {
        break missingId;
      }

      id = R.id.ivXdImg;
      AppCompatImageView ivXdImg = ViewBindings.findChildViewById(rootView, id);
      if (ivXdImg == null) {
        break missingId;
      }

      id = R.id.rlTop;
      TitleBar rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvGetMpc;
      BLTextView tvGetMpc = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMpc == null) {
        break missingId;
      }

      id = R.id.tvMPCAddress;
      BLTextView tvMPCAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMPCAddress == null) {
        break missingId;
      }

      id = R.id.tvMePeas;
      BLTextView tvMePeas = ViewBindings.findChildViewById(rootView, id);
      if (tvMePeas == null) {
        break missingId;
      }

      id = R.id.tvPeasRecharge;
      BLTextView tvPeasRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvPeasRecharge == null) {
        break missingId;
      }

      id = R.id.tvPeasTitle;
      AppCompatTextView tvPeasTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeasTitle == null) {
        break missingId;
      }

      id = R.id.tvSy;
      AppCompatTextView tvSy = ViewBindings.findChildViewById(rootView, id);
      if (tvSy == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      AppCompatTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      BLTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null; the root must be a ConstraintLayout,
      // otherwise this cast throws a ClassCastException instead of the missing-ID exception.
      return new AcMoneyPackageBinding((ConstraintLayout) rootView, blAlMpcLayout, blBalance,
          blCreateMpc, blCreateOrHF, blPeasMe, blReceiver, blTransfer, clYjLayout, ivAddImg,
          ivMpcIcon, ivMpcImg, ivSyImg, ivXdImg, rlTop, tvBalance, tvGetMpc, tvMPCAddress, tvMePeas,
          tvPeasRecharge, tvPeasTitle, tvSy, tvTotalValue, tvWithdraw);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows
    // which layout entry is absent rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller gets either a fully populated instance or
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
