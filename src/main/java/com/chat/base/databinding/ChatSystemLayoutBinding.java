/*
 * Gives typed access to the chat_system_layout resource: a LinearLayout root with a TextView and
 * an ImageView. inflate builds the tree and passes it to bind. bind finds contentTv and then
 * ivRedPacket by id, and throws naming the first one absent. It casts the root only once both are
 * found.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.R;

public final class ChatSystemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView ivRedPacket;

  private ChatSystemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull ImageView ivRedPacket) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.ivRedPacket = ivRedPacket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSystemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSystemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still applies the parent's layout params. The add below runs
    // only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_system_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSystemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.ivRedPacket;
      ImageView ivRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket == null) {
        break missingId;
      }

      // This cast is reached only with both children found. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ChatSystemLayoutBinding((LinearLayout) rootView, contentTv, ivRedPacket);
    }
    // If contentTv and ivRedPacket are both absent, the id is that of contentTv, because its check
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
