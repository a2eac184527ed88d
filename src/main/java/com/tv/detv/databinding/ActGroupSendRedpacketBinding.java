/*
 * Holds typed references to the views of the act_group_send_redpacket layout, whose root is a
 * ConstraintLayout containing edit texts, text views, BL layouts, an ImageView and a TitleBar.
 * Callers get an instance from one of the two inflate overloads, which both end in bind, or by
 * calling bind on a view they inflated themselves. bind finds all seventeen children before it
 * calls the private constructor, so a built instance has no null field. A layout that lacks any of
 * them fails with a NullPointerException naming the first absent id.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

public final class ActGroupSendRedpacketBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText edBless;

  @NonNull
  public final EditText edNumber;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final BLConstraintLayout layoutMoney;

  @NonNull
  public final BLConstraintLayout layoutNumber;

  @NonNull
  public final BLConstraintLayout layoutType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EditText tvMoney;

  @NonNull
  public final TextView tvMoneyHint;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvNumberHint;

  @NonNull
  public final TextView tvNumberUnit;

  @NonNull
  public final BLTextView tvSend;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoneyUnit;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeHint;

  /**
   * Private so that instances come only from bind, after every argument has been checked non-null;
   * it only stores the references in the order bind passes them.
   */
  private ActGroupSendRedpacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText edBless, @NonNull EditText edNumber, @NonNull ImageView ivArrow,
      @NonNull BLConstraintLayout layoutMoney, @NonNull BLConstraintLayout layoutNumber,
      @NonNull BLConstraintLayout layoutType, @NonNull TitleBar titleBar,
      @NonNull EditText tvMoney, @NonNull TextView tvMoneyHint, @NonNull TextView tvMoneyUnit,
      @NonNull TextView tvNumberHint, @NonNull TextView tvNumberUnit, @NonNull BLTextView tvSend,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalMoneyUnit, @NonNull TextView tvType,
      @NonNull TextView tvTypeHint) {
    this.rootView = rootView;
    this.edBless = edBless;
    this.edNumber = edNumber;
    this.ivArrow = ivArrow;
    this.layoutMoney = layoutMoney;
    this.layoutNumber = layoutNumber;
    this.layoutType = layoutType;
    this.titleBar = titleBar;
    this.tvMoney = tvMoney;
    this.tvMoneyHint = tvMoneyHint;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvNumberHint = tvNumberHint;
    this.tvNumberUnit = tvNumberUnit;
    this.tvSend = tvSend;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyUnit = tvTotalMoneyUnit;
    this.tvType = tvType;
    this.tvTypeHint = tvTypeHint;
  }

  /**
   * Returns the layout's top view for the caller to set as content or add to a hierarchy; after
   * the one-argument inflate it has no parent yet.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent, so the root gets no parent layout
   * params and stays detached.
   */
  @NonNull
  public static ActGroupSendRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActGroupSendRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given: the parent is still used to
    // build the root's layout params, and the call returns the inflated root instead of the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.act_group_send_redpacket, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation gives the same hierarchy as inflating with attach
      // set to true, while root still points at the layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds the expected ids, including one inflated elsewhere;
   * ViewBindings.findChildViewById searches below rootView, not rootView itself.
   */
  @NonNull
  public static ActGroupSendRedpacketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block acts as an early exit: a full pass returns from inside it, so the code
    // after it runs only on a break, with id still holding the lookup that failed.
    missingId: {
      id = R.id.edBless;
      BLEditText edBless = ViewBindings.findChildViewById(rootView, id);
      if (edBless == null) {
        break missingId;
      }

      id = R.id.edNumber;
      EditText edNumber = ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layoutMoney;
      BLConstraintLayout layoutMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.layoutNumber;
      BLConstraintLayout layoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber == null) {
        break missingId;
      }

      id = R.id.layoutType;
      BLConstraintLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      EditText tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyHint;
      TextView tvMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyHint == null) {
        break missingId;
      }

      id = R.id.tvMoneyUnit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tvNumberHint;
      TextView tvNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberHint == null) {
        break missingId;
      }

      id = R.id.tvNumberUnit;
      TextView tvNumberUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberUnit == null) {
        break missingId;
      }

      id = R.id.tvSend;
      BLTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tvTotalMoneyUnit;
      TextView tvTotalMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeHint;
      TextView tvTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeHint == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new ActGroupSendRedpacketBinding((ConstraintLayout) rootView, edBless, edNumber,
          ivArrow, layoutMoney, layoutNumber, layoutType, titleBar, tvMoney, tvMoneyHint,
          tvMoneyUnit, tvNumberHint, tvNumberUnit, tvSend, tvTotalMoney, tvTotalMoneyUnit, tvType,
          tvTypeHint);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message names
    // the view; because of the check order, a layout missing both tvMoney and tvSend reports only
    // tvMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
