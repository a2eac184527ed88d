/*
 * Binds the ac_pay_psd_set layout, giving typed access to three AppCompatEditText fields, four
 * BLLinearLayout containers, a TitleBar, a BLTextView and two AppCompatTextViews under a
 * ConstraintLayout root. Both inflate overloads produce the view tree and pass it to bind, and
 * bind can also be used on a tree inflated elsewhere. bind checks all eleven IDs in a fixed
 * sequence and constructs the binding only when each one is present. Otherwise it throws a
 * NullPointerException carrying the name of the first absent ID.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

public final class AcPayPsdSetBinding implements ViewBinding {
  /**
   * The root view given to bind, cast to ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields point into the same tree as rootView and are assigned once, so they stay
   * valid for as long as that tree is in use.
   */
  @NonNull
  public final AppCompatEditText etAgainPsd;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPsd;

  @NonNull
  public final BLLinearLayout llCode;

  @NonNull
  public final BLLinearLayout llConPsd;

  @NonNull
  public final BLLinearLayout llEmail;

  @NonNull
  public final BLLinearLayout llPsd;

  @NonNull
  public final TitleBar tbBar;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvGetCode;

  private AcPayPsdSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etAgainPsd, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatEditText etPsd, @NonNull BLLinearLayout llCode,
      @NonNull BLLinearLayout llConPsd, @NonNull BLLinearLayout llEmail,
      @NonNull BLLinearLayout llPsd, @NonNull TitleBar tbBar, @NonNull BLTextView tvConfirm,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvGetCode) {
    this.rootView = rootView;
    this.etAgainPsd = etAgainPsd;
    this.etCode = etCode;
    this.etPsd = etPsd;
    this.llCode = llCode;
    this.llConPsd = llConPsd;
    this.llEmail = llEmail;
    this.llPsd = llPsd;
    this.tbBar = tbBar;
    this.tvConfirm = tvConfirm;
    this.tvEmail = tvEmail;
    this.tvGetCode = tvGetCode;
  }

  /**
   * Returns the stored root unchanged; every public field is a view found under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPayPsdSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPayPsdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false yields the layout root itself, ready for
    // bind; attaching happens only in the branch that follows.
    View root = inflater.inflate(R.layout.ac_pay_psd_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPayPsdSetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first and breaks out on null, so the code after this block sees the
    // ID that failed. For example, if etAgainPsd and etCode are present but etPsd is missing, the
    // message names etPsd and the remaining eight IDs are never looked up.
    missingId: {
      id = R.id.etAgainPsd;
      AppCompatEditText etAgainPsd = ViewBindings.findChildViewById(rootView, id);
      if (etAgainPsd == null) {
        break missingId;
      }

      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPsd;
      AppCompatEditText etPsd = ViewBindings.findChildViewById(rootView, id);
      if (etPsd == null) {
        break missingId;
      }

      id = R.id.llCode;
      BLLinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llConPsd;
      BLLinearLayout llConPsd = ViewBindings.findChildViewById(rootView, id);
      if (llConPsd == null) {
        break missingId;
      }

      id = R.id.llEmail;
      BLLinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llPsd;
      BLLinearLayout llPsd = ViewBindings.findChildViewById(rootView, id);
      if (llPsd == null) {
        break missingId;
      }

      id = R.id.tbBar;
      TitleBar tbBar = ViewBindings.findChildViewById(rootView, id);
      if (tbBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      AppCompatTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Reached only when all eleven views are non-null; the argument order must match the
      // constructor's parameters.
      return new AcPayPsdSetBinding((ConstraintLayout) rootView, etAgainPsd, etCode, etPsd, llCode,
          llConPsd, llEmail, llPsd, tbBar, tvConfirm, tvEmail, tvGetCode);
    }
    // Converts the raw integer ID to its resource name so the exception identifies which view is
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
