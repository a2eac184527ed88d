/*
 * Holds typed references to twenty-one views of an inflated ac_qb_zh_one tree and its
 * ConstraintLayout root, built only through bind. The inflate overloads create the tree and hand
 * its root to bind, which resolves each id in field order, aborts at the first one not found with
 * a NullPointerException naming it, and otherwise passes all views to the private constructor.
 * Among the fields are one editable AppCompatEditText and twelve tvInput text views that carry no
 * behaviour of their own here; any reaction to them has to be attached by whoever holds the
 * binding.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

/**
 * Views of R.layout.ac_qb_zh_one, the amount step of a transfer with its own number pad.
 */
public final class AcQbZhOneBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the argument bind received, cast once to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView cvNetImg;

  /**
   * The only editable view in this binding; this class attaches no watcher, filter or listener to
   * it.
   */
  @NonNull
  public final AppCompatEditText etMoneyNum;

  @NonNull
  public final AppCompatImageView ivMpcBack;

  /**
   * Typed as RelativeLayout rather than a text or image view; if the layout swaps its class, bind
   * fails with ClassCastException for this id.
   */
  @NonNull
  public final RelativeLayout rlInputClean;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvBalanceYe;

  /**
   * tvInput0 through tvInput9 are ten separate fields rather than an array, so code that treats
   * them alike has to name each one.
   */
  @NonNull
  public final TextView tvInput0;

  @NonNull
  public final TextView tvInput1;

  @NonNull
  public final TextView tvInput2;

  @NonNull
  public final TextView tvInput3;

  @NonNull
  public final TextView tvInput4;

  @NonNull
  public final TextView tvInput5;

  @NonNull
  public final TextView tvInput6;

  @NonNull
  public final TextView tvInput7;

  @NonNull
  public final TextView tvInput8;

  @NonNull
  public final TextView tvInput9;

  /**
   * tvInputAll and tvInputPoint sit next to the digit fields but are ordinary TextViews with
   * nothing set on them here.
   */
  @NonNull
  public final TextView tvInputAll;

  @NonNull
  public final TextView tvInputPoint;

  @NonNull
  public final BLTextView tvNextBtn;

  @NonNull
  public final AppCompatTextView tvNoPicText;

  @NonNull
  public final TextView tvPName;

  /**
   * Private, so bind is the single entry point; it assigns the root and twenty-one views exactly
   * as passed, with no checks.
   */
  private AcQbZhOneBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView cvNetImg,
      @NonNull AppCompatEditText etMoneyNum, @NonNull AppCompatImageView ivMpcBack,
      @NonNull RelativeLayout rlInputClean, @NonNull TitleBar tbTitle,
      @NonNull TextView tvBalanceYe, @NonNull TextView tvInput0, @NonNull TextView tvInput1,
      @NonNull TextView tvInput2, @NonNull TextView tvInput3, @NonNull TextView tvInput4,
      @NonNull TextView tvInput5, @NonNull TextView tvInput6, @NonNull TextView tvInput7,
      @NonNull TextView tvInput8, @NonNull TextView tvInput9, @NonNull TextView tvInputAll,
      @NonNull TextView tvInputPoint, @NonNull BLTextView tvNextBtn,
      @NonNull AppCompatTextView tvNoPicText, @NonNull TextView tvPName) {
    this.rootView = rootView;
    this.cvNetImg = cvNetImg;
    this.etMoneyNum = etMoneyNum;
    this.ivMpcBack = ivMpcBack;
    this.rlInputClean = rlInputClean;
    this.tbTitle = tbTitle;
    this.tvBalanceYe = tvBalanceYe;
    this.tvInput0 = tvInput0;
    this.tvInput1 = tvInput1;
    this.tvInput2 = tvInput2;
    this.tvInput3 = tvInput3;
    this.tvInput4 = tvInput4;
    this.tvInput5 = tvInput5;
    this.tvInput6 = tvInput6;
    this.tvInput7 = tvInput7;
    this.tvInput8 = tvInput8;
    this.tvInput9 = tvInput9;
    this.tvInputAll = tvInputAll;
    this.tvInputPoint = tvInputPoint;
    this.tvNextBtn = tvNextBtn;
    this.tvNoPicText = tvNoPicText;
    this.tvPName = tvPName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcQbZhOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root keeps no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcQbZhOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, since attaching here would make the inflater return the parent
    // instead of the layout root that bind needs; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.ac_qb_zh_one, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcQbZhOneBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the failure path knows which id was not found without tracking it
    // separately.
    int id;
    // A break from any lookup leaves this block, skips the return and lands on the throw.
    missingId: {
      id = R.id.cvNetImg;
      // findChildViewById searches the root's descendants, and the generic result is cast to the
      // variable's type, so a wrong class under this id throws ClassCastException on this line.
      CircleImageView cvNetImg = ViewBindings.findChildViewById(rootView, id);
      if (cvNetImg == null) {
        break missingId;
      }

      id = R.id.etMoneyNum;
      AppCompatEditText etMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (etMoneyNum == null) {
        break missingId;
      }

      id = R.id.ivMpcBack;
      AppCompatImageView ivMpcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMpcBack == null) {
        break missingId;
      }

      id = R.id.rlInputClean;
      RelativeLayout rlInputClean = ViewBindings.findChildViewById(rootView, id);
      if (rlInputClean == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tvBalanceYe;
      TextView tvBalanceYe = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceYe == null) {
        break missingId;
      }

      // The ten digit lookups run from 0 to 9, so if tvInput3 and tvInput7 were both absent the
      // error would name tvInput3.
      id = R.id.tvInput0;
      TextView tvInput0 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput0 == null) {
        break missingId;
      }

      id = R.id.tvInput1;
      TextView tvInput1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput1 == null) {
        break missingId;
      }

      id = R.id.tvInput2;
      TextView tvInput2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput2 == null) {
        break missingId;
      }

      id = R.id.tvInput3;
      TextView tvInput3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput3 == null) {
        break missingId;
      }

      id = R.id.tvInput4;
      TextView tvInput4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput4 == null) {
        break missingId;
      }

      id = R.id.tvInput5;
      TextView tvInput5 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput5 == null) {
        break missingId;
      }

      id = R.id.tvInput6;
      TextView tvInput6 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput6 == null) {
        break missingId;
      }

      id = R.id.tvInput7;
      TextView tvInput7 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput7 == null) {
        break missingId;
      }

      id = R.id.tvInput8;
      TextView tvInput8 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput8 == null) {
        break missingId;
      }

      id = R.id.tvInput9;
      TextView tvInput9 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput9 == null) {
        break missingId;
      }

      id = R.id.tvInputAll;
      TextView tvInputAll = ViewBindings.findChildViewById(rootView, id);
      if (tvInputAll == null) {
        break missingId;
      }

      id = R.id.tvInputPoint;
      TextView tvInputPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvInputPoint == null) {
        break missingId;
      }

      id = R.id.tvNextBtn;
      BLTextView tvNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvNextBtn == null) {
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

      // Reached only when all twenty-one lookups returned non-null; the cast throws
      // ClassCastException if the root element is not a ConstraintLayout.
      return new AcQbZhOneBinding((ConstraintLayout) rootView, cvNetImg, etMoneyNum, ivMpcBack,
          rlInputClean, tbTitle, tvBalanceYe, tvInput0, tvInput1, tvInput2, tvInput3, tvInput4,
          tvInput5, tvInput6, tvInput7, tvInput8, tvInput9, tvInputAll, tvInputPoint, tvNextBtn,
          tvNoPicText, tvPName);
    }
    // getResourceName yields the package:type/entry form of the id, for example one ending in
    // :id/etMoneyNum, which is appended to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
