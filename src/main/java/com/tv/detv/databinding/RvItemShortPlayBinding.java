/*
 * Inflates the rv_item_short_play layout and binds its cover image, a CardView, a title, an
 * episode-count text and a flag text. inflate creates the view, optionally attaches it to a
 * parent, and hands it to bind. bind then finds the five children in a fixed order. A binding is
 * built only when all are present, and otherwise bind throws with the first missing ID.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class RvItemShortPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final AppCompatTextView shortPlayTitleTv;

  @NonNull
  public final TextView totalEpisodesTv;

  @NonNull
  public final AppCompatTextView userFlag;

  private RvItemShortPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView coverIv, @NonNull CardView cvCard,
      @NonNull AppCompatTextView shortPlayTitleTv, @NonNull TextView totalEpisodesTv,
      @NonNull AppCompatTextView userFlag) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.cvCard = cvCard;
    this.shortPlayTitleTv = shortPlayTitleTv;
    this.totalEpisodesTv = totalEpisodesTv;
    this.userFlag = userFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemShortPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no container layout params are applied to the root yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemShortPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root params suited to it. Passing false leaves it unattached,
    // so the caller or the check below decides.
    View root = inflater.inflate(R.layout.rv_item_short_play, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or it throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemShortPlayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.coverIv;
      AppCompatImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.cvCard;
      CardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.short_play_title_tv;
      AppCompatTextView shortPlayTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shortPlayTitleTv == null) {
        break missingId;
      }

      id = R.id.totalEpisodesTv;
      TextView totalEpisodesTv = ViewBindings.findChildViewById(rootView, id);
      if (totalEpisodesTv == null) {
        break missingId;
      }

      id = R.id.user_flag;
      AppCompatTextView userFlag = ViewBindings.findChildViewById(rootView, id);
      if (userFlag == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast runs last.
      return new RvItemShortPlayBinding((ConstraintLayout) rootView, coverIv, cvCard,
          shortPlayTitleTv, totalEpisodesTv, userFlag);
    }
    // id is the ID that failed. A missing title, for instance, gives a message ending in
    // …:id/short_play_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
