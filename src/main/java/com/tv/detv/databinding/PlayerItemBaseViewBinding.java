/*
 * Binds the views of the player_item_base_view layout, whose root is a RelativeLayout, to typed
 * final fields so callers reach each child without their own lookups. Both inflate overloads build
 * the view tree and pass the root to bind, the one place where instances are created. Callers that
 * already hold an inflated tree call bind directly. bind resolves all thirty child views by id in
 * a fixed order and gives up at the first one it cannot find, so a binding only exists when every
 * one of them is present. The fields are set once in the private constructor and never reassigned.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.CircleImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tv.detv.R;
import com.tv.detv.module_video.view.DouYinHeaderView;
import com.tv.detv.module_video.view.Love;
import com.tv.detv.module_video.view.VideoTagAndExpandTextView;

/**
 * Holds only view references. Apart from getRoot, which ViewBinding requires, its public surface
 * is the final view fields and three static factories that all end in bind.
 */
public final class PlayerItemBaseViewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout; it is the same object that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final FrameLayout fmLayout;

  @NonNull
  public final CircleImageView info;

  @NonNull
  public final AppCompatImageView ivAddGZ;

  @NonNull
  public final AppCompatImageView ivCollection;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final AppCompatImageView ivZan;

  @NonNull
  public final LinearLayout layoutCommend;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutShouC;

  @NonNull
  public final LinearLayout layoutZan;

  @NonNull
  public final DouYinHeaderView liveInfo;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final Love love;

  @NonNull
  public final SeekBar seekbarShortVideo;

  @NonNull
  public final VideoTagAndExpandTextView tagContent;

  @NonNull
  public final TXCloudVideoView tcvVideoView;

  @NonNull
  public final AppCompatTextView tvCommend;

  @NonNull
  public final AppCompatTextView tvLiving;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvShouC;

  @NonNull
  public final AppCompatTextView tvYourFollow;

  @NonNull
  public final AppCompatTextView tvYourFriend;

  @NonNull
  public final AppCompatTextView tvZanNum;

  /**
   * Private, so every instance comes from bind after all thirty references were found; it only
   * stores them and does not configure any view.
   */
  private PlayerItemBaseViewBinding(@NonNull RelativeLayout rootView, @NonNull View emptyView,
      @NonNull FrameLayout fmLayout, @NonNull CircleImageView info,
      @NonNull AppCompatImageView ivAddGZ, @NonNull AppCompatImageView ivCollection,
      @NonNull ImageView ivCover, @NonNull ImageView ivPause, @NonNull AppCompatImageView ivZan,
      @NonNull LinearLayout layoutCommend, @NonNull LinearLayout layoutMenu,
      @NonNull LinearLayout layoutMore, @NonNull LinearLayout layoutShare,
      @NonNull LinearLayout layoutShouC, @NonNull LinearLayout layoutZan,
      @NonNull DouYinHeaderView liveInfo, @NonNull LinearLayout llAbout, @NonNull Love love,
      @NonNull SeekBar seekbarShortVideo, @NonNull VideoTagAndExpandTextView tagContent,
      @NonNull TXCloudVideoView tcvVideoView, @NonNull AppCompatTextView tvCommend,
      @NonNull AppCompatTextView tvLiving, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvNick, @NonNull TextView tvProgressTime,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvShouC,
      @NonNull AppCompatTextView tvYourFollow, @NonNull AppCompatTextView tvYourFriend,
      @NonNull AppCompatTextView tvZanNum) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.fmLayout = fmLayout;
    this.info = info;
    this.ivAddGZ = ivAddGZ;
    this.ivCollection = ivCollection;
    this.ivCover = ivCover;
    this.ivPause = ivPause;
    this.ivZan = ivZan;
    this.layoutCommend = layoutCommend;
    this.layoutMenu = layoutMenu;
    this.layoutMore = layoutMore;
    this.layoutShare = layoutShare;
    this.layoutShouC = layoutShouC;
    this.layoutZan = layoutZan;
    this.liveInfo = liveInfo;
    this.llAbout = llAbout;
    this.love = love;
    this.seekbarShortVideo = seekbarShortVideo;
    this.tagContent = tagContent;
    this.tcvVideoView = tcvVideoView;
    this.tvCommend = tvCommend;
    this.tvLiving = tvLiving;
    this.tvLocation = tvLocation;
    this.tvNick = tvNick;
    this.tvProgressTime = tvProgressTime;
    this.tvShare = tvShare;
    this.tvShouC = tvShouC;
    this.tvYourFollow = tvYourFollow;
    this.tvYourFriend = tvYourFriend;
    this.tvZanNum = tvZanNum;
  }

  /**
   * Returns the layout root. After the one-argument inflate this view has no parent yet, and the
   * caller must add it to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static PlayerItemBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerItemBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. A given parent
    // is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.player_item_base_view, parent, false);
    // Attachment is done by hand instead. With attachToParent true, a null parent throws
    // NullPointerException at addView before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every bound child under rootView by id and builds the binding. It throws
   * NullPointerException for the first missing id, and ClassCastException if a found view or the
   * root has an incompatible class.
   */
  @NonNull
  public static PlayerItemBaseViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // failed; the return is the only normal exit from this block.
    missingId: {
      id = R.id.empty_view;
      // findChildViewById searches the views beneath rootView, never rootView itself, and returns
      // null when none of them has the id.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fmLayout;
      // The found view is cast to the variable's type, so a view with this id but another class
      // throws ClassCastException here rather than the missing-view error.
      FrameLayout fmLayout = ViewBindings.findChildViewById(rootView, id);
      if (fmLayout == null) {
        break missingId;
      }

      // Lookups run in this fixed sequence and stop at the first miss, so when several ids are
      // absent the message names only the earliest; for example, if both info and tvNick are
      // missing, it cites info.
      id = R.id.info;
      CircleImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ivAddGZ;
      AppCompatImageView ivAddGZ = ViewBindings.findChildViewById(rootView, id);
      if (ivAddGZ == null) {
        break missingId;
      }

      id = R.id.ivCollection;
      AppCompatImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.ivZan;
      AppCompatImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.layoutCommend;
      LinearLayout layoutCommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommend == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      LinearLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layoutShouC;
      LinearLayout layoutShouC = ViewBindings.findChildViewById(rootView, id);
      if (layoutShouC == null) {
        break missingId;
      }

      id = R.id.layoutZan;
      LinearLayout layoutZan = ViewBindings.findChildViewById(rootView, id);
      if (layoutZan == null) {
        break missingId;
      }

      id = R.id.liveInfo;
      DouYinHeaderView liveInfo = ViewBindings.findChildViewById(rootView, id);
      if (liveInfo == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.love;
      Love love = ViewBindings.findChildViewById(rootView, id);
      if (love == null) {
        break missingId;
      }

      id = R.id.seekbar_short_video;
      SeekBar seekbarShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (seekbarShortVideo == null) {
        break missingId;
      }

      id = R.id.tagContent;
      VideoTagAndExpandTextView tagContent = ViewBindings.findChildViewById(rootView, id);
      if (tagContent == null) {
        break missingId;
      }

      id = R.id.tcv_video_view;
      // Cast to the Tencent TXCloudVideoView type, so the layout must declare that class under
      // tcv_video_view; any other view class fails the cast.
      TXCloudVideoView tcvVideoView = ViewBindings.findChildViewById(rootView, id);
      if (tcvVideoView == null) {
        break missingId;
      }

      id = R.id.tvCommend;
      AppCompatTextView tvCommend = ViewBindings.findChildViewById(rootView, id);
      if (tvCommend == null) {
        break missingId;
      }

      id = R.id.tvLiving;
      AppCompatTextView tvLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNick;
      AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_progress_time;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShouC;
      AppCompatTextView tvShouC = ViewBindings.findChildViewById(rootView, id);
      if (tvShouC == null) {
        break missingId;
      }

      id = R.id.tvYourFollow;
      AppCompatTextView tvYourFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvYourFollow == null) {
        break missingId;
      }

      id = R.id.tvYourFriend;
      AppCompatTextView tvYourFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvYourFriend == null) {
        break missingId;
      }

      id = R.id.tvZanNum;
      AppCompatTextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanNum == null) {
        break missingId;
      }

      // The root is cast only after all thirty lookups succeed, so a root that is not a
      // RelativeLayout surfaces as ClassCastException, never as a missing view.
      return new PlayerItemBaseViewBinding((RelativeLayout) rootView, emptyView, fmLayout, info,
          ivAddGZ, ivCollection, ivCover, ivPause, ivZan, layoutCommend, layoutMenu, layoutMore,
          layoutShare, layoutShouC, layoutZan, liveInfo, llAbout, love, seekbarShortVideo, tagContent,
          tcvVideoView, tvCommend, tvLiving, tvLocation, tvNick, tvProgressTime, tvShare, tvShouC,
          tvYourFollow, tvYourFriend, tvZanNum);
    }
    // Converts the int id into its full resource name, package:id/entry, so a missing tvNick
    // yields a message ending in id/tvNick.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and passes through inflate as well, so a layout lacking any bound
    // id fails the first time this item is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
