/*
 * Holds typed references to the views of the ac_splash layout. inflate builds the view tree from
 * that layout and hands its root to bind, which looks up three required children by id and fails
 * at once if one is absent. Callers may also call bind directly on a root they inflated
 * themselves, as long as that root is a ConstraintLayout.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.tv.detv.R;

public final class AcSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final FrameLayout splashAdView;

  @NonNull
  public final BLTextView tvCountDown;

  private AcSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAd,
      @NonNull FrameLayout splashAdView, @NonNull BLTextView tvCountDown) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.splashAdView = splashAdView;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // is left to the next step, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ac_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null breaks out of this block, skipping the rest, with id still naming that view.
    // For example, if ivAd is found but splashAdView is not, tvCountDown is never looked up.
    missingId: {
      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.splashAdView;
      FrameLayout splashAdView = ViewBindings.findChildViewById(rootView, id);
      if (splashAdView == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      BLTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      return new AcSplashBinding((ConstraintLayout) rootView, ivAd, splashAdView, tvCountDown);
    }
    // getResourceName gives the full name, such as package:id/splashAdView, which ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
