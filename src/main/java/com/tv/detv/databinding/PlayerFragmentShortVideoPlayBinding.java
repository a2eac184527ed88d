/*
 * Binds player_fragment_short_video_play, whose RelativeLayout root must contain the
 * SuperShortVideoView super_short_video_view_play_fragment. The binding exposes that view as
 * superShortVideoViewPlayFragment next to getRoot, and creation throws if the view is absent.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;
import com.tv.detv.module_player.view.video.SuperShortVideoView;

public final class PlayerFragmentShortVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperShortVideoView superShortVideoViewPlayFragment;

  private PlayerFragmentShortVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperShortVideoView superShortVideoViewPlayFragment) {
    this.rootView = rootView;
    this.superShortVideoViewPlayFragment = superShortVideoViewPlayFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerFragmentShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerFragmentShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can derive layout params; the view joins the parent
    // below only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.player_fragment_short_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerFragmentShortVideoPlayBinding bind(@NonNull View rootView) {
    // Remember which id is being looked up so a missing view can be named.
    int id;
    missingId: {
      // This is the only lookup, so on failure id always names this view in the exception.
      id = R.id.super_short_video_view_play_fragment;
      SuperShortVideoView superShortVideoViewPlayFragment = ViewBindings.findChildViewById(rootView, id);
      if (superShortVideoViewPlayFragment == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new PlayerFragmentShortVideoPlayBinding((RelativeLayout) rootView,
          superShortVideoViewPlayFragment);
    }
    // The numeric id becomes its package:type/name resource name so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
