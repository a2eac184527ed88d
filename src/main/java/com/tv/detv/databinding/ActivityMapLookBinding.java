/*
 * Binds the activity_map_look layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up the back image, the location image and the MapView by ID and hands
 * them, with the ConstraintLayout root, to the private constructor. Instances come only from bind,
 * so every field is non-null once an object exists.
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
import com.tv.detv.R;

public final class ActivityMapLookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLImageView ivBack;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final MapView mapView;

  private ActivityMapLookBinding(@NonNull ConstraintLayout rootView, @NonNull BLImageView ivBack,
      @NonNull ImageView ivMyLocation, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMyLocation = ivMyLocation;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapLookBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's own layout attributes get no parent
    // LayoutParams, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, then adds the root by hand; parent still supplies the
    // LayoutParams. If attachToParent is true while parent is null, addView fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_map_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapLookBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so breaking out leaves it naming the first missing view. If
    // ivBack is found but ivMyLocation is not, the message names ivMyLocation and mapView is never
    // searched.
    missingId: {
      id = R.id.ivBack;
      BLImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMyLocation;
      ImageView ivMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new ActivityMapLookBinding((ConstraintLayout) rootView, ivBack, ivMyLocation, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
