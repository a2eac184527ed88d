/*
 * Binds an inflated ac_recharge tree to six typed views and its ConstraintLayout root. Both
 * inflate overloads pass the new root to bind, which resolves ids in field order and throws a
 * NullPointerException naming the first one not found; otherwise it calls the private constructor,
 * so every field is non-null.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

/**
 * Views of R.layout.ac_recharge: the bean balance and the recharge packages.
 */
public final class AcRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from bind without an adapter or layout manager; a RecyclerView shows no items until both
   * are set.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitleBar tbBar;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final BLTextView tvRecharge;

  @NonNull
  public final TextView tvRechargeXy;

  /**
   * Private; only bind calls it, after all six lookups succeeded, and it copies the references
   * without checks.
   */
  private AcRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull TitleBar tbBar,
      @NonNull AppCompatTextView tvBalance, @NonNull TextView tvDetail,
      @NonNull BLTextView tvRecharge, @NonNull TextView tvRechargeXy) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.tbBar = tbBar;
    this.tvBalance = tvBalance;
    this.tvDetail = tvDetail;
    this.tvRecharge = tvRecharge;
    this.tvRechargeXy = tvRechargeXy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching is wanted, because attaching here would return the
    // parent instead of this root; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.ac_recharge, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcRechargeBinding bind(@NonNull View rootView) {
    // After a break, still holds the id of the lookup that returned null.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tbBar;
      TitleBar tbBar = ViewBindings.findChildViewById(rootView, id);
      if (tbBar == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      BLTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvRechargeXy;
      TextView tvRechargeXy = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeXy == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new AcRechargeBinding((ConstraintLayout) rootView, mRecyclerView, tbBar, tvBalance,
          tvDetail, tvRecharge, tvRechargeXy);
    }
    // With mRecyclerView first in lookup order, a layout lacking both it and tvBalance reports
    // only the name ending in :id/mRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
