/*
 * Gives typed access to the nineteen named child views of the short_player_item_base_view layout,
 * whose root is a ConstraintLayout. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing view tree to bind, and both paths end in bind. bind
 * resolves every id in a fixed order and constructs the binding only once all nineteen are found,
 * so a caller holding an instance can use any public field without a null check.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tv.detv.R;

public final class ShortPlayerItemBaseViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as plain View, so the binding exposes only View methods for bottom_rl and
   * callers must cast to reach anything more specific.
   */
  @NonNull
  public final View bottomRl;

  @NonNull
  public final TextView currentEpisodesTv;

  @NonNull
  public final TextView currentProgressTv;

  @NonNull
  public final AppCompatImageView ivAnthology;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final AppCompatImageView ivLanguage;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final AppCompatImageView ivZhui;

  @NonNull
  public final LinearLayout layoutAnthology;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutZhui;

  @NonNull
  public final SeekBar seekbarShortVideo;

  @NonNull
  public final TXCloudVideoView tcvVideoView;

  @NonNull
  public final TextView totalProgressTv;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * The constructor is private, so instances come only from bind, which checks each argument for
   * null and takes all of them from the same root.
   */
  private ShortPlayerItemBaseViewBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomRl,
      @NonNull TextView currentEpisodesTv, @NonNull TextView currentProgressTv,
      @NonNull AppCompatImageView ivAnthology, @NonNull ImageView ivBack, @NonNull ImageView ivCover,
      @NonNull AppCompatImageView ivLanguage, @NonNull ImageView ivPause,
      @NonNull AppCompatImageView ivZhui, @NonNull LinearLayout layoutAnthology,
      @NonNull LinearLayout layoutLanguage, @NonNull LinearLayout layoutMenu,
      @NonNull LinearLayout layoutShare, @NonNull LinearLayout layoutZhui,
      @NonNull SeekBar seekbarShortVideo, @NonNull TXCloudVideoView tcvVideoView,
      @NonNull TextView totalProgressTv, @NonNull AppCompatTextView tvLanguage,
      @NonNull AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.bottomRl = bottomRl;
    this.currentEpisodesTv = currentEpisodesTv;
    this.currentProgressTv = currentProgressTv;
    this.ivAnthology = ivAnthology;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivLanguage = ivLanguage;
    this.ivPause = ivPause;
    this.ivZhui = ivZhui;
    this.layoutAnthology = layoutAnthology;
    this.layoutLanguage = layoutLanguage;
    this.layoutMenu = layoutMenu;
    this.layoutShare = layoutShare;
    this.layoutZhui = layoutZhui;
    this.seekbarShortVideo = seekbarShortVideo;
    this.tcvVideoView = tcvVideoView;
    this.totalProgressTv = totalProgressTv;
    this.tvLanguage = tvLanguage;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortPlayerItemBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root's layout_ attributes get no LayoutParams from a
    // parent and are dropped until the view is added to a container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortPlayerItemBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while never attaching lets the parent supply LayoutParams for
    // the root's layout_ attributes. The optional add below then attaches it, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.short_player_item_base_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortPlayerItemBaseViewBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id.
    int id;
    // A failed lookup stores its id and leaves this labeled block, skipping the construction at
    // its end and falling through to the throw. Because the checks run top to bottom, if both
    // iv_cover and tvShare were absent, the exception would name iv_cover and tvShare would never
    // be checked.
    missingId: {
      // ViewBindings.findChildViewById searches beneath the given root rather than matching the
      // root itself. The ids keep the layout's own spelling, which mixes snake_case ids such as
      // bottom_rl, iv_cover and seekbar_short_video with camelCase ones, while the Java fields are
      // all camelCase.
      View bottomRl = ViewBindings.findChildViewById(rootView, R.id.bottom_rl);
      if (bottomRl == null) {
        id = R.id.bottom_rl;
        break missingId;
      }

      TextView currentEpisodesTv = ViewBindings.findChildViewById(rootView, R.id.currentEpisodesTv);
      if (currentEpisodesTv == null) {
        id = R.id.currentEpisodesTv;
        break missingId;
      }

      TextView currentProgressTv = ViewBindings.findChildViewById(rootView, R.id.currentProgressTv);
      if (currentProgressTv == null) {
        id = R.id.currentProgressTv;
        break missingId;
      }

      AppCompatImageView ivAnthology = ViewBindings.findChildViewById(rootView, R.id.ivAnthology);
      if (ivAnthology == null) {
        id = R.id.ivAnthology;
        break missingId;
      }

      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        id = R.id.ivBack;
        break missingId;
      }

      ImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
      if (ivCover == null) {
        id = R.id.iv_cover;
        break missingId;
      }

      AppCompatImageView ivLanguage = ViewBindings.findChildViewById(rootView, R.id.ivLanguage);
      if (ivLanguage == null) {
        id = R.id.ivLanguage;
        break missingId;
      }

      ImageView ivPause = ViewBindings.findChildViewById(rootView, R.id.iv_pause);
      if (ivPause == null) {
        id = R.id.iv_pause;
        break missingId;
      }

      AppCompatImageView ivZhui = ViewBindings.findChildViewById(rootView, R.id.ivZhui);
      if (ivZhui == null) {
        id = R.id.ivZhui;
        break missingId;
      }

      LinearLayout layoutAnthology = ViewBindings.findChildViewById(rootView, R.id.layoutAnthology);
      if (layoutAnthology == null) {
        id = R.id.layoutAnthology;
        break missingId;
      }

      LinearLayout layoutLanguage = ViewBindings.findChildViewById(rootView, R.id.layoutLanguage);
      if (layoutLanguage == null) {
        id = R.id.layoutLanguage;
        break missingId;
      }

      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, R.id.layoutMenu);
      if (layoutMenu == null) {
        id = R.id.layoutMenu;
        break missingId;
      }

      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, R.id.layoutShare);
      if (layoutShare == null) {
        id = R.id.layoutShare;
        break missingId;
      }

      LinearLayout layoutZhui = ViewBindings.findChildViewById(rootView, R.id.layoutZhui);
      if (layoutZhui == null) {
        id = R.id.layoutZhui;
        break missingId;
      }

      SeekBar seekbarShortVideo = ViewBindings.findChildViewById(rootView, R.id.seekbar_short_video);
      if (seekbarShortVideo == null) {
        id = R.id.seekbar_short_video;
        break missingId;
      }

      // The rest of the checks follow the same pattern, so adding a view to the layout means
      // adding a field, a constructor parameter and a lookup block here in matching order.
      TXCloudVideoView tcvVideoView = ViewBindings.findChildViewById(rootView, R.id.tcv_video_view);
      if (tcvVideoView == null) {
        id = R.id.tcv_video_view;
        break missingId;
      }

      TextView totalProgressTv = ViewBindings.findChildViewById(rootView, R.id.totalProgressTv);
      if (totalProgressTv == null) {
        id = R.id.totalProgressTv;
        break missingId;
      }

      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, R.id.tvLanguage);
      if (tvLanguage == null) {
        id = R.id.tvLanguage;
        break missingId;
      }

      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, R.id.tvShare);
      if (tvShare == null) {
        id = R.id.tvShare;
        break missingId;
      }

      // This line is reached only when all nineteen lookups returned non-null. The cast to
      // ConstraintLayout throws a ClassCastException if the view handed to bind has another type.
      return new ShortPlayerItemBaseViewBinding((ConstraintLayout) rootView, bottomRl,
          currentEpisodesTv, currentProgressTv, ivAnthology, ivBack, ivCover, ivLanguage, ivPause,
          ivZhui, layoutAnthology, layoutLanguage, layoutMenu, layoutShare, layoutZhui,
          seekbarShortVideo, tcvVideoView, totalProgressTv, tvLanguage, tvShare);
    }
    // getResourceName turns the int id back into its package:type/entry form, so a missing
    // bottom_rl produces a message ending in id/bottom_rl instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning a partly filled binding, so no instance ever holds a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
