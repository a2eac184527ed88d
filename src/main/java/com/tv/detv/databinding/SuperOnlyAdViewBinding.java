/*
 * Binds the super_only_ad_view layout, a RelativeLayout root holding a single RecyclerView. The
 * inflate overloads inflate the layout and call bind, which returns a binding holding the root and
 * the list, or throws an exception naming rv_super_short_video if that id is missing from the
 * tree.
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

public final class SuperOnlyAdViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSuperShortVideo;

  private SuperOnlyAdViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSuperShortVideo) {
    this.rootView = rootView;
    this.rvSuperShortVideo = rvSuperShortVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperOnlyAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperOnlyAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. When attachToParent is true, the view is
    // added to the parent explicitly afterwards, so a non-null parent is required in that case.
    View root = inflater.inflate(R.layout.super_only_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperOnlyAdViewBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The same rv_super_short_video id is used by other layouts, but the lookup is confined to
      // this root, so only the list inside this inflated tree is found.
      RecyclerView rvSuperShortVideo = ViewBindings.findChildViewById(rootView, R.id.rv_super_short_video);
      if (rvSuperShortVideo == null) {
        id = R.id.rv_super_short_video;
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and throws a ClassCastException if it
      // is not.
      return new SuperOnlyAdViewBinding((RelativeLayout) rootView, rvSuperShortVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
