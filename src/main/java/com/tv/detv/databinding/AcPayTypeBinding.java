/*
 * Gives typed access to twelve views of R.layout.ac_pay_type and its ConstraintLayout root: blPay1
 * to blPay3, ivPay1 to ivPay3, ivBack, tvGoodsId, tvGoodsName, tvGoodsTime, tvPayValue and
 * tvRecharge. A screen calls inflate, or bind on an existing tree, and reads the public fields.
 * bind checks every id before building the object, so a binding either holds all twelve views or
 * is never created.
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

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

/**
 * Views of R.layout.ac_pay_type: the order and three payment ways, one selected at a time.
 */
public final class AcPayTypeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which is what a screen passes to setContentView or adds to a
   * parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * blPay1, blPay2 and blPay3 are searched first, then the back icon and the three ivPay views.
   */
  @NonNull
  public final BLConstraintLayout blPay1;

  @NonNull
  public final BLConstraintLayout blPay2;

  @NonNull
  public final BLConstraintLayout blPay3;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPay1;

  @NonNull
  public final AppCompatImageView ivPay2;

  @NonNull
  public final AppCompatImageView ivPay3;

  @NonNull
  public final AppCompatTextView tvGoodsId;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvGoodsTime;

  @NonNull
  public final AppCompatTextView tvPayValue;

  @NonNull
  public final BLTextView tvRecharge;

  /**
   * Private: instances come only from bind, which passes views it has already checked for null.
   */
  private AcPayTypeBinding(@NonNull ConstraintLayout rootView, @NonNull BLConstraintLayout blPay1,
      @NonNull BLConstraintLayout blPay2, @NonNull BLConstraintLayout blPay3,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivPay1,
      @NonNull AppCompatImageView ivPay2, @NonNull AppCompatImageView ivPay3,
      @NonNull AppCompatTextView tvGoodsId, @NonNull AppCompatTextView tvGoodsName,
      @NonNull AppCompatTextView tvGoodsTime, @NonNull AppCompatTextView tvPayValue,
      @NonNull BLTextView tvRecharge) {
    this.rootView = rootView;
    this.blPay1 = blPay1;
    this.blPay2 = blPay2;
    this.blPay3 = blPay3;
    this.ivBack = ivBack;
    this.ivPay1 = ivPay1;
    this.ivPay2 = ivPay2;
    this.ivPay3 = ivPay3;
    this.tvGoodsId = tvGoodsId;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsTime = tvGoodsTime;
    this.tvPayValue = tvPayValue;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), which gives a detached root.
   */
  @NonNull
  public static AcPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that inflate returns the layout root rather than the
    // parent; attaching, when asked, happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.ac_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all twelve ids, whether a root freshly inflated here or
   * one from an existing layout.
   */
  @NonNull
  public static AcPayTypeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a full pass returns inside it, and any break jumps straight to the error path
    // below it.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view; for example, if blPay2 is
      // absent, id stays R.id.blPay2 and blPay3 onward are never searched.
      id = R.id.blPay1;
      BLConstraintLayout blPay1 = ViewBindings.findChildViewById(rootView, id);
      if (blPay1 == null) {
        break missingId;
      }

      id = R.id.blPay2;
      BLConstraintLayout blPay2 = ViewBindings.findChildViewById(rootView, id);
      if (blPay2 == null) {
        break missingId;
      }

      id = R.id.blPay3;
      BLConstraintLayout blPay3 = ViewBindings.findChildViewById(rootView, id);
      if (blPay3 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPay1;
      AppCompatImageView ivPay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPay1 == null) {
        break missingId;
      }

      id = R.id.ivPay2;
      AppCompatImageView ivPay2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPay2 == null) {
        break missingId;
      }

      id = R.id.ivPay3;
      AppCompatImageView ivPay3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPay3 == null) {
        break missingId;
      }

      id = R.id.tvGoodsId;
      AppCompatTextView tvGoodsId = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsId == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsTime;
      AppCompatTextView tvGoodsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTime == null) {
        break missingId;
      }

      id = R.id.tvPayValue;
      AppCompatTextView tvPayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayValue == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      BLTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new AcPayTypeBinding((ConstraintLayout) rootView, blPay1, blPay2, blPay3, ivBack,
          ivPay1, ivPay2, ivPay3, tvGoodsId, tvGoodsName, tvGoodsTime, tvPayValue, tvRecharge);
    }
    // Reached only through a break; the resource name of the last id tried becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
