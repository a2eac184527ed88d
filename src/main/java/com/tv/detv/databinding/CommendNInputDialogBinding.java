/*
 * Binds a comment input dialog layout whose root is a KeyboardLayout. Under the root sit a confirm
 * text view, a ScrollViewEditText for the message, two LinearLayouts, a RelativeLayout background
 * and eight icon TextViews. inflate builds the tree and passes it to bind, which looks up each
 * child id in a fixed order. bind stops at the first one absent. The root does double duty: it
 * backs getRoot and is also exposed as the public field rlOutsideView.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;
import com.tv.detv.module_video.dialog.comment.KeyboardLayout;
import com.tv.detv.module_video.dialog.comment.ScrollViewEditText;

public final class CommendNInputDialogBinding implements ViewBinding {
  /**
   * This is the same object as rlOutsideView; both are set from the one root view passed to bind.
   */
  @NonNull
  private final KeyboardLayout rootView;

  @NonNull
  public final AppCompatTextView confrimBtn;

  @NonNull
  public final ScrollViewEditText etInputMessage;

  @NonNull
  public final LinearLayout llIconView;

  @NonNull
  public final LinearLayout llInputdlgView;

  @NonNull
  public final RelativeLayout rlBackground;

  /**
   * Not looked up by id; bind fills it by casting the root, so it is never checked for absence and
   * is never null.
   */
  @NonNull
  public final KeyboardLayout rlOutsideView;

  @NonNull
  public final TextView tvIcon1;

  @NonNull
  public final TextView tvIcon2;

  @NonNull
  public final TextView tvIcon3;

  @NonNull
  public final TextView tvIcon4;

  @NonNull
  public final TextView tvIcon5;

  @NonNull
  public final TextView tvIcon6;

  @NonNull
  public final TextView tvIcon7;

  @NonNull
  public final TextView tvIcon8;

  private CommendNInputDialogBinding(@NonNull KeyboardLayout rootView,
      @NonNull AppCompatTextView confrimBtn, @NonNull ScrollViewEditText etInputMessage,
      @NonNull LinearLayout llIconView, @NonNull LinearLayout llInputdlgView,
      @NonNull RelativeLayout rlBackground, @NonNull KeyboardLayout rlOutsideView,
      @NonNull TextView tvIcon1, @NonNull TextView tvIcon2, @NonNull TextView tvIcon3,
      @NonNull TextView tvIcon4, @NonNull TextView tvIcon5, @NonNull TextView tvIcon6,
      @NonNull TextView tvIcon7, @NonNull TextView tvIcon8) {
    this.rootView = rootView;
    this.confrimBtn = confrimBtn;
    this.etInputMessage = etInputMessage;
    this.llIconView = llIconView;
    this.llInputdlgView = llInputdlgView;
    this.rlBackground = rlBackground;
    this.rlOutsideView = rlOutsideView;
    this.tvIcon1 = tvIcon1;
    this.tvIcon2 = tvIcon2;
    this.tvIcon3 = tvIcon3;
    this.tvIcon4 = tvIcon4;
    this.tvIcon5 = tvIcon5;
    this.tvIcon6 = tvIcon6;
    this.tvIcon7 = tvIcon7;
    this.tvIcon8 = tvIcon8;
  }

  @Override
  @NonNull
  public KeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommendNInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent drops the root's layout_ attributes; a dialog that needs them should call
    // the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommendNInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView attaches the root, and with attachToParent
    // true a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.commend_n_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommendNInputDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run confrim_btn, et_input_message, ll_icon_view, ll_inputdlg_view, rl_background,
      // then tv_icon1 to tv_icon8, and the first missing one is named; with tv_icon2 and tv_icon7
      // both absent, the error names tv_icon2.
      id = R.id.confrim_btn;
      AppCompatTextView confrimBtn = ViewBindings.findChildViewById(rootView, id);
      if (confrimBtn == null) {
        break missingId;
      }

      id = R.id.et_input_message;
      ScrollViewEditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.ll_icon_view;
      LinearLayout llIconView = ViewBindings.findChildViewById(rootView, id);
      if (llIconView == null) {
        break missingId;
      }

      id = R.id.ll_inputdlg_view;
      LinearLayout llInputdlgView = ViewBindings.findChildViewById(rootView, id);
      if (llInputdlgView == null) {
        break missingId;
      }

      id = R.id.rl_background;
      RelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the outside view is taken from the root
      // itself by cast; a root of another type throws ClassCastException here, before any icon is
      // checked.
      KeyboardLayout rlOutsideView = (KeyboardLayout) rootView;

      // The eight icon views are each required; a layout with fewer than eight throws at the first
      // absent number.
      id = R.id.tv_icon1;
      TextView tvIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon1 == null) {
        break missingId;
      }

      id = R.id.tv_icon2;
      TextView tvIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_icon3;
      TextView tvIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon3 == null) {
        break missingId;
      }

      id = R.id.tv_icon4;
      TextView tvIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon4 == null) {
        break missingId;
      }

      id = R.id.tv_icon5;
      TextView tvIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon5 == null) {
        break missingId;
      }

      id = R.id.tv_icon6;
      TextView tvIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon6 == null) {
        break missingId;
      }

      id = R.id.tv_icon7;
      TextView tvIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon7 == null) {
        break missingId;
      }

      id = R.id.tv_icon8;
      TextView tvIcon8 = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon8 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlOutsideView, so getRoot() and
      // rlOutsideView return the same view.
      return new CommendNInputDialogBinding((KeyboardLayout) rootView, confrimBtn, etInputMessage,
          llIconView, llInputdlgView, rlBackground, rlOutsideView, tvIcon1, tvIcon2, tvIcon3,
          tvIcon4, tvIcon5, tvIcon6, tvIcon7, tvIcon8);
    }
    // The id here is the last one assigned, which is the one whose lookup returned null; the
    // message carries its full resource name, such as com.tv.detv:id/tv_icon3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
