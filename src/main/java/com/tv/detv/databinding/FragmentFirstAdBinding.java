/*
 * Binds fragment_first_ad, a FrameLayout root holding one AdHomeVideoView. The inflate overloads
 * build the view tree and hand it to bind. bind looks the player view up by id, casts the root and
 * wraps both, throwing NullPointerException with the id's resource name if the player view is
 * absent.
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
import com.tv.detv.module_player.view.video.AdHomeVideoView;

public final class FragmentFirstAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdHomeVideoView mListPlayerView;

  private FragmentFirstAdBinding(@NonNull FrameLayout rootView,
      @NonNull AdHomeVideoView mListPlayerView) {
    this.rootView = rootView;
    this.mListPlayerView = mListPlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView rather than by the inflater. With
    // a null parent it must be false.
    View root = inflater.inflate(R.layout.fragment_first_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view with this id must exist under the root, or the labeled block is left and the error
      // path below runs.
      id = R.id.mListPlayerView;
      AdHomeVideoView mListPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mListPlayerView == null) {
        break missingId;
      }

      return new FragmentFirstAdBinding((FrameLayout) rootView, mListPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
