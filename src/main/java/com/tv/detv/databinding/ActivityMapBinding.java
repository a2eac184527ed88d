/*
 * Binds the activity_map layout: a MapView, two ImageViews, a BLImageView and a BLTextView under a
 * ConstraintLayout root. Inflated trees and trees built elsewhere both pass through bind. Bind
 * requires all five children and throws a NullPointerException that names the first absent ID.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLImageView ivBack;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final ImageView ivNeedle;

  /**
   * The binding only holds this MapView reference and calls none of its methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final BLTextView tvSure;

  private ActivityMapBinding(@NonNull ConstraintLayout rootView, @NonNull BLImageView ivBack,
      @NonNull ImageView ivMyLocation, @NonNull ImageView ivNeedle, @NonNull MapView mapView,
      @NonNull BLTextView tvSure) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMyLocation = ivMyLocation;
    this.ivNeedle = ivNeedle;
    this.mapView = mapView;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; the
   * inflater itself never attaches.
   */
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order ivBack, ivMyLocation, ivNeedle, mapView, tvSure, so if both
    // ivNeedle and tvSure are missing, only ivNeedle's ID is reported.
    missingId: {
      id = R.id.ivBack;
      // The declared type sets the cast: a view with this ID that is not a BLImageView makes this
      // assignment throw ClassCastException.
      BLImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMyLocation;
      ImageView ivMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.ivNeedle;
      ImageView ivNeedle = ViewBindings.findChildViewById(rootView, id);
      if (ivNeedle == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvSure;
      BLTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // All five views were found here; rootView must be a ConstraintLayout for this cast to
      // succeed.
      return new ActivityMapBinding((ConstraintLayout) rootView, ivBack, ivMyLocation, ivNeedle,
          mapView, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
