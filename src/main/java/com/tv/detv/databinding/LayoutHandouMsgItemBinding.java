/*
 * Binds the layout_handou_msg_item view tree, a RelativeLayout root with thirteen id'd children:
 * an image card, an avatar, several ImageViews and TextViews for message text, name, time, file
 * size and file time, and two views for a state shown as yes/no. inflate creates the views and
 * passes the root to bind. bind resolves each child in turn and builds the holder in one
 * constructor call. The first missing id stops binding with an exception that names that id, so a
 * returned instance has all thirteen fields set.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.CircleImageView;
import com.tv.detv.R;

public final class LayoutHandouMsgItemBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the RelativeLayout that bind casts from the view it
   * receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvImg;

  /**
   * CircleImageView comes from the com.chat.base.views package, so this layout depends on that
   * module being on the classpath.
   */
  @NonNull
  public final CircleImageView headIcon;

  @NonNull
  public final ImageView ivLhmXiaZaiNo;

  @NonNull
  public final ImageView ivVideoPlayer;

  /**
   * layContent is a RelativeLayout found inside the root by id. It is a separate view from
   * rootView.
   */
  @NonNull
  public final RelativeLayout layContent;

  @NonNull
  public final ImageView layImg;

  @NonNull
  public final ImageView msgContentFileLeft;

  @NonNull
  public final TextView msgContentTvLeft;

  @NonNull
  public final TextView nameLeft;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvIyjFFileSize;

  @NonNull
  public final TextView tvIyjFFileTime;

  @NonNull
  public final TextView tvLhmXiaZaiYes;

  /**
   * The parameters follow the lookup order in bind, which is alphabetical by field name. Adding a
   * view means inserting it in both places at the same position.
   */
  private LayoutHandouMsgItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvImg,
      @NonNull CircleImageView headIcon, @NonNull ImageView ivLhmXiaZaiNo,
      @NonNull ImageView ivVideoPlayer, @NonNull RelativeLayout layContent,
      @NonNull ImageView layImg, @NonNull ImageView msgContentFileLeft,
      @NonNull TextView msgContentTvLeft, @NonNull TextView nameLeft, @NonNull TextView time,
      @NonNull TextView tvIyjFFileSize, @NonNull TextView tvIyjFFileTime,
      @NonNull TextView tvLhmXiaZaiYes) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.headIcon = headIcon;
    this.ivLhmXiaZaiNo = ivLhmXiaZaiNo;
    this.ivVideoPlayer = ivVideoPlayer;
    this.layContent = layContent;
    this.layImg = layImg;
    this.msgContentFileLeft = msgContentFileLeft;
    this.msgContentTvLeft = msgContentTvLeft;
    this.nameLeft = nameLeft;
    this.time = time;
    this.tvIyjFFileSize = tvIyjFFileSize;
    this.tvIyjFFileTime = tvIyjFFileTime;
    this.tvLhmXiaZaiYes = tvLhmXiaZaiYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHandouMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHandouMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; attach is false so the layout root comes
    // back.
    View root = inflater.inflate(R.layout.layout_handou_msg_item, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true while parent is null; the one-argument inflate
      // avoids that by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHandouMsgItemBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so the error names the missing view.
    int id;
    missingId: {
      // Each id is recorded before its lookup, and the chain stops at the first null. If several
      // views are missing, only the first in this order is reported.
      id = R.id.cv_img;
      CardView cvImg = ViewBindings.findChildViewById(rootView, R.id.cv_img);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.head_icon;
      // The lookup is generic, so it returns the view as CircleImageView; a view of another class
      // under head_icon would fail the implicit cast here.
      CircleImageView headIcon = ViewBindings.findChildViewById(rootView, R.id.head_icon);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.iv_lhm_xiaZaiNo;
      // The two views for the yes/no state are bound independently. bind checks only that each
      // exists, not which one is visible.
      ImageView ivLhmXiaZaiNo = ViewBindings.findChildViewById(rootView, R.id.iv_lhm_xiaZaiNo);
      if (ivLhmXiaZaiNo == null) {
        break missingId;
      }

      id = R.id.iv_videoPlayer;
      ImageView ivVideoPlayer = ViewBindings.findChildViewById(rootView, R.id.iv_videoPlayer);
      if (ivVideoPlayer == null) {
        break missingId;
      }

      id = R.id.lay_content;
      RelativeLayout layContent = ViewBindings.findChildViewById(rootView, R.id.lay_content);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.lay_img;
      ImageView layImg = ViewBindings.findChildViewById(rootView, R.id.lay_img);
      if (layImg == null) {
        break missingId;
      }

      id = R.id.msg_content_file_left;
      ImageView msgContentFileLeft = ViewBindings.findChildViewById(rootView, R.id.msg_content_file_left);
      if (msgContentFileLeft == null) {
        break missingId;
      }

      id = R.id.msg_content_tv_left;
      TextView msgContentTvLeft = ViewBindings.findChildViewById(rootView, R.id.msg_content_tv_left);
      if (msgContentTvLeft == null) {
        break missingId;
      }

      id = R.id.name_left;
      TextView nameLeft = ViewBindings.findChildViewById(rootView, R.id.name_left);
      if (nameLeft == null) {
        break missingId;
      }

      id = R.id.time;
      // The field is named time after its id and holds a TextView, not a time value.
      TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_iyjF_fileSize;
      TextView tvIyjFFileSize = ViewBindings.findChildViewById(rootView, R.id.tv_iyjF_fileSize);
      if (tvIyjFFileSize == null) {
        break missingId;
      }

      id = R.id.tv_iyjF_fileTime;
      TextView tvIyjFFileTime = ViewBindings.findChildViewById(rootView, R.id.tv_iyjF_fileTime);
      if (tvIyjFFileTime == null) {
        break missingId;
      }

      id = R.id.tv_lhm_xiaZaiYes;
      TextView tvLhmXiaZaiYes = ViewBindings.findChildViewById(rootView, R.id.tv_lhm_xiaZaiYes);
      if (tvLhmXiaZaiYes == null) {
        break missingId;
      }

      // All thirteen lookups succeeded here. The root is cast to RelativeLayout, so the layout's
      // root element must stay a RelativeLayout.
      return new LayoutHandouMsgItemBinding((RelativeLayout) rootView, cvImg, headIcon, ivLhmXiaZaiNo,
          ivVideoPlayer, layContent, layImg, msgContentFileLeft, msgContentTvLeft, nameLeft, time,
          tvIyjFFileSize, tvIyjFFileTime, tvLhmXiaZaiYes);
    }
    // For example, if lay_img is absent, the six lookups before it succeeded, id equals
    // R.id.lay_img, and getResourceName gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
