/*
 * Wraps an inflated ac_register tree with typed references to ten of its views and the
 * ConstraintLayout root. Creation always goes through bind, reached directly or from either
 * inflate overload; bind checks each id in field order, throws a NullPointerException naming the
 * first view not found, and otherwise builds the instance through the private constructor. Five of
 * the fields are AppCompatEditText inputs, and this class reads, fills and validates none of them.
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
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

/**
 * Views of R.layout.ac_register, the e-mail registration form.
 */
public final class AcRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields appear in alphabetical order, which is also the lookup order in bind and so decides
   * which absent id gets reported first.
   */
  @NonNull
  public final AppCompatEditText etAgainPsd;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etInviteCode;

  @NonNull
  public final AppCompatEditText etSetPsd;

  @NonNull
  public final AppCompatImageView ivFinish;

  /**
   * Bound as a LinearLayout; changing its class in the layout without changing it here makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llBotGoLogin;

  @NonNull
  public final TitleBar tbBar;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final BLTextView tvRegister;

  /**
   * Private, so only bind can build a binding; it stores the root and ten views exactly as
   * received.
   */
  private AcRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etAgainPsd, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etInviteCode,
      @NonNull AppCompatEditText etSetPsd, @NonNull AppCompatImageView ivFinish,
      @NonNull LinearLayout llBotGoLogin, @NonNull TitleBar tbBar,
      @NonNull AppCompatTextView tvGetCode, @NonNull BLTextView tvRegister) {
    this.rootView = rootView;
    this.etAgainPsd = etAgainPsd;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etInviteCode = etInviteCode;
    this.etSetPsd = etSetPsd;
    this.ivFinish = ivFinish;
    this.llBotGoLogin = llBotGoLogin;
    this.tbBar = tbBar;
    this.tvGetCode = tvGetCode;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no container layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, since with attaching it would return the parent, not the root
    // bind expects; parent here only shapes the root's layout params.
    View root = inflater.inflate(R.layout.ac_register, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcRegisterBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup; the throw reads whichever value it holds when a break
    // happens.
    int id;
    // Leaving this block by break is the only way to reach the throw; a full pass returns from
    // inside it.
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

      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etInviteCode;
      AppCompatEditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.etSetPsd;
      AppCompatEditText etSetPsd = ViewBindings.findChildViewById(rootView, id);
      if (etSetPsd == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      AppCompatImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.llBotGoLogin;
      LinearLayout llBotGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (llBotGoLogin == null) {
        break missingId;
      }

      id = R.id.tbBar;
      TitleBar tbBar = ViewBindings.findChildViewById(rootView, id);
      if (tbBar == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      AppCompatTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      BLTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element of the layout is not a ConstraintLayout.
      return new AcRegisterBinding((ConstraintLayout) rootView, etAgainPsd, etCode, etEmail,
          etInviteCode, etSetPsd, ivFinish, llBotGoLogin, tbBar, tvGetCode, tvRegister);
    }
    // If etEmail and tvRegister were both absent, the break at etEmail happens first, so the
    // message ends in :id/etEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
