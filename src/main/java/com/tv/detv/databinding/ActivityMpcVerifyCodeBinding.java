/*
 * Holds typed references to the six named views of the activity_mpc_verify_code layout, including
 * a HuiFuCodeView, plus its ConstraintLayout root. The two inflate methods create the view tree
 * and pass it to bind, and bind also accepts a root inflated elsewhere. Each id is checked in
 * turn, and the constructor runs only after all six are found; otherwise bind throws naming the
 * missing id.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.tv.detv.R;
import com.tv.detv.view.HuiFuCodeView;

public final class ActivityMpcVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMpcBack;

  @NonNull
  public final HuiFuCodeView mVerificationCodeView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAlreadySendHint;

  @NonNull
  public final TextView tvNoReceivedHint;

  @NonNull
  public final TextView tvTitle;

  private ActivityMpcVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMpcBack, @NonNull HuiFuCodeView mVerificationCodeView,
      @NonNull TitleBar titleBar, @NonNull TextView tvAlreadySendHint,
      @NonNull TextView tvNoReceivedHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMpcBack = ivMpcBack;
    this.mVerificationCodeView = mVerificationCodeView;
    this.titleBar = titleBar;
    this.tvAlreadySendHint = tvAlreadySendHint;
    this.tvNoReceivedHint = tvNoReceivedHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpcVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching. The caller is then
    // responsible for placing getRoot in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpcVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps one path for both cases. The root is added
    // before bind runs, so a failed bind can leave it already inside parent.
    View root = inflater.inflate(R.layout.activity_mpc_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpcVerifyCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookup order decides which id the error reports when several views are absent: ivMpcBack
    // is checked first and tvTitle last.
    missingId: {
      id = R.id.ivMpcBack;
      AppCompatImageView ivMpcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMpcBack == null) {
        break missingId;
      }

      id = R.id.mVerificationCodeView;
      HuiFuCodeView mVerificationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (mVerificationCodeView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAlreadySendHint;
      TextView tvAlreadySendHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadySendHint == null) {
        break missingId;
      }

      id = R.id.tvNoReceivedHint;
      TextView tvNoReceivedHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReceivedHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast to ConstraintLayout here,
      // so a root of any other class throws ClassCastException even though all children were
      // found.
      return new ActivityMpcVerifyCodeBinding((ConstraintLayout) rootView, ivMpcBack,
          mVerificationCodeView, titleBar, tvAlreadySendHint, tvNoReceivedHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
