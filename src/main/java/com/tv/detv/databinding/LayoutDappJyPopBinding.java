/*
 * Gives typed access to the twenty-five views of the layout_dapp_jy_pop layout, whose root is a
 * BLConstraintLayout. Besides the image and text views, these include two Group helpers and a
 * Barrier. inflate turns the layout into views and hands the root to bind. bind resolves each
 * child by id in the order the fields are declared, and either returns a binding holding all of
 * them or throws at the first one not found.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.LoadingView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

public final class LayoutDappJyPopBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view bind was given, cast to
   * BLConstraintLayout.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * copy1 to copy4 are four separate image views, each with its own id, and bind requires all of
   * them.
   */
  @NonNull
  public final AppCompatImageView copy1;

  @NonNull
  public final AppCompatImageView copy2;

  @NonNull
  public final AppCompatImageView copy3;

  @NonNull
  public final AppCompatImageView copy4;

  /**
   * A ConstraintLayout Group holds no children of its own; it references other views of the layout
   * by id, and changing its visibility changes theirs.
   */
  @NonNull
  public final Group gpApproveAddress;

  @NonNull
  public final Group gpApproveAmount;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references; it is bound like
   * any other view, so it too must be present.
   */
  @NonNull
  public final Barrier left;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final AppCompatTextView tvDQJDName;

  @NonNull
  public final AppCompatTextView tvDQLId;

  @NonNull
  public final AppCompatTextView tvDQLName;

  @NonNull
  public final AppCompatTextView tvGHJDName;

  @NonNull
  public final AppCompatTextView tvGHLId;

  @NonNull
  public final AppCompatTextView tvGHLName;

  @NonNull
  public final AppCompatTextView tvGasValue;

  @NonNull
  public final AppCompatTextView tvLdHY;

  @NonNull
  public final AppCompatTextView tvLdSJ;

  @NonNull
  public final AppCompatTextView tvLdSYG;

  @NonNull
  public final AppCompatTextView tvLdSYSx;

  @NonNull
  public final AppCompatTextView tvLdZLYE;

  @NonNull
  public final AppCompatTextView tvQTitle;

  @NonNull
  public final BLTextView tvSwitchConfirm;

  /**
   * Typed as plain View, so any view with this id passes bind.
   */
  @NonNull
  public final View vwLine;

  /**
   * Private, with one parameter per field, so instances come only from bind, which has checked
   * every argument for null.
   */
  private LayoutDappJyPopBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView copy1, @NonNull AppCompatImageView copy2,
      @NonNull AppCompatImageView copy3, @NonNull AppCompatImageView copy4,
      @NonNull Group gpApproveAddress, @NonNull Group gpApproveAmount,
      @NonNull AppCompatImageView ivBack, @NonNull Barrier left, @NonNull LinearLayout llLoading,
      @NonNull LoadingView lvLoading, @NonNull AppCompatTextView tvDQJDName,
      @NonNull AppCompatTextView tvDQLId, @NonNull AppCompatTextView tvDQLName,
      @NonNull AppCompatTextView tvGHJDName, @NonNull AppCompatTextView tvGHLId,
      @NonNull AppCompatTextView tvGHLName, @NonNull AppCompatTextView tvGasValue,
      @NonNull AppCompatTextView tvLdHY, @NonNull AppCompatTextView tvLdSJ,
      @NonNull AppCompatTextView tvLdSYG, @NonNull AppCompatTextView tvLdSYSx,
      @NonNull AppCompatTextView tvLdZLYE, @NonNull AppCompatTextView tvQTitle,
      @NonNull BLTextView tvSwitchConfirm, @NonNull View vwLine) {
    this.rootView = rootView;
    this.copy1 = copy1;
    this.copy2 = copy2;
    this.copy3 = copy3;
    this.copy4 = copy4;
    this.gpApproveAddress = gpApproveAddress;
    this.gpApproveAmount = gpApproveAmount;
    this.ivBack = ivBack;
    this.left = left;
    this.llLoading = llLoading;
    this.lvLoading = lvLoading;
    this.tvDQJDName = tvDQJDName;
    this.tvDQLId = tvDQLId;
    this.tvDQLName = tvDQLName;
    this.tvGHJDName = tvGHJDName;
    this.tvGHLId = tvGHLId;
    this.tvGHLName = tvGHLName;
    this.tvGasValue = tvGasValue;
    this.tvLdHY = tvLdHY;
    this.tvLdSJ = tvLdSJ;
    this.tvLdSYG = tvLdSYG;
    this.tvLdSYSx = tvLdSYSx;
    this.tvLdZLYE = tvLdZLYE;
    this.tvQTitle = tvQTitle;
    this.tvSwitchConfirm = tvSwitchConfirm;
    this.vwLine = vwLine;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDappJyPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not turned into layout params
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDappJyPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets matching layout params. Attaching is left to the next
    // step, which requires parent to be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_dapp_jy_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDappJyPopBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // The labeled block lets each failed lookup leave with break instead of nesting twenty-five
    // checks; only a complete run reaches the return at its end.
    missingId: {
      // Lookups run in declaration order and stop at the first absent view; if both copy2 and
      // tvGasValue were missing, id would be R.id.copy2 and only that name would appear in the
      // error.
      id = R.id.copy1;
      // findChildViewById searches the descendants of rootView and returns null, not an exception,
      // when none has the id.
      AppCompatImageView copy1 = ViewBindings.findChildViewById(rootView, id);
      if (copy1 == null) {
        break missingId;
      }

      id = R.id.copy2;
      AppCompatImageView copy2 = ViewBindings.findChildViewById(rootView, id);
      if (copy2 == null) {
        break missingId;
      }

      id = R.id.copy3;
      AppCompatImageView copy3 = ViewBindings.findChildViewById(rootView, id);
      if (copy3 == null) {
        break missingId;
      }

      id = R.id.copy4;
      AppCompatImageView copy4 = ViewBindings.findChildViewById(rootView, id);
      if (copy4 == null) {
        break missingId;
      }

      // Group and Barrier helpers are looked up the same way as ordinary views, since they sit in
      // the hierarchy as views with their own ids.
      id = R.id.gp_approve_address;
      Group gpApproveAddress = ViewBindings.findChildViewById(rootView, id);
      if (gpApproveAddress == null) {
        break missingId;
      }

      id = R.id.gp_approve_amount;
      Group gpApproveAmount = ViewBindings.findChildViewById(rootView, id);
      if (gpApproveAmount == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.left;
      Barrier left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.lvLoading;
      LoadingView lvLoading = ViewBindings.findChildViewById(rootView, id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.tvDQJDName;
      AppCompatTextView tvDQJDName = ViewBindings.findChildViewById(rootView, id);
      if (tvDQJDName == null) {
        break missingId;
      }

      id = R.id.tvDQLId;
      AppCompatTextView tvDQLId = ViewBindings.findChildViewById(rootView, id);
      if (tvDQLId == null) {
        break missingId;
      }

      id = R.id.tvDQLName;
      AppCompatTextView tvDQLName = ViewBindings.findChildViewById(rootView, id);
      if (tvDQLName == null) {
        break missingId;
      }

      id = R.id.tvGHJDName;
      AppCompatTextView tvGHJDName = ViewBindings.findChildViewById(rootView, id);
      if (tvGHJDName == null) {
        break missingId;
      }

      id = R.id.tvGHLId;
      AppCompatTextView tvGHLId = ViewBindings.findChildViewById(rootView, id);
      if (tvGHLId == null) {
        break missingId;
      }

      id = R.id.tvGHLName;
      AppCompatTextView tvGHLName = ViewBindings.findChildViewById(rootView, id);
      if (tvGHLName == null) {
        break missingId;
      }

      id = R.id.tvGasValue;
      AppCompatTextView tvGasValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGasValue == null) {
        break missingId;
      }

      id = R.id.tvLdHY;
      AppCompatTextView tvLdHY = ViewBindings.findChildViewById(rootView, id);
      if (tvLdHY == null) {
        break missingId;
      }

      id = R.id.tvLdSJ;
      AppCompatTextView tvLdSJ = ViewBindings.findChildViewById(rootView, id);
      if (tvLdSJ == null) {
        break missingId;
      }

      id = R.id.tvLdSYG;
      AppCompatTextView tvLdSYG = ViewBindings.findChildViewById(rootView, id);
      if (tvLdSYG == null) {
        break missingId;
      }

      id = R.id.tvLdSYSx;
      AppCompatTextView tvLdSYSx = ViewBindings.findChildViewById(rootView, id);
      if (tvLdSYSx == null) {
        break missingId;
      }

      id = R.id.tvLdZLYE;
      AppCompatTextView tvLdZLYE = ViewBindings.findChildViewById(rootView, id);
      if (tvLdZLYE == null) {
        break missingId;
      }

      id = R.id.tvQTitle;
      AppCompatTextView tvQTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQTitle == null) {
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

      // The root is cast only after all children are found, so a root that is not a
      // BLConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new LayoutDappJyPopBinding((BLConstraintLayout) rootView, copy1, copy2, copy3, copy4,
          gpApproveAddress, gpApproveAmount, ivBack, left, llLoading, lvLoading, tvDQJDName,
          tvDQLId, tvDQLName, tvGHJDName, tvGHLId, tvGHLName, tvGasValue, tvLdHY, tvLdSJ, tvLdSYG,
          tvLdSYSx, tvLdZLYE, tvQTitle, tvSwitchConfirm, vwLine);
    }
    // Reached only through a break; getResourceName turns the last id tried into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
