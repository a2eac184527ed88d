/*
 * Binds activity_aliyun_list_player, whose FrameLayout root holds an ImageView and a
 * SuperShortVideoView. bind looks up both ids and builds the instance only after each is found, so
 * neither field is null. The inflate overloads inflate the layout detached, attach it on request,
 * and pass the root to bind.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;
import com.tv.detv.module_player.view.video.SuperShortVideoView;

public final class ActivityAliyunListPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SuperShortVideoView mListPlayerView;

  private ActivityAliyunListPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull SuperShortVideoView mListPlayerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mListPlayerView = mListPlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliyunListPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliyunListPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_aliyun_list_player, parent, false);
    // Requires a non-null parent; with the one-argument overload this branch is skipped.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliyunListPlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The id constant is iv_back while the field is ivBack: callers use the field name, and the
      // layout must define the id.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mListPlayerView;
      SuperShortVideoView mListPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mListPlayerView == null) {
        break missingId;
      }

      // getRoot later returns this same view as a FrameLayout; a different root element type fails
      // here with ClassCastException.
      return new ActivityAliyunListPlayerBinding((FrameLayout) rootView, ivBack, mListPlayerView);
    }
    // Reached only through a break, so id names whichever of the two lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
