/*
 * Inflates the rv_item_last_watch layout and holds its cover image, a CardView and four text
 * views. A caller gets the binding from either inflate overload, which inflates and then calls
 * bind, or by calling bind directly on a view that already holds these children. bind checks the
 * six IDs in order and returns a binding only when all are present; otherwise it throws with the
 * first missing one. All fields are final and set once in the private constructor.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class RvItemLastWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final AppCompatTextView currentEpisodesTv;

  @NonNull
  public final CardView cvTop;

  @NonNull
  public final AppCompatTextView introductionTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView watchingTv;

  private RvItemLastWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView coverIv, @NonNull AppCompatTextView currentEpisodesTv,
      @NonNull CardView cvTop, @NonNull AppCompatTextView introductionTv,
      @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView watchingTv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.currentEpisodesTv = currentEpisodesTv;
    this.cvTop = cvTop;
    this.introductionTv = introductionTv;
    this.titleTv = titleTv;
    this.watchingTv = watchingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemLastWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML width and height have no container params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemLastWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the item params that suit the parent,
    // while leaving the decision to add it to the caller.
    View root = inflater.inflate(R.layout.rv_item_last_watch, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemLastWatchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.coverIv;
      // findChildViewById searches each child's subtree, so this lookup works whether a view sits
      // directly under the root or deeper, such as inside the CardView.
      AppCompatImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.currentEpisodesTv;
      AppCompatTextView currentEpisodesTv = ViewBindings.findChildViewById(rootView, id);
      if (currentEpisodesTv == null) {
        break missingId;
      }

      id = R.id.cvTop;
      CardView cvTop = ViewBindings.findChildViewById(rootView, id);
      if (cvTop == null) {
        break missingId;
      }

      id = R.id.introductionTv;
      AppCompatTextView introductionTv = ViewBindings.findChildViewById(rootView, id);
      if (introductionTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.watchingTv;
      AppCompatTextView watchingTv = ViewBindings.findChildViewById(rootView, id);
      if (watchingTv == null) {
        break missingId;
      }

      // Reached only when all six children exist. Only then is the root cast.
      return new RvItemLastWatchBinding((ConstraintLayout) rootView, coverIv, currentEpisodesTv,
          cvTop, introductionTv, titleTv, watchingTv);
    }
    // id is the ID of the failed lookup. For example, if coverIv and currentEpisodesTv are found
    // but cvTop is not, the message names …:id/cvTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
