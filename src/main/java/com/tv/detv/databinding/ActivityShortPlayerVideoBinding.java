/*
 * Binds the short-video player layout: a FrameLayout root holding one DJSuperShortVideoView, which
 * bind looks up by id. inflate builds the tree and delegates to bind, so both entry points end in
 * the same check.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;
import com.tv.detv.module_player.view.dj.DJSuperShortVideoView;

public final class ActivityShortPlayerVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DJSuperShortVideoView mListPlayerView;

  private ActivityShortPlayerVideoBinding(@NonNull FrameLayout rootView,
      @NonNull DJSuperShortVideoView mListPlayerView) {
    this.rootView = rootView;
    this.mListPlayerView = mListPlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortPlayerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortPlayerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout params during inflation; attachment happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_short_player_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortPlayerVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mListPlayerView;
      // Only this one view is required, so any failure in bind names mListPlayerView.
      DJSuperShortVideoView mListPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mListPlayerView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ActivityShortPlayerVideoBinding((FrameLayout) rootView, mListPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
