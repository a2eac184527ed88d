/*
 * Gives typed access to eleven views of an inflated ac_qb_zh_two tree, with the tree's
 * ConstraintLayout root returned by getRoot. Control always runs inflate or a direct call to bind,
 * then the private constructor; bind checks ids in field order and throws a NullPointerException
 * naming the first one absent, so a returned binding never has a null field.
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

import com.hjq.bar.TitleBar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

/**
 * Views of R.layout.ac_qb_zh_two, the address and gas step of a transfer.
 */
public final class AcQbZhTwoBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout because bind casts the root to that class; blKgfLayout is a
   * separate nested container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A BLConstraintLayout inside the root; its declared class here must match the layout or bind
   * throws ClassCastException for this id.
   */
  @NonNull
  public final BLConstraintLayout blKgfLayout;

  /**
   * An editable field; this binding neither reads nor writes its text.
   */
  @NonNull
  public final AppCompatEditText etSkAddress;

  @NonNull
  public final AppCompatImageView ivMpcBack;

  @NonNull
  public final AppCompatImageView ivSkSys;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvFsAddress;

  @NonNull
  public final TextView tvKGFValue;

  @NonNull
  public final TextView tvKgGasValue;

  @NonNull
  public final TextView tvKgYBType;

  @NonNull
  public final BLTextView tvNextConfirm;

  /**
   * Private and unchecked: it just stores the root and eleven views that bind has already found.
   */
  private AcQbZhTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout blKgfLayout, @NonNull AppCompatEditText etSkAddress,
      @NonNull AppCompatImageView ivMpcBack, @NonNull AppCompatImageView ivSkSys,
      @NonNull TitleBar tbTitle, @NonNull TextView tvBalanceValue, @NonNull TextView tvFsAddress,
      @NonNull TextView tvKGFValue, @NonNull TextView tvKgGasValue, @NonNull TextView tvKgYBType,
      @NonNull BLTextView tvNextConfirm) {
    this.rootView = rootView;
    this.blKgfLayout = blKgfLayout;
    this.etSkAddress = etSkAddress;
    this.ivMpcBack = ivMpcBack;
    this.ivSkSys = ivSkSys;
    this.tbTitle = tbTitle;
    this.tvBalanceValue = tvBalanceValue;
    this.tvFsAddress = tvFsAddress;
    this.tvKGFValue = tvKGFValue;
    this.tvKgGasValue = tvKgGasValue;
    this.tvKgYBType = tvKgYBType;
    this.tvNextConfirm = tvNextConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcQbZhTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned free-standing, without layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcQbZhTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, because that would return the parent rather than the
    // layout root; parent is passed only so the root's layout params fit it.
    View root = inflater.inflate(R.layout.ac_qb_zh_two, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcQbZhTwoBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; the throw below reads it after a break.
    int id;
    missingId: {
      id = R.id.blKgfLayout;
      // Returns null when no descendant of rootView has this id, which triggers the break; a view
      // of another class here throws ClassCastException instead.
      BLConstraintLayout blKgfLayout = ViewBindings.findChildViewById(rootView, id);
      if (blKgfLayout == null) {
        break missingId;
      }

      id = R.id.etSkAddress;
      AppCompatEditText etSkAddress = ViewBindings.findChildViewById(rootView, id);
      if (etSkAddress == null) {
        break missingId;
      }

      id = R.id.ivMpcBack;
      AppCompatImageView ivMpcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMpcBack == null) {
        break missingId;
      }

      id = R.id.ivSkSys;
      AppCompatImageView ivSkSys = ViewBindings.findChildViewById(rootView, id);
      if (ivSkSys == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tvBalanceValue;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvFsAddress;
      TextView tvFsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFsAddress == null) {
        break missingId;
      }

      id = R.id.tvKGFValue;
      TextView tvKGFValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKGFValue == null) {
        break missingId;
      }

      id = R.id.tvKgGasValue;
      TextView tvKgGasValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKgGasValue == null) {
        break missingId;
      }

      id = R.id.tvKgYBType;
      TextView tvKgYBType = ViewBindings.findChildViewById(rootView, id);
      if (tvKgYBType == null) {
        break missingId;
      }

      id = R.id.tvNextConfirm;
      BLTextView tvNextConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvNextConfirm == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the root cast throws ClassCastException if the layout's top
      // element is not a ConstraintLayout.
      return new AcQbZhTwoBinding((ConstraintLayout) rootView, blKgfLayout, etSkAddress, ivMpcBack,
          ivSkSys, tbTitle, tvBalanceValue, tvFsAddress, tvKGFValue, tvKgGasValue, tvKgYBType,
          tvNextConfirm);
    }
    // Converts the last assigned id to its package:type/entry name, e.g. one ending in
    // :id/tvNextConfirm if only the final lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
