/*
 * Binds an inflated ac_report tree to six typed views and its ConstraintLayout root. Either
 * inflate overload hands the root to bind, which looks the ids up in field order, throws a
 * NullPointerException naming the first one not found, and otherwise calls the private
 * constructor, so no field is ever null.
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

import com.noober.background.view.BLTextView;
import com.tv.detv.R;
import com.tv.detv.view.TSGLineTextView;

/**
 * Views of R.layout.ac_report: the report reasons, the text, a picture and submit.
 */
public final class AcReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etDklNInputNotice;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPIc;

  /**
   * The only field typed with a class from the app's own view package; moving or renaming that
   * class needs this import and the layout updated together.
   */
  @NonNull
  public final TSGLineTextView tsvLayout;

  @NonNull
  public final BLTextView tvConfirmSubmit;

  @NonNull
  public final TextView tvDklNSy;

  /**
   * Private; it stores the root and six views from bind without further checks.
   */
  private AcReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etDklNInputNotice, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivPIc, @NonNull TSGLineTextView tsvLayout,
      @NonNull BLTextView tvConfirmSubmit, @NonNull TextView tvDklNSy) {
    this.rootView = rootView;
    this.etDklNInputNotice = etDklNInputNotice;
    this.ivBack = ivBack;
    this.ivPIc = ivPIc;
    this.tsvLayout = tsvLayout;
    this.tvConfirmSubmit = tvConfirmSubmit;
    this.tvDklNSy = tvDklNSy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches via the inflater, which would then return the parent instead of this root;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.ac_report, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcReportBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out, leaving id set to that view's id for the throw below.
    missingId: {
      id = R.id.etDklNInputNotice;
      AppCompatEditText etDklNInputNotice = ViewBindings.findChildViewById(rootView, id);
      if (etDklNInputNotice == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPIc;
      AppCompatImageView ivPIc = ViewBindings.findChildViewById(rootView, id);
      if (ivPIc == null) {
        break missingId;
      }

      id = R.id.tsvLayout;
      TSGLineTextView tsvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tsvLayout == null) {
        break missingId;
      }

      id = R.id.tvConfirmSubmit;
      BLTextView tvConfirmSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSubmit == null) {
        break missingId;
      }

      id = R.id.tvDklNSy;
      TextView tvDklNSy = ViewBindings.findChildViewById(rootView, id);
      if (tvDklNSy == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new AcReportBinding((ConstraintLayout) rootView, etDklNInputNotice, ivBack, ivPIc,
          tsvLayout, tvConfirmSubmit, tvDklNSy);
    }
    // Turns the id into its package:type/entry name, e.g. one ending in :id/ivPIc, and puts it
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
