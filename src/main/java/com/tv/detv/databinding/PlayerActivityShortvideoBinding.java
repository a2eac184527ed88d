/*
 * Binds player_activity_shortvideo, a RelativeLayout root that must contain the FrameLayout
 * player_frame_layout, exposed as playerFrameLayout. A binding is made by inflate followed by
 * bind, or by bind alone on a view inflated elsewhere; either path throws if the frame is absent.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class PlayerActivityShortvideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout playerFrameLayout;

  private PlayerActivityShortvideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout playerFrameLayout) {
    this.rootView = rootView;
    this.playerFrameLayout = playerFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerActivityShortvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerActivityShortvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params match it; adding to the parent happens below, and
    // only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.player_activity_shortvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerActivityShortvideoBinding bind(@NonNull View rootView) {
    // Remember which id is being looked up so a missing view can be named.
    int id;
    missingId: {
      id = R.id.player_frame_layout;
      FrameLayout playerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerFrameLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new PlayerActivityShortvideoBinding((RelativeLayout) rootView, playerFrameLayout);
    }
    // Only player_frame_layout can be missing here, so this always names that id in full resource
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
