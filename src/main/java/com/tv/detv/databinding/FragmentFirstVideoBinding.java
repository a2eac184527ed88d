/*
 * Wraps fragment_first_video, whose FrameLayout root holds one FirstHomeVideoView, in a typed
 * binding. Inflation and binding run in sequence: inflate builds the tree, then bind finds the
 * player by id. bind either constructs the binding or throws with the missing id's resource name.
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
import com.tv.detv.module_player.view.video.FirstHomeVideoView;

public final class FragmentFirstVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set only by bind after a successful lookup, so it is non-null on any instance.
   */
  @NonNull
  public final FirstHomeVideoView mListPlayerView;

  private FragmentFirstVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FirstHomeVideoView mListPlayerView) {
    this.rootView = rootView;
    this.mListPlayerView = mListPlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the parent's layout params without
    // letting the inflater attach. The single-argument overload passes a null parent and false.
    View root = inflater.inflate(R.layout.fragment_first_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mListPlayerView;
      FirstHomeVideoView mListPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mListPlayerView == null) {
        break missingId;
      }

      return new FragmentFirstVideoBinding((FrameLayout) rootView, mListPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
