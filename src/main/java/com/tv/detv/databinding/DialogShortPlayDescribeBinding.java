/*
 * Gives typed access to the dialog_short_play_describe layout through thirteen final view fields
 * plus its ConstraintLayout root, so callers skip repeated id lookups. Callers either call
 * inflate, which builds the view tree and hands it to bind, or call bind on a tree they already
 * hold. bind resolves every id under the root in a fixed order and only then calls the private
 * constructor. An instance holds no other state, and its fields never change after construction.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;
import com.tv.detv.module_video.view.ExpandTextView;

public final class DialogShortPlayDescribeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root view to that type; getRoot exposes it
   * with the same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addShortPlayButton;

  @NonNull
  public final TextView addShortPlayPrompt;

  /**
   * The lookup result is assigned to an ExpandTextView, so the layout must use that class or a
   * subclass at this id; any other widget there fails in bind with a ClassCastException.
   */
  @NonNull
  public final ExpandTextView briefIntroductionContentTv;

  @NonNull
  public final TextView briefIntroductionTv;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final RecyclerView episodeRv;

  @NonNull
  public final TextView episodeTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView shortPlayCovertIv;

  @NonNull
  public final TextView shortPlayCurrentEpisodeTv;

  @NonNull
  public final TextView shortPlayTitleTv;

  @NonNull
  public final TextView shortPlayUpdateEpisodeTv;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * Several adjacent parameters share the TextView type, so swapping two of them in the call would
   * still compile.
   */
  private DialogShortPlayDescribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addShortPlayButton, @NonNull TextView addShortPlayPrompt,
      @NonNull ExpandTextView briefIntroductionContentTv, @NonNull TextView briefIntroductionTv,
      @NonNull CardView cvImg, @NonNull RecyclerView episodeRv, @NonNull TextView episodeTv,
      @NonNull ImageView ivBack, @NonNull View lineView, @NonNull ImageView shortPlayCovertIv,
      @NonNull TextView shortPlayCurrentEpisodeTv, @NonNull TextView shortPlayTitleTv,
      @NonNull TextView shortPlayUpdateEpisodeTv) {
    this.rootView = rootView;
    this.addShortPlayButton = addShortPlayButton;
    this.addShortPlayPrompt = addShortPlayPrompt;
    this.briefIntroductionContentTv = briefIntroductionContentTv;
    this.briefIntroductionTv = briefIntroductionTv;
    this.cvImg = cvImg;
    this.episodeRv = episodeRv;
    this.episodeTv = episodeTv;
    this.ivBack = ivBack;
    this.lineView = lineView;
    this.shortPlayCovertIv = shortPlayCovertIv;
    this.shortPlayCurrentEpisodeTv = shortPlayCurrentEpisodeTv;
    this.shortPlayTitleTv = shortPlayTitleTv;
    this.shortPlayUpdateEpisodeTv = shortPlayUpdateEpisodeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortPlayDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root gets no parent-specific layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortPlayDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // params. With true, LayoutInflater would return the parent instead of the new root, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_short_play_describe, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortPlayDescribeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path. id is
    // assigned before each lookup, so after a break it still names the view that was not found.
    // For example, if add_short_play_button is found but add_short_play_prompt is not, id equals
    // R.id.add_short_play_prompt when control leaves the block, and no later id is searched.
    missingId: {
      id = R.id.add_short_play_button;
      TextView addShortPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (addShortPlayButton == null) {
        break missingId;
      }

      id = R.id.add_short_play_prompt;
      TextView addShortPlayPrompt = ViewBindings.findChildViewById(rootView, id);
      if (addShortPlayPrompt == null) {
        break missingId;
      }

      id = R.id.brief_introduction_content_tv;
      ExpandTextView briefIntroductionContentTv = ViewBindings.findChildViewById(rootView, id);
      if (briefIntroductionContentTv == null) {
        break missingId;
      }

      id = R.id.brief_introduction_tv;
      TextView briefIntroductionTv = ViewBindings.findChildViewById(rootView, id);
      if (briefIntroductionTv == null) {
        break missingId;
      }

      id = R.id.cvImg;
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.episode_rv;
      RecyclerView episodeRv = ViewBindings.findChildViewById(rootView, id);
      if (episodeRv == null) {
        break missingId;
      }

      id = R.id.episode_tv;
      TextView episodeTv = ViewBindings.findChildViewById(rootView, id);
      if (episodeTv == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.short_play_covert_iv;
      ImageView shortPlayCovertIv = ViewBindings.findChildViewById(rootView, id);
      if (shortPlayCovertIv == null) {
        break missingId;
      }

      id = R.id.short_play_current_episode_tv;
      TextView shortPlayCurrentEpisodeTv = ViewBindings.findChildViewById(rootView, id);
      if (shortPlayCurrentEpisodeTv == null) {
        break missingId;
      }

      id = R.id.short_play_title_tv;
      TextView shortPlayTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shortPlayTitleTv == null) {
        break missingId;
      }

      id = R.id.short_play_update_episode_tv;
      TextView shortPlayUpdateEpisodeTv = ViewBindings.findChildViewById(rootView, id);
      if (shortPlayUpdateEpisodeTv == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout as the layout's root element; any other root type fails
      // here with a ClassCastException.
      return new DialogShortPlayDescribeBinding((ConstraintLayout) rootView, addShortPlayButton,
          addShortPlayPrompt, briefIntroductionContentTv, briefIntroductionTv, cvImg, episodeRv,
          episodeTv, ivBack, lineView, shortPlayCovertIv, shortPlayCurrentEpisodeTv, shortPlayTitleTv,
          shortPlayUpdateEpisodeTv);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable. An id unknown to these resources would throw Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any of the thirteen views gives no partial binding; the caller gets this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
