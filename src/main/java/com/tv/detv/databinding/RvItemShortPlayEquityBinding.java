/*
 * Inflates rv_item_short_play_equity and holds five TextViews for episodes, a day price,
 * discounted and original prices, and a duration. inflate creates the tree, optionally attaches
 * it, and passes it to bind. bind looks up each ID in order and builds the binding only when all
 * five exist. Otherwise it throws with the first missing ID.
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

public final class RvItemShortPlayEquityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentEpisodesTv;

  @NonNull
  public final TextView dayPrice;

  @NonNull
  public final TextView discountedPriceTv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView originalPriceTv;

  private RvItemShortPlayEquityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentEpisodesTv, @NonNull TextView dayPrice,
      @NonNull TextView discountedPriceTv, @NonNull TextView durationTv,
      @NonNull TextView originalPriceTv) {
    this.rootView = rootView;
    this.currentEpisodesTv = currentEpisodesTv;
    this.dayPrice = dayPrice;
    this.discountedPriceTv = discountedPriceTv;
    this.durationTv = durationTv;
    this.originalPriceTv = originalPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemShortPlayEquityBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without container layout params until it is placed in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemShortPlayEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params. False stops the inflater from
    // attaching the view.
    View root = inflater.inflate(R.layout.rv_item_short_play_equity, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemShortPlayEquityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.current_episodes_tv;
      // Each lookup here expects a TextView. If the layout holds some other widget under one of
      // these IDs, the assignment fails with ClassCastException instead of reaching the missing-ID
      // path.
      TextView currentEpisodesTv = ViewBindings.findChildViewById(rootView, id);
      if (currentEpisodesTv == null) {
        break missingId;
      }

      id = R.id.day_price;
      TextView dayPrice = ViewBindings.findChildViewById(rootView, id);
      if (dayPrice == null) {
        break missingId;
      }

      id = R.id.discounted_price_tv;
      TextView discountedPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (discountedPriceTv == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      TextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTv == null) {
        break missingId;
      }

      // Reached only when all five TextViews are present. Only then is the root cast.
      return new RvItemShortPlayEquityBinding((ConstraintLayout) rootView, currentEpisodesTv,
          dayPrice, discountedPriceTv, durationTv, originalPriceTv);
    }
    // id holds the failed ID. For example, if the discounted price is missing, the message ends in
    // …:id/discounted_price_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
