/*
 * Maps the dialog_short_play_coast layout, rooted in a ConstraintLayout, to nine typed fields,
 * including a BLTextView from the noober background library, a RecyclerView and several text
 * views. The inflate overloads only create the layout and hand its root to bind. bind performs
 * every lookup in a fixed order and calls the private constructor once all nine views are found.
 * Each field is final, so a binding either has every view or was never created, and the first
 * absent id ends in an exception naming it.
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

import com.noober.background.view.BLTextView;
import com.tv.detv.R;

public final class DialogShortPlayCoastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView blPayType;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView costSubmitTv;

  @NonNull
  public final TextView myBalanceTv;

  @NonNull
  public final RecyclerView paymentRv;

  @NonNull
  public final TextView remainingAmountTv;

  @NonNull
  public final TextView shortPlayCurrentEpisodeTv;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView voucherCenterTv;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null.
   */
  private DialogShortPlayCoastBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView blPayType, @NonNull ImageView closeIv, @NonNull TextView costSubmitTv,
      @NonNull TextView myBalanceTv, @NonNull RecyclerView paymentRv,
      @NonNull TextView remainingAmountTv, @NonNull TextView shortPlayCurrentEpisodeTv,
      @NonNull TextView tvPayType, @NonNull TextView voucherCenterTv) {
    this.rootView = rootView;
    this.blPayType = blPayType;
    this.closeIv = closeIv;
    this.costSubmitTv = costSubmitTv;
    this.myBalanceTv = myBalanceTv;
    this.paymentRv = paymentRv;
    this.remainingAmountTv = remainingAmountTv;
    this.shortPlayCurrentEpisodeTv = shortPlayCurrentEpisodeTv;
    this.tvPayType = tvPayType;
    this.voucherCenterTv = voucherCenterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortPlayCoastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is created without parent layout params, and the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortPlayCoastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs. Passing
    // parent still shapes the layout params, and attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.dialog_short_play_coast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortPlayCoastBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookup order runs from blPayType and close_iv on to voucher_center_tv; each break jumps
    // to the throw after this block.
    missingId: {
      id = R.id.blPayType;
      BLTextView blPayType = ViewBindings.findChildViewById(rootView, id);
      if (blPayType == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.cost_submit_tv;
      TextView costSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (costSubmitTv == null) {
        break missingId;
      }

      id = R.id.my_balance_tv;
      TextView myBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (myBalanceTv == null) {
        break missingId;
      }

      id = R.id.payment_rv;
      RecyclerView paymentRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentRv == null) {
        break missingId;
      }

      id = R.id.remaining_amount_tv;
      TextView remainingAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (remainingAmountTv == null) {
        break missingId;
      }

      id = R.id.short_play_current_episode_tv;
      TextView shortPlayCurrentEpisodeTv = ViewBindings.findChildViewById(rootView, id);
      if (shortPlayCurrentEpisodeTv == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.voucher_center_tv;
      TextView voucherCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherCenterTv == null) {
        break missingId;
      }

      return new DialogShortPlayCoastBinding((ConstraintLayout) rootView, blPayType, closeIv,
          costSubmitTv, myBalanceTv, paymentRv, remainingAmountTv, shortPlayCurrentEpisodeTv,
          tvPayType, voucherCenterTv);
    }
    // If payment_rv is missing, id is R.id.payment_rv here, so the message names payment_rv even
    // though remaining_amount_tv and the views after it were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
