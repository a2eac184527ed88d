/*
 * Binds the dialog_short_play_recharge layout to seven typed fields: five TextViews, one ImageView
 * and a RecyclerView held as bgViewOfCost. inflate creates the tree from the layout and always
 * routes through bind, so an instance exists only when all seven ids resolve under a
 * ConstraintLayout root. The fields are final and set once in the private constructor.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class DialogShortPlayRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceContentTv;

  @NonNull
  public final TextView balanceTv;

  /**
   * Typed as RecyclerView, so the layout must put a RecyclerView or a subclass at bg_view_of_cost;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView bgViewOfCost;

  @NonNull
  public final ImageView closeIv;

  /**
   * Held as a TextView, not a Button, so callers get only TextView methods without a cast.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView rechargeAgreementTv;

  @NonNull
  public final TextView rechargeTitleTv;

  /**
   * The argument order must match the call in bind: five parameters share the TextView type, so a
   * swap would still compile but wire the wrong views.
   */
  private DialogShortPlayRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceContentTv, @NonNull TextView balanceTv,
      @NonNull RecyclerView bgViewOfCost, @NonNull ImageView closeIv,
      @NonNull TextView confirmButton, @NonNull TextView rechargeAgreementTv,
      @NonNull TextView rechargeTitleTv) {
    this.rootView = rootView;
    this.balanceContentTv = balanceContentTv;
    this.balanceTv = balanceTv;
    this.bgViewOfCost = bgViewOfCost;
    this.closeIv = closeIv;
    this.confirmButton = confirmButton;
    this.rechargeAgreementTv = rechargeAgreementTv;
    this.rechargeTitleTv = rechargeTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortPlayRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params; the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortPlayRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. With attachToRoot true the inflater would return parent, and bind would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_short_play_recharge, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortPlayRechargeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run in a fixed order, from balance_content_tv to recharge_title_tv, and id is
    // recorded before each one. For example, if close_iv is missing, the three earlier lookups
    // succeed, the message names close_iv, and confirm_button and later ids are never checked.
    missingId: {
      id = R.id.balance_content_tv;
      TextView balanceContentTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceContentTv == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.bg_view_of_cost;
      RecyclerView bgViewOfCost = ViewBindings.findChildViewById(rootView, id);
      if (bgViewOfCost == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.recharge_agreement_tv;
      TextView rechargeAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAgreementTv == null) {
        break missingId;
      }

      id = R.id.recharge_title_tv;
      TextView rechargeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTitleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogShortPlayRechargeBinding((ConstraintLayout) rootView, balanceContentTv,
          balanceTv, bgViewOfCost, closeIv, confirmButton, rechargeAgreementTv, rechargeTitleTv);
    }
    // Converts the failed id to its resource name for the message; an id unknown to these
    // resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
