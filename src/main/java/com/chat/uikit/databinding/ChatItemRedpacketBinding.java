/*
 * Ties the chat_item_redpacket layout's views to typed fields: a name text, a type icon, an image
 * area, an inner content block, a divider line and two texts. The BubbleLayout root is held both
 * privately and as contentLayout. inflate produces the tree and passes it to bind. bind needs
 * seven children, checks them in a fixed order, and throws a NullPointerException with the first
 * missing one's resource name or returns the finished binding.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.BubbleLayout;
import com.chat.uikit.R;

/**
 * getRoot() and contentLayout are the same BubbleLayout object.
 */
public final class ChatItemRedpacketBinding implements ViewBinding {
  @NonNull
  private final BubbleLayout rootView;

  @NonNull
  public final BubbleLayout contentLayout;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final ImageView fileTypeIv;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Typed as plain View, so any view class carrying this id is accepted without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvState;

  private ChatItemRedpacketBinding(@NonNull BubbleLayout rootView,
      @NonNull BubbleLayout contentLayout, @NonNull TextView fileNameTv,
      @NonNull ImageView fileTypeIv, @NonNull RelativeLayout imageLayout,
      @NonNull ConstraintLayout layoutContent, @NonNull View line, @NonNull TextView tvAppName,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fileNameTv = fileNameTv;
    this.fileTypeIv = fileTypeIv;
    this.imageLayout = imageLayout;
    this.layoutContent = layoutContent;
    this.line = line;
    this.tvAppName = tvAppName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching through addView keeps bind working on the inflated root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_redpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemRedpacketBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a BubbleLayout throws a ClassCastException
      // before any child is checked.
      BubbleLayout contentLayout = (BubbleLayout) rootView;

      // Lookups go file_name_tv, file_type_iv, imageLayout, layoutContent, line, tvAppName,
      // tvState. With layoutContent and tvState both absent, the message names layoutContent, and
      // the later ones are never tried.
      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.file_type_iv;
      ImageView fileTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeIv == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      // A view with this id that is not a ConstraintLayout fails the assignment with a
      // ClassCastException instead of the missing-view message.
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so no field of the binding is null.
      return new ChatItemRedpacketBinding((BubbleLayout) rootView, contentLayout, fileNameTv,
          fileTypeIv, imageLayout, layoutContent, line, tvAppName, tvState);
    }
    // id here is the id whose lookup failed; getResourceName turns it into the full resource name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
