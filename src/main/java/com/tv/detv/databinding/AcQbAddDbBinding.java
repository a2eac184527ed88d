/*
 * Binds eleven views of R.layout.ac_qb_add_db plus its ConstraintLayout root, including the
 * clNetWork row with cvNetImg and tvNetTitle, the etDbHyAddress input, the tbTitle TitleBar and
 * the tvAddConfirm button. inflate creates the tree and delegates to bind; bind resolves every id
 * below the root and only then calls the private constructor. If any id is not found, no binding
 * is made and a NullPointerException names the missing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.CircleImageView;
import com.hjq.bar.TitleBar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

/**
 * Views of R.layout.ac_qb_add_db, where a token is added by its contract address.
 */
public final class AcQbAddDbBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so the layout is reached only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout clNetWork;

  @NonNull
  public final CircleImageView cvNetImg;

  @NonNull
  public final AppCompatEditText etDbHyAddress;

  @NonNull
  public final AppCompatImageView ivMpcBack;

  @NonNull
  public final AppCompatImageView ivSkScan;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final BLTextView tvAddConfirm;

  @NonNull
  public final TextView tvDbFhValue;

  @NonNull
  public final TextView tvJingDuValue;

  @NonNull
  public final TextView tvNetTitle;

  @NonNull
  public final TextView tvSkZt;

  /**
   * Called only by bind, once all eleven views are non-null, so every public field can be used
   * without a null check.
   */
  private AcQbAddDbBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout clNetWork, @NonNull CircleImageView cvNetImg,
      @NonNull AppCompatEditText etDbHyAddress, @NonNull AppCompatImageView ivMpcBack,
      @NonNull AppCompatImageView ivSkScan, @NonNull TitleBar tbTitle,
      @NonNull BLTextView tvAddConfirm, @NonNull TextView tvDbFhValue,
      @NonNull TextView tvJingDuValue, @NonNull TextView tvNetTitle, @NonNull TextView tvSkZt) {
    this.rootView = rootView;
    this.clNetWork = clNetWork;
    this.cvNetImg = cvNetImg;
    this.etDbHyAddress = etDbHyAddress;
    this.ivMpcBack = ivMpcBack;
    this.ivSkScan = ivSkScan;
    this.tbTitle = tbTitle;
    this.tvAddConfirm = tvAddConfirm;
    this.tvDbFhValue = tvDbFhValue;
    this.tvJingDuValue = tvJingDuValue;
    this.tvNetTitle = tvNetTitle;
    this.tvSkZt = tvSkZt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root returned is not attached anywhere.
   */
  @NonNull
  public static AcQbAddDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcQbAddDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here, so inflate returns the root of this layout; when attachToParent is
    // true, it is added on the next line, and a null parent would then fail.
    View root = inflater.inflate(R.layout.ac_qb_add_db, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from inflate or from any existing tree that contains all eleven ids.
   */
  @NonNull
  public static AcQbAddDbBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block and falls through to the throw; only a full pass returns.
    missingId: {
      // Each id is stored before its lookup, so a failed lookup leaves id pointing at that view;
      // with etDbHyAddress missing, the error names it and the later views are not searched.
      id = R.id.clNetWork;
      BLConstraintLayout clNetWork = ViewBindings.findChildViewById(rootView, id);
      if (clNetWork == null) {
        break missingId;
      }

      id = R.id.cvNetImg;
      CircleImageView cvNetImg = ViewBindings.findChildViewById(rootView, id);
      if (cvNetImg == null) {
        break missingId;
      }

      id = R.id.etDbHyAddress;
      AppCompatEditText etDbHyAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDbHyAddress == null) {
        break missingId;
      }

      id = R.id.ivMpcBack;
      AppCompatImageView ivMpcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMpcBack == null) {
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

      id = R.id.tvAddConfirm;
      BLTextView tvAddConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAddConfirm == null) {
        break missingId;
      }

      id = R.id.tvDbFhValue;
      TextView tvDbFhValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDbFhValue == null) {
        break missingId;
      }

      id = R.id.tvJingDuValue;
      TextView tvJingDuValue = ViewBindings.findChildViewById(rootView, id);
      if (tvJingDuValue == null) {
        break missingId;
      }

      id = R.id.tvNetTitle;
      TextView tvNetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetTitle == null) {
        break missingId;
      }

      id = R.id.tvSkZt;
      TextView tvSkZt = ViewBindings.findChildViewById(rootView, id);
      if (tvSkZt == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new AcQbAddDbBinding((ConstraintLayout) rootView, clNetWork, cvNetImg, etDbHyAddress,
          ivMpcBack, ivSkScan, tbTitle, tvAddConfirm, tvDbFhValue, tvJingDuValue, tvNetTitle,
          tvSkZt);
    }
    // Runs only after a break; getResourceName turns the id into its package:type/name form for
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
