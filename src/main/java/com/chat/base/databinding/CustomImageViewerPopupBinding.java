/*
 * Gives typed access to the custom_image_viewer_popup resource: a FrameLayout root with an inner
 * FrameLayout and an AppCompatImageView. inflate builds the tree and passes it to bind. bind looks
 * up contentLayout and then imgMoreIv by id, and throws naming the first one missing. Unlike some
 * sibling layouts, contentLayout here is a separate child found by id, not the root itself.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.R;

public final class CustomImageViewerPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id below the root, so it is a different FrameLayout from the one getRoot() returns.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final AppCompatImageView imgMoreIv;

  private CustomImageViewerPopupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull AppCompatImageView imgMoreIv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imgMoreIv = imgMoreIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomImageViewerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomImageViewerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params without attaching. The add below happens only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_image_viewer_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomImageViewerPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imgMoreIv;
      AppCompatImageView imgMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreIv == null) {
        break missingId;
      }

      // Both children must already be found. A root that is not a FrameLayout then throws
      // ClassCastException at this cast.
      return new CustomImageViewerPopupBinding((FrameLayout) rootView, contentLayout, imgMoreIv);
    }
    // The id left by the failed check becomes the resource name in the NullPointerException
    // message, with contentLayout reported first when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
