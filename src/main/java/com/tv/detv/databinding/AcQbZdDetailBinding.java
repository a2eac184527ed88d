/*
 * Wraps one inflated ac_qb_zd_detail view tree and keeps typed, non-null references to fourteen of
 * its views plus the root. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so an instance exists only after every listed id was found under the root.
 * bind looks the ids up one by one in field order and stops at the first miss, which decides which
 * name the error reports. Nothing here sets text, listeners or visibility.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.tv.detv.R;

/**
 * Views of R.layout.ac_qb_zd_detail, one wallet transaction.
 */
public final class AcQbZdDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the very view bind received, narrowed by a
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHxCopy;

  @NonNull
  public final AppCompatImageView ivMpcBack;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final TitleBar tbTitle;

  /**
   * tvAddValue and tvResultState are AppCompatTextView while the other text fields are plain
   * TextView; each field type must match the class the layout declares under that id, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvAddValue;

  @NonNull
  public final TextView tvAddressFrom;

  @NonNull
  public final TextView tvAddressTo;

  @NonNull
  public final TextView tvFCopy;

  @NonNull
  public final TextView tvJyHxValue;

  @NonNull
  public final TextView tvKGFValue;

  @NonNull
  public final AppCompatTextView tvResultState;

  @NonNull
  public final TextView tvTCopy;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvWangLuoValue;

  /**
   * Stores each argument as given and checks nothing itself; it is private so only bind, which has
   * already rejected every null lookup, can build an instance.
   */
  private AcQbZdDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHxCopy, @NonNull AppCompatImageView ivMpcBack,
      @NonNull AppCompatImageView ivState, @NonNull TitleBar tbTitle,
      @NonNull AppCompatTextView tvAddValue, @NonNull TextView tvAddressFrom,
      @NonNull TextView tvAddressTo, @NonNull TextView tvFCopy, @NonNull TextView tvJyHxValue,
      @NonNull TextView tvKGFValue, @NonNull AppCompatTextView tvResultState,
      @NonNull TextView tvTCopy, @NonNull TextView tvTimeValue, @NonNull TextView tvWangLuoValue) {
    this.rootView = rootView;
    this.ivHxCopy = ivHxCopy;
    this.ivMpcBack = ivMpcBack;
    this.ivState = ivState;
    this.tbTitle = tbTitle;
    this.tvAddValue = tvAddValue;
    this.tvAddressFrom = tvAddressFrom;
    this.tvAddressTo = tvAddressTo;
    this.tvFCopy = tvFCopy;
    this.tvJyHxValue = tvJyHxValue;
    this.tvKGFValue = tvKGFValue;
    this.tvResultState = tvResultState;
    this.tvTCopy = tvTCopy;
    this.tvTimeValue = tvTimeValue;
    this.tvWangLuoValue = tvWangLuoValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcQbZdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params generated for any container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcQbZdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true LayoutInflater returns the parent
    // rather than the new root, and bind must receive the root; passing parent still lets the
    // root's layout params be built for it.
    View root = inflater.inflate(R.layout.ac_qb_zd_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcQbZdDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.ivHxCopy;
      // The lookup's return type is inferred from this variable, so a view of another class under
      // the same id throws ClassCastException here instead of reaching the break.
      AppCompatImageView ivHxCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivHxCopy == null) {
        break missingId;
      }

      id = R.id.ivMpcBack;
      AppCompatImageView ivMpcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMpcBack == null) {
        break missingId;
      }

      id = R.id.ivState;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tvAddValue;
      AppCompatTextView tvAddValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddValue == null) {
        break missingId;
      }

      id = R.id.tvAddressFrom;
      TextView tvAddressFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressFrom == null) {
        break missingId;
      }

      id = R.id.tvAddressTo;
      TextView tvAddressTo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTo == null) {
        break missingId;
      }

      id = R.id.tvFCopy;
      TextView tvFCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvFCopy == null) {
        break missingId;
      }

      id = R.id.tvJyHxValue;
      TextView tvJyHxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvJyHxValue == null) {
        break missingId;
      }

      id = R.id.tvKGFValue;
      TextView tvKGFValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKGFValue == null) {
        break missingId;
      }

      id = R.id.tvResultState;
      AppCompatTextView tvResultState = ViewBindings.findChildViewById(rootView, id);
      if (tvResultState == null) {
        break missingId;
      }

      id = R.id.tvTCopy;
      TextView tvTCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvTCopy == null) {
        break missingId;
      }

      id = R.id.tvTimeValue;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tvWangLuoValue;
      TextView tvWangLuoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWangLuoValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new AcQbZdDetailBinding((ConstraintLayout) rootView, ivHxCopy, ivMpcBack, ivState,
          tbTitle, tvAddValue, tvAddressFrom, tvAddressTo, tvFCopy, tvJyHxValue, tvKGFValue,
          tvResultState, tvTCopy, tvTimeValue, tvWangLuoValue);
    }
    // Only reached by a break; getResourceName turns the id into package:type/entry form, so an
    // absent tvTimeValue is reported with a name ending in :id/tvTimeValue, and when several are
    // absent only the earliest in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
