/*
 * Wraps the inflated list player layout so callers get its root ConstraintLayout and four typed
 * child views without repeated lookups. Both inflate overloads inflate the layout and hand the
 * result to bind. bind resolves each child by ID in a fixed order and builds an instance only when
 * all four exist. The first missing view ends bind with a NullPointerException naming its
 * resource, and a finished instance never changes.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;
import com.tv.detv.module_video.view.BufferLineView;

public final class LayoutListPlayerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BufferLineView bffLoadingLine;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final TextureView mListPlayerTextureView;

  @NonNull
  public final ImageView mPlayIconImageView;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private LayoutListPlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BufferLineView bffLoadingLine, @NonNull ProgressBar bottomProgress,
      @NonNull TextureView mListPlayerTextureView, @NonNull ImageView mPlayIconImageView) {
    this.rootView = rootView;
    this.bffLoadingLine = bffLoadingLine;
    this.bottomProgress = bottomProgress;
    this.mListPlayerTextureView = mListPlayerTextureView;
    this.mPlayIconImageView = mPlayIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from one and is returned detached, so
    // the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params, and attaching happens below
    // under this method's control. When attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.layout_list_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListPlayerViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.bffLoadingLine;
      BufferLineView bffLoadingLine = ViewBindings.findChildViewById(rootView, id);
      if (bffLoadingLine == null) {
        break missingId;
      }

      id = R.id.bottomProgress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.mListPlayerTextureView;
      TextureView mListPlayerTextureView = ViewBindings.findChildViewById(rootView, id);
      if (mListPlayerTextureView == null) {
        break missingId;
      }

      id = R.id.mPlayIconImageView;
      ImageView mPlayIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (mPlayIconImageView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutListPlayerViewBinding((ConstraintLayout) rootView, bffLoadingLine,
          bottomProgress, mListPlayerTextureView, mPlayIconImageView);
    }
    // id still holds the ID of the lookup that failed. For example, if bffLoadingLine is found but
    // bottomProgress is not, the message names R.id.bottomProgress and the last two views are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
