/*
 * Gives typed access to the views of the chat_item_base_layout resource, whose root is a
 * ChatItemView. Either inflate overload builds the view tree and hands it to bind, which looks up
 * seven children by id in a fixed order. bind reuses the root itself as viewGroupLayout and throws
 * on the first child it cannot find. A binding therefore exists only when every field is non-null,
 * and the fields are final, so they never change afterwards.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.R;
import com.chat.base.ui.components.AvatarView;
import com.chat.base.ui.components.CheckBox;
import com.chat.base.views.ChatItemView;

public final class ChatItemBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final ChatItemView rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout fullContentLayout;

  @NonNull
  public final FrameLayout reactionsView;

  @NonNull
  public final TextView receivedNameTv;

  @NonNull
  public final FrameLayout viewContentLayout;

  /**
   * Not found by id: bind casts the root into this field, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ChatItemView viewGroupLayout;

  @NonNull
  public final LinearLayout wkBaseContentLayout;

  private ChatItemBaseLayoutBinding(@NonNull ChatItemView rootView,
      @NonNull AvatarView avatarView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout fullContentLayout, @NonNull FrameLayout reactionsView,
      @NonNull TextView receivedNameTv, @NonNull FrameLayout viewContentLayout,
      @NonNull ChatItemView viewGroupLayout, @NonNull LinearLayout wkBaseContentLayout) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.checkBox = checkBox;
    this.fullContentLayout = fullContentLayout;
    this.reactionsView = reactionsView;
    this.receivedNameTv = receivedNameTv;
    this.viewContentLayout = viewContentLayout;
    this.viewGroupLayout = viewGroupLayout;
    this.wkBaseContentLayout = wkBaseContentLayout;
  }

  @Override
  @NonNull
  public ChatItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, while adding
    // the view is left to the check below. When attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_item_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBaseLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so only the first gap is reported: if both avatarView and
      // checkBox are absent, the message names avatarView alone.
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.fullContentLayout;
      LinearLayout fullContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullContentLayout == null) {
        break missingId;
      }

      id = R.id.reactionsView;
      FrameLayout reactionsView = ViewBindings.findChildViewById(rootView, id);
      if (reactionsView == null) {
        break missingId;
      }

      id = R.id.receivedNameTv;
      TextView receivedNameTv = ViewBindings.findChildViewById(rootView, id);
      if (receivedNameTv == null) {
        break missingId;
      }

      id = R.id.viewContentLayout;
      FrameLayout viewContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewContentLayout == null) {
        break missingId;
      }

      // A root that is not a ChatItemView throws ClassCastException here, before
      // wkBaseContentLayout is checked.
      ChatItemView viewGroupLayout = (ChatItemView) rootView;

      id = R.id.wkBaseContentLayout;
      LinearLayout wkBaseContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (wkBaseContentLayout == null) {
        break missingId;
      }

      return new ChatItemBaseLayoutBinding((ChatItemView) rootView, avatarView, checkBox,
          fullContentLayout, reactionsView, receivedNameTv, viewContentLayout, viewGroupLayout,
          wkBaseContentLayout);
    }
    // Reached only through a break. The id is still that of the failed lookup, and getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
