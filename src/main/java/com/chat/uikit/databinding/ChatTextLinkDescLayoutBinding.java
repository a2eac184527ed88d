/*
 * Binds the chat_text_link_desc_layout layout, a link preview with title, description and name
 * text and cover and logo images, to a typed holder. It also wraps an included message status view
 * in its own WkMsgStatusLayoutBinding, so callers reach that view's children through msgTimeView
 * rather than directly. Both inflate overloads end in bind, which looks each child up in order and
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.databinding.WkMsgStatusLayoutBinding;
import com.chat.uikit.R;

public final class ChatTextLinkDescLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView linkContentTv;

  @NonNull
  public final AppCompatImageView linkCoverIv;

  @NonNull
  public final AppCompatImageView linkLogoIv;

  @NonNull
  public final TextView linkNameTv;

  @NonNull
  public final TextView linkTitleTv;

  /**
   * This holds a nested binding rather than a view; its root is the view found under the
   * msgTimeView ID.
   */
  @NonNull
  public final WkMsgStatusLayoutBinding msgTimeView;

  private ChatTextLinkDescLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView linkContentTv, @NonNull AppCompatImageView linkCoverIv,
      @NonNull AppCompatImageView linkLogoIv, @NonNull TextView linkNameTv,
      @NonNull TextView linkTitleTv, @NonNull WkMsgStatusLayoutBinding msgTimeView) {
    this.rootView = rootView;
    this.linkContentTv = linkContentTv;
    this.linkCoverIv = linkCoverIv;
    this.linkLogoIv = linkLogoIv;
    this.linkNameTv = linkNameTv;
    this.linkTitleTv = linkTitleTv;
    this.msgTimeView = msgTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTextLinkDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTextLinkDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. When attachToParent is true the
    // root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_text_link_desc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTextLinkDescLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linkContentTv;
      TextView linkContentTv = ViewBindings.findChildViewById(rootView, id);
      if (linkContentTv == null) {
        break missingId;
      }

      id = R.id.linkCoverIv;
      AppCompatImageView linkCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (linkCoverIv == null) {
        break missingId;
      }

      id = R.id.linkLogoIv;
      AppCompatImageView linkLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (linkLogoIv == null) {
        break missingId;
      }

      id = R.id.linkNameTv;
      TextView linkNameTv = ViewBindings.findChildViewById(rootView, id);
      if (linkNameTv == null) {
        break missingId;
      }

      id = R.id.linkTitleTv;
      TextView linkTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (linkTitleTv == null) {
        break missingId;
      }

      id = R.id.msgTimeView;
      // This is looked up as a plain View because the ID marks an included layout, and only its
      // presence is checked here.
      View msgTimeView = ViewBindings.findChildViewById(rootView, id);
      if (msgTimeView == null) {
        break missingId;
      }
      // The child binding is built only after the null check, so bind on the included layout
      // always receives a found view.
      WkMsgStatusLayoutBinding binding_msgTimeView = WkMsgStatusLayoutBinding.bind(msgTimeView);

      // The root is cast to LinearLayout. Another root type throws ClassCastException here, after
      // all lookups have already succeeded.
      return new ChatTextLinkDescLayoutBinding((LinearLayout) rootView, linkContentTv, linkCoverIv,
          linkLogoIv, linkNameTv, linkTitleTv, binding_msgTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
