/*
 * Inflates rv_item_short_play_recharge and binds its two TextViews, one for a beans number and one
 * for a recharge amount. Both inflate overloads end in bind. bind finds the two IDs under the root
 * and builds the binding only when both exist, and throws otherwise.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class RvItemShortPlayRechargeBinding implements ViewBinding {
  /**
   * bind casts the root view to ConstraintLayout, so the layout's outer element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beansNumberTv;

  @NonNull
  public final TextView rechargeAmountTv;

  private RvItemShortPlayRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView beansNumberTv, @NonNull TextView rechargeAmountTv) {
    this.rootView = rootView;
    this.beansNumberTv = beansNumberTv;
    this.rechargeAmountTv = rechargeAmountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemShortPlayRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemShortPlayRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and false keeps the view unattached.
    View root = inflater.inflate(R.layout.rv_item_short_play_recharge, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemShortPlayRechargeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // The beans lookup runs first, so if both views are missing, only beans_number_tv is named
      // in the error.
      id = R.id.beans_number_tv;
      TextView beansNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (beansNumberTv == null) {
        break missingId;
      }

      id = R.id.recharge_amount_tv;
      TextView rechargeAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountTv == null) {
        break missingId;
      }

      // Built only when both TextViews were found. The root cast runs after the checks.
      return new RvItemShortPlayRechargeBinding((ConstraintLayout) rootView, beansNumberTv,
          rechargeAmountTv);
    }
    // id is the ID that failed. If only the amount view is missing, the message ends in
    // …:id/recharge_amount_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
