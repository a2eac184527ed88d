/*
 * Ties the chat_item_file layout's views to typed fields: a file name, a size, a type icon, an
 * image area and a progress text with its circular view. The whole item root is a BubbleLayout,
 * and it is stored both as the root and as contentLayout. inflate produces the view tree and
 * passes it to bind. bind resolves six children by id in order and throws a NullPointerException
 * naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.BubbleLayout;
import com.chat.base.views.CircularProgressView;
import com.chat.uikit.R;

/**
 * getRoot() and contentLayout return the same BubbleLayout, so styling the bubble through
 * contentLayout styles the whole item.
 */
public final class ChatItemFileBinding implements ViewBinding {
  @NonNull
  private final BubbleLayout rootView;

  @NonNull
  public final BubbleLayout contentLayout;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final ImageView fileTypeIv;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final CircularProgressView progressView;

  private ChatItemFileBinding(@NonNull BubbleLayout rootView, @NonNull BubbleLayout contentLayout,
      @NonNull TextView fileNameTv, @NonNull TextView fileSizeTv, @NonNull ImageView fileTypeIv,
      @NonNull RelativeLayout imageLayout, @NonNull TextView progressTv,
      @NonNull CircularProgressView progressView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.fileTypeIv = fileTypeIv;
    this.imageLayout = imageLayout;
    this.progressTv = progressTv;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does, only when attachToParent is true, and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.chat_item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemFileBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast first, before any lookup, so a root of another type fails with a ClassCastException
      // even if every child is present.
      BubbleLayout contentLayout = (BubbleLayout) rootView;

      // Order matters only for the message: file_name_tv, file_size_tv, file_type_iv, imageLayout,
      // progressTv, progressView. The first null lookup is reported and the rest are not tried.
      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.file_size_tv;
      TextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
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

      id = R.id.progressTv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.progressView;
      // A child with this id that is not a CircularProgressView fails the assignment with a
      // ClassCastException, not the missing-view message.
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every field of the new binding is
      // set.
      return new ChatItemFileBinding((BubbleLayout) rootView, contentLayout, fileNameTv, fileSizeTv,
          fileTypeIv, imageLayout, progressTv, progressView);
    }
    // id still holds the value assigned just before the failed lookup, e.g. R.id.imageLayout if
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
