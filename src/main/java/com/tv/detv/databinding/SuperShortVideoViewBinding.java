/*
 * Binds the super_short_video_view layout, a RelativeLayout root with an AlivcSwipeRefreshLayout
 * and a RecyclerView. Both inflate overloads inflate the layout and delegate to bind. bind checks
 * refresh_view first and rv_super_short_video second, returning a binding only when both exist and
 * otherwise throwing an exception naming the first missing id.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;
import com.tv.detv.module_player.view.video.AlivcSwipeRefreshLayout;

public final class SuperShortVideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AlivcSwipeRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvSuperShortVideo;

  private SuperShortVideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AlivcSwipeRefreshLayout refreshView, @NonNull RecyclerView rvSuperShortVideo) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.rvSuperShortVideo = rvSuperShortVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperShortVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperShortVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation; adding to it happens below when
    // requested, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.super_short_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperShortVideoViewBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The refresh_view id is read as an AlivcSwipeRefreshLayout here, while another binding
      // reads the same id as a SmartRefreshLayout, so each binding is tied to its own layout file.
      AlivcSwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, R.id.refresh_view);
      if (refreshView == null) {
        id = R.id.refresh_view;
        break missingId;
      }

      RecyclerView rvSuperShortVideo = ViewBindings.findChildViewById(rootView, R.id.rv_super_short_video);
      if (rvSuperShortVideo == null) {
        id = R.id.rv_super_short_video;
        break missingId;
      }

      // The root cast throws a ClassCastException if bind is given a view that is not a
      // RelativeLayout, even when both children are present.
      return new SuperShortVideoViewBinding((RelativeLayout) rootView, refreshView,
          rvSuperShortVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
