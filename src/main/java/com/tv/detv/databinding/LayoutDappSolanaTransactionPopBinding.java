/*
 * Gives typed, non-null access to the views of one inflated popup layout, so callers need no
 * lookups of their own. Callers either inflate the layout with one of the two inflate methods or
 * pass an existing root to bind. Both routes end in bind, which looks up each required child by id
 * in a fixed order and builds the instance through the private constructor. If a child is missing,
 * the lookup stops and a NullPointerException names the first id not found, so an instance exists
 * only when all nineteen children were found. Every field is final and set once, so a binding
 * keeps the same view objects for its whole life.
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

public final class LayoutDappSolanaTransactionPopBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete layout type.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView copy2;

  @NonNull
  public final AppCompatImageView copy3;

  @NonNull
  public final AppCompatImageView copy4;

  /**
   * A ConstraintLayout Group: a visibility change on it applies to every view it references, so
   * one call shows or hides that whole set.
   */
  @NonNull
  public final Group gpApproveAmount;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * A ConstraintLayout Barrier, a layout helper that draws nothing and gives other views an edge
   * that follows the views it references.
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
  public final AppCompatTextView tvDQLName;

  @NonNull
  public final AppCompatTextView tvGHLId;

  @NonNull
  public final AppCompatTextView tvGHLName;

  @NonNull
  public final AppCompatTextView tvLdHY;

  @NonNull
  public final AppCompatTextView tvLdSJ;

  @NonNull
  public final AppCompatTextView tvLdSYSx;

  @NonNull
  public final AppCompatTextView tvLdZLYE;

  @NonNull
  public final AppCompatTextView tvQTitle;

  @NonNull
  public final BLTextView tvSwitchConfirm;

  @NonNull
  public final View vwLine;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private LayoutDappSolanaTransactionPopBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView copy2, @NonNull AppCompatImageView copy3,
      @NonNull AppCompatImageView copy4, @NonNull Group gpApproveAmount,
      @NonNull AppCompatImageView ivBack, @NonNull Barrier left, @NonNull LinearLayout llLoading,
      @NonNull LoadingView lvLoading, @NonNull AppCompatTextView tvDQJDName,
      @NonNull AppCompatTextView tvDQLName, @NonNull AppCompatTextView tvGHLId,
      @NonNull AppCompatTextView tvGHLName, @NonNull AppCompatTextView tvLdHY,
      @NonNull AppCompatTextView tvLdSJ, @NonNull AppCompatTextView tvLdSYSx,
      @NonNull AppCompatTextView tvLdZLYE, @NonNull AppCompatTextView tvQTitle,
      @NonNull BLTextView tvSwitchConfirm, @NonNull View vwLine) {
    this.rootView = rootView;
    this.copy2 = copy2;
    this.copy3 = copy3;
    this.copy4 = copy4;
    this.gpApproveAmount = gpApproveAmount;
    this.ivBack = ivBack;
    this.left = left;
    this.llLoading = llLoading;
    this.lvLoading = lvLoading;
    this.tvDQJDName = tvDQJDName;
    this.tvDQLName = tvDQLName;
    this.tvGHLId = tvGHLId;
    this.tvGHLName = tvGHLName;
    this.tvLdHY = tvLdHY;
    this.tvLdSJ = tvLdSJ;
    this.tvLdSYSx = tvLdSYSx;
    this.tvLdZLYE = tvLdZLYE;
    this.tvQTitle = tvQTitle;
    this.tvSwitchConfirm = tvSwitchConfirm;
    this.vwLine = vwLine;
  }

  /**
   * Returns the root as its concrete class, so callers can use that class's methods without a
   * cast.
   */
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutDappSolanaTransactionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is then
   * passed to addView.
   */
  @NonNull
  public static LayoutDappSolanaTransactionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from that parent without attaching it; the attach is done by hand below, and only when
    // asked.
    View root = inflater.inflate(R.layout.layout_dapp_solana_transaction_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a child is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * The checks run in declaration order, and findChildViewById searches the root's descendants,
   * not the root itself. For example, if both copy3 and vwLine are absent, the message names
   * copy3, because its check comes first.
   */
  @NonNull
  public static LayoutDappSolanaTransactionPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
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

      id = R.id.tvDQLName;
      AppCompatTextView tvDQLName = ViewBindings.findChildViewById(rootView, id);
      if (tvDQLName == null) {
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

      // The cast assumes the layout's root is a BLConstraintLayout; any other root type fails here
      // with a ClassCastException, after all the lookups have passed.
      return new LayoutDappSolanaTransactionPopBinding((BLConstraintLayout) rootView, copy2, copy3,
          copy4, gpApproveAmount, ivBack, left, llLoading, lvLoading, tvDQJDName, tvDQLName,
          tvGHLId, tvGHLName, tvLdHY, tvLdSJ, tvLdSYSx, tvLdZLYE, tvQTitle, tvSwitchConfirm,
          vwLine);
    }
    // Turns the numeric id held when the block was left into its full resource name in
    // package:type/entry form, so the message points at the view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that expect a missing view must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
