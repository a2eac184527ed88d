/*
 * Binds the item_short_play_dialog_payment layout, a ConstraintLayout root with two image views
 * and three text views, to typed fields. The inflate overloads inflate the layout and delegate to
 * bind. bind aliases the root as bgViewOfCost, then resolves coinIconIv, douZiTv, paySelectIv,
 * typeDescribeTv and typeTv in that order. It stops at the first missing ID with a
 * NullPointerException naming it, so callers get either a fully populated binding or an exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class ItemShortPlayDialogPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root cast, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout bgViewOfCost;

  @NonNull
  public final ImageView coinIconIv;

  @NonNull
  public final TextView douZiTv;

  @NonNull
  public final ImageView paySelectIv;

  @NonNull
  public final TextView typeDescribeTv;

  @NonNull
  public final TextView typeTv;

  private ItemShortPlayDialogPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgViewOfCost, @NonNull ImageView coinIconIv,
      @NonNull TextView douZiTv, @NonNull ImageView paySelectIv,
      @NonNull TextView typeDescribeTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.bgViewOfCost = bgViewOfCost;
    this.coinIconIv = coinIconIv;
    this.douZiTv = douZiTv;
    this.paySelectIv = paySelectIv;
    this.typeDescribeTv = typeDescribeTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortPlayDialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortPlayDialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that layout params come from parent. A true flag is
    // handled by addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_short_play_dialog_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortPlayDialogPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view NullPointerException.
      ConstraintLayout bgViewOfCost = (ConstraintLayout) rootView;

      id = R.id.coin_icon_iv;
      ImageView coinIconIv = ViewBindings.findChildViewById(rootView, id);
      if (coinIconIv == null) {
        break missingId;
      }

      id = R.id.dou_zi_tv;
      TextView douZiTv = ViewBindings.findChildViewById(rootView, id);
      if (douZiTv == null) {
        break missingId;
      }

      id = R.id.pay_select_iv;
      ImageView paySelectIv = ViewBindings.findChildViewById(rootView, id);
      if (paySelectIv == null) {
        break missingId;
      }

      id = R.id.type_describe_tv;
      TextView typeDescribeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeDescribeTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new ItemShortPlayDialogPaymentBinding((ConstraintLayout) rootView, bgViewOfCost,
          coinIconIv, douZiTv, paySelectIv, typeDescribeTv, typeTv);
    }
    // Example: with coin_icon_iv and dou_zi_tv present but pay_select_iv absent, id is
    // R.id.pay_select_iv here, and the later views are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
