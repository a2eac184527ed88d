/*
 * Binds the slide_main_layout menu, a LinearLayout root with five text views for exit login,
 * invitation, language, setting and wallet. inflate builds the tree and delegates to bind, which
 * resolves the five ids in a fixed order and returns a binding only when all are present;
 * otherwise it throws an exception naming the first missing id.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.tv.detv.R;

public final class SlideMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child typed as BLTextView rather than AppCompatTextView, so code that needs
   * its library-specific API can use it without a cast.
   */
  @NonNull
  public final BLTextView tvExitLogin;

  @NonNull
  public final AppCompatTextView tvInvitation;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvSetting;

  @NonNull
  public final AppCompatTextView tvWallet;

  /**
   * The constructor is private, so every instance comes from bind with all five views non-null.
   */
  private SlideMainLayoutBinding(@NonNull LinearLayout rootView, @NonNull BLTextView tvExitLogin,
      @NonNull AppCompatTextView tvInvitation, @NonNull AppCompatTextView tvLanguage,
      @NonNull AppCompatTextView tvSetting, @NonNull AppCompatTextView tvWallet) {
    this.rootView = rootView;
    this.tvExitLogin = tvExitLogin;
    this.tvInvitation = tvInvitation;
    this.tvLanguage = tvLanguage;
    this.tvSetting = tvSetting;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams generation and attachment is left to the step
    // below, so calling with attachToParent true and a null parent is not supported.
    View root = inflater.inflate(R.layout.slide_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideMainLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in the order tvExitLogin, tvInvitation, tvLanguage, tvSetting, tvWallet. For
      // example, a layout lacking both tvSetting and tvWallet is reported as missing tvSetting.
      BLTextView tvExitLogin = ViewBindings.findChildViewById(rootView, R.id.tvExitLogin);
      if (tvExitLogin == null) {
        id = R.id.tvExitLogin;
        break missingId;
      }

      AppCompatTextView tvInvitation = ViewBindings.findChildViewById(rootView, R.id.tvInvitation);
      if (tvInvitation == null) {
        id = R.id.tvInvitation;
        break missingId;
      }

      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, R.id.tvLanguage);
      if (tvLanguage == null) {
        id = R.id.tvLanguage;
        break missingId;
      }

      AppCompatTextView tvSetting = ViewBindings.findChildViewById(rootView, R.id.tvSetting);
      if (tvSetting == null) {
        id = R.id.tvSetting;
        break missingId;
      }

      AppCompatTextView tvWallet = ViewBindings.findChildViewById(rootView, R.id.tvWallet);
      if (tvWallet == null) {
        id = R.id.tvWallet;
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; a different type raises a
      // ClassCastException here.
      return new SlideMainLayoutBinding((LinearLayout) rootView, tvExitLogin, tvInvitation,
          tvLanguage, tvSetting, tvWallet);
    }
    // Converts the failing id to its full resource name so the exception message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
