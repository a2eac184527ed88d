/*
 * Inflates rv_item_short_play_episode and binds its two children, an episode text view and a lock
 * image view. Both inflate overloads call bind, which requires both IDs under the root. bind
 * returns a binding only when both are found, and throws otherwise.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class RvItemShortPlayEpisodeBinding implements ViewBinding {
  /**
   * bind casts the root view to ConstraintLayout, so the layout's outer element must be of that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentEpisodesTv;

  @NonNull
  public final ImageView lockIv;

  private RvItemShortPlayEpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentEpisodesTv, @NonNull ImageView lockIv) {
    this.rootView = rootView;
    this.currentEpisodesTv = currentEpisodesTv;
    this.lockIv = lockIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemShortPlayEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root carries no container layout params until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemShortPlayEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the layout params, and false keeps the view detached.
    View root = inflater.inflate(R.layout.rv_item_short_play_episode, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or a NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemShortPlayEpisodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // The lookup uses snake_case IDs, so error messages show current_episodes_tv and lock_iv
      // rather than the field names.
      id = R.id.current_episodes_tv;
      TextView currentEpisodesTv = ViewBindings.findChildViewById(rootView, id);
      if (currentEpisodesTv == null) {
        break missingId;
      }

      id = R.id.lock_iv;
      ImageView lockIv = ViewBindings.findChildViewById(rootView, id);
      if (lockIv == null) {
        break missingId;
      }

      // Built only when both children were found. The cast of the root comes after those checks.
      return new RvItemShortPlayEpisodeBinding((ConstraintLayout) rootView, currentEpisodesTv,
          lockIv);
    }
    // id is whichever of the two lookups failed. If the text is found but the image is not, the
    // message ends in …:id/lock_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
