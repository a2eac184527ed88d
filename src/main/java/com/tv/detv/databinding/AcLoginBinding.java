/*
 * Wraps the ac_login layout in a holder with one final field for each required child view,
 * thirteen in all, plus the ConstraintLayout root returned by getRoot. Callers either inflate
 * through one of the two inflate methods or pass an already inflated view to bind. Every path
 * finishes in bind, which checks the thirteen ids in field order and throws on the first one that
 * is absent, so a returned binding never holds a null view. Fields are set once in the private
 * constructor and are not reassigned.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

/**
 * Binding class for layout ac_login.
 */
public final class AcLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout blPsdAndCode;

  @NonNull
  public final BLLinearLayout clEmPhone;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final BLEditText etPasswordAndCode;

  @NonNull
  public final AppCompatImageView ivFinish;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivTitleLogo;

  @NonNull
  public final LinearLayout llBotGoRegister;

  @NonNull
  public final TitleBar tbBar;

  @NonNull
  public final AppCompatTextView tvCodeLoginType;

  @NonNull
  public final AppCompatTextView tvForgetPsd;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final BLTextView tvLoginOK;

  private AcLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout blPsdAndCode, @NonNull BLLinearLayout clEmPhone,
      @NonNull AppCompatEditText etEmail, @NonNull BLEditText etPasswordAndCode,
      @NonNull AppCompatImageView ivFinish, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivTitleLogo, @NonNull LinearLayout llBotGoRegister,
      @NonNull TitleBar tbBar, @NonNull AppCompatTextView tvCodeLoginType,
      @NonNull AppCompatTextView tvForgetPsd, @NonNull AppCompatTextView tvGetCode,
      @NonNull BLTextView tvLoginOK) {
    this.rootView = rootView;
    this.blPsdAndCode = blPsdAndCode;
    this.clEmPhone = clEmPhone;
    this.etEmail = etEmail;
    this.etPasswordAndCode = etPasswordAndCode;
    this.ivFinish = ivFinish;
    this.ivLogo = ivLogo;
    this.ivTitleLogo = ivTitleLogo;
    this.llBotGoRegister = llBotGoRegister;
    this.tbBar = tbBar;
    this.tvCodeLoginType = tvCodeLoginType;
    this.tvForgetPsd = tvForgetPsd;
    this.tvGetCode = tvGetCode;
    this.tvLoginOK = tvLoginOK;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params have nothing to resolve against and the
    // view stays unattached. Use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, and attaching happens through addView below. This way
    // bind receives the layout root itself; inflating with attach set to true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.ac_login, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run in the same order as the fields, and only the first missing id reaches the
    // exception. A layout lacking both etEmail and tvGetCode reports etEmail; once that id is
    // restored, tvGetCode is reported on the next bind.
    missingId: {
      id = R.id.blPsdAndCode;
      // The generic lookup is cast to the declared local type. A view with the right id but a
      // different class fails here with a ClassCastException, not through the missing-id path.
      BLConstraintLayout blPsdAndCode = ViewBindings.findChildViewById(rootView, id);
      if (blPsdAndCode == null) {
        break missingId;
      }

      id = R.id.clEmPhone;
      BLLinearLayout clEmPhone = ViewBindings.findChildViewById(rootView, id);
      if (clEmPhone == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPasswordAndCode;
      BLEditText etPasswordAndCode = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAndCode == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      AppCompatImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivTitleLogo;
      AppCompatImageView ivTitleLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLogo == null) {
        break missingId;
      }

      id = R.id.llBotGoRegister;
      LinearLayout llBotGoRegister = ViewBindings.findChildViewById(rootView, id);
      if (llBotGoRegister == null) {
        break missingId;
      }

      id = R.id.tbBar;
      TitleBar tbBar = ViewBindings.findChildViewById(rootView, id);
      if (tbBar == null) {
        break missingId;
      }

      id = R.id.tvCodeLoginType;
      AppCompatTextView tvCodeLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLoginType == null) {
        break missingId;
      }

      id = R.id.tvForgetPsd;
      AppCompatTextView tvForgetPsd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsd == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      AppCompatTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvLoginOK;
      BLTextView tvLoginOK = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOK == null) {
        break missingId;
      }

      return new AcLoginBinding((ConstraintLayout) rootView, blPsdAndCode, clEmPhone, etEmail,
          etPasswordAndCode, ivFinish, ivLogo, ivTitleLogo, llBotGoRegister, tbBar, tvCodeLoginType,
          tvForgetPsd, tvGetCode, tvLoginOK);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
