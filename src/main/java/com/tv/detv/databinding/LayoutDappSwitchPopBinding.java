/*
 * Maps one inflated popup layout onto typed, non-null fields. Most of these fields are text views
 * paired by name, such as tvDQLName with tvDQLValue, plus two BLTextView buttons. Inflation
 * through either inflate method ends in bind, and a caller holding a root view can call bind
 * directly. bind finds the seventeen children one by one in a fixed order. It either returns a
 * complete binding or throws a NullPointerException that names the first absent id, so no binding
 * is ever built with a null field.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

public final class LayoutDappSwitchPopBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns the BLConstraintLayout type so
   * no cast is needed.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvDQJDName;

  @NonNull
  public final AppCompatTextView tvDQJDValue;

  @NonNull
  public final AppCompatTextView tvDQLId;

  @NonNull
  public final AppCompatTextView tvDQLIdValue;

  @NonNull
  public final AppCompatTextView tvDQLName;

  @NonNull
  public final AppCompatTextView tvDQLValue;

  @NonNull
  public final AppCompatTextView tvGHJDName;

  @NonNull
  public final AppCompatTextView tvGHJDValue;

  @NonNull
  public final AppCompatTextView tvGHLId;

  @NonNull
  public final AppCompatTextView tvGHLIdValue;

  @NonNull
  public final AppCompatTextView tvGHLName;

  @NonNull
  public final AppCompatTextView tvGHLValue;

  @NonNull
  public final AppCompatTextView tvQsxx;

  /**
   * Paired with tvSwitchConfirm below; both are BLTextView rather than AppCompatTextView, and a
   * layout that declares either one with another class fails when bind assigns it.
   */
  @NonNull
  public final BLTextView tvSwitchCancel;

  @NonNull
  public final BLTextView tvSwitchConfirm;

  @NonNull
  public final View vwLine;

  private LayoutDappSwitchPopBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvDQJDName,
      @NonNull AppCompatTextView tvDQJDValue, @NonNull AppCompatTextView tvDQLId,
      @NonNull AppCompatTextView tvDQLIdValue, @NonNull AppCompatTextView tvDQLName,
      @NonNull AppCompatTextView tvDQLValue, @NonNull AppCompatTextView tvGHJDName,
      @NonNull AppCompatTextView tvGHJDValue, @NonNull AppCompatTextView tvGHLId,
      @NonNull AppCompatTextView tvGHLIdValue, @NonNull AppCompatTextView tvGHLName,
      @NonNull AppCompatTextView tvGHLValue, @NonNull AppCompatTextView tvQsxx,
      @NonNull BLTextView tvSwitchCancel, @NonNull BLTextView tvSwitchConfirm,
      @NonNull View vwLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvDQJDName = tvDQJDName;
    this.tvDQJDValue = tvDQJDValue;
    this.tvDQLId = tvDQLId;
    this.tvDQLIdValue = tvDQLIdValue;
    this.tvDQLName = tvDQLName;
    this.tvDQLValue = tvDQLValue;
    this.tvGHJDName = tvGHJDName;
    this.tvGHJDValue = tvGHJDValue;
    this.tvGHLId = tvGHLId;
    this.tvGHLIdValue = tvGHLIdValue;
    this.tvGHLName = tvGHLName;
    this.tvGHLValue = tvGHLValue;
    this.tvQsxx = tvQsxx;
    this.tvSwitchCancel = tvSwitchCancel;
    this.tvSwitchConfirm = tvSwitchConfirm;
    this.vwLine = vwLine;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root has no container layout params until the caller adds
   * it somewhere.
   */
  @NonNull
  public static LayoutDappSwitchPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since it is then passed to addView.
   */
  @NonNull
  public static LayoutDappSwitchPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when the caller asked for it, so the inflater returns the
    // layout's own root and not the parent. That keeps the value handed to bind the layout root.
    View root = inflater.inflate(R.layout.layout_dapp_switch_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below rootView. For example, with tvDQLId and tvQsxx both
   * missing, the message names tvDQLId, because its check runs earlier.
   */
  @NonNull
  public static LayoutDappSwitchPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvDQJDName;
      AppCompatTextView tvDQJDName = ViewBindings.findChildViewById(rootView, id);
      if (tvDQJDName == null) {
        break missingId;
      }

      id = R.id.tvDQJDValue;
      AppCompatTextView tvDQJDValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDQJDValue == null) {
        break missingId;
      }

      id = R.id.tvDQLId;
      AppCompatTextView tvDQLId = ViewBindings.findChildViewById(rootView, id);
      if (tvDQLId == null) {
        break missingId;
      }

      id = R.id.tvDQLIdValue;
      AppCompatTextView tvDQLIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDQLIdValue == null) {
        break missingId;
      }

      id = R.id.tvDQLName;
      AppCompatTextView tvDQLName = ViewBindings.findChildViewById(rootView, id);
      if (tvDQLName == null) {
        break missingId;
      }

      id = R.id.tvDQLValue;
      AppCompatTextView tvDQLValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDQLValue == null) {
        break missingId;
      }

      id = R.id.tvGHJDName;
      AppCompatTextView tvGHJDName = ViewBindings.findChildViewById(rootView, id);
      if (tvGHJDName == null) {
        break missingId;
      }

      id = R.id.tvGHJDValue;
      AppCompatTextView tvGHJDValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGHJDValue == null) {
        break missingId;
      }

      id = R.id.tvGHLId;
      AppCompatTextView tvGHLId = ViewBindings.findChildViewById(rootView, id);
      if (tvGHLId == null) {
        break missingId;
      }

      id = R.id.tvGHLIdValue;
      AppCompatTextView tvGHLIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGHLIdValue == null) {
        break missingId;
      }

      id = R.id.tvGHLName;
      AppCompatTextView tvGHLName = ViewBindings.findChildViewById(rootView, id);
      if (tvGHLName == null) {
        break missingId;
      }

      id = R.id.tvGHLValue;
      AppCompatTextView tvGHLValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGHLValue == null) {
        break missingId;
      }

      id = R.id.tvQsxx;
      AppCompatTextView tvQsxx = ViewBindings.findChildViewById(rootView, id);
      if (tvQsxx == null) {
        break missingId;
      }

      id = R.id.tvSwitchCancel;
      BLTextView tvSwitchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchCancel == null) {
        break missingId;
      }

      id = R.id.tvSwitchConfirm;
      BLTextView tvSwitchConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchConfirm == null) {
        break missingId;
      }

      id = R.id.vwLine;
      View vwLine = ViewBindings.findChildViewById(rootView, id);
      if (vwLine == null) {
        break missingId;
      }

      // Casting assumes the layout's top element is a BLConstraintLayout; anything else throws a
      // ClassCastException here, even though every child was found.
      return new LayoutDappSwitchPopBinding((BLConstraintLayout) rootView, ivBack, tvDQJDName,
          tvDQJDValue, tvDQLId, tvDQLIdValue, tvDQLName, tvDQLValue, tvGHJDName, tvGHJDValue,
          tvGHLId, tvGHLIdValue, tvGHLName, tvGHLValue, tvQsxx, tvSwitchCancel, tvSwitchConfirm,
          vwLine);
    }
    // id still holds the value set just before the failed check, and getResourceName turns it into
    // a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
