/*
 * Binds the super_only_short_view layout, a RelativeLayout root with a pull-to-refresh container,
 * its MaterialHeader and a RecyclerView. Callers inflate through either overload or pass an
 * existing tree to bind. bind resolves the three ids in order and either returns a binding with
 * every field set or throws an exception naming the first id it could not find.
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

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tv.detv.R;

public final class SuperOnlyShortViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This holds the refresh header view as found by id, so callers can style or drive it directly
   * rather than reaching it through refreshView.
   */
  @NonNull
  public final MaterialHeader mHeadView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvSuperShortVideo;

  private SuperOnlyShortViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialHeader mHeadView, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvSuperShortVideo) {
    this.rootView = rootView;
    this.mHeadView = mHeadView;
    this.refreshView = refreshView;
    this.rvSuperShortVideo = rvSuperShortVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperOnlyShortViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperOnlyShortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout_ attributes be turned into LayoutParams, while
    // attachment stays manual below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.super_only_short_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperOnlyShortViewBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The header is checked before refresh_view. If both were missing, the exception would name
      // mHeadView.
      MaterialHeader mHeadView = ViewBindings.findChildViewById(rootView, R.id.mHeadView);
      if (mHeadView == null) {
        id = R.id.mHeadView;
        break missingId;
      }

      // Here refresh_view is read as a SmartRefreshLayout; another layout uses the same id with a
      // different view class, so the expected type depends on which binding is used.
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, R.id.refresh_view);
      if (refreshView == null) {
        id = R.id.refresh_view;
        break missingId;
      }

      RecyclerView rvSuperShortVideo = ViewBindings.findChildViewById(rootView, R.id.rv_super_short_video);
      if (rvSuperShortVideo == null) {
        id = R.id.rv_super_short_video;
        break missingId;
      }

      // This is reached only after all three lookups succeed. The root cast throws a
      // ClassCastException if the view passed in is not a RelativeLayout.
      return new SuperOnlyShortViewBinding((RelativeLayout) rootView, mHeadView, refreshView,
          rvSuperShortVideo);
    }
    // Looks up the full resource name of the failing id so the exception message names the view
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
