/*
 * Holds a classification list item rooted in a LinearLayout, with an image and a title. bind looks
 * up the image, then reuses the root as rlClassifyItem, then looks up the title. The root is
 * therefore reachable both through getRoot and through rlClassifyItem.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class LayoutDappClassifyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIagTop;

  @NonNull
  public final LinearLayout rlClassifyItem;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutDappClassifyItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIagTop, @NonNull LinearLayout rlClassifyItem,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivIagTop = ivIagTop;
    this.rlClassifyItem = rlClassifyItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDappClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDappClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's root, which bind needs. Attachment
    // to the parent is done by addView, and only on request.
    View root = inflater.inflate(R.layout.layout_dapp_classify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDappClassifyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIagTop;
      AppCompatImageView ivIagTop = ViewBindings.findChildViewById(rootView, id);
      if (ivIagTop == null) {
        break missingId;
      }

      // rlClassifyItem needs no lookup and cannot fail because it is the same object as the root.
      // Only ivIagTop and tvTitle can cause the exception, and they are checked in that order.
      LinearLayout rlClassifyItem = (LinearLayout) rootView;

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDappClassifyItemBinding((LinearLayout) rootView, ivIagTop, rlClassifyItem,
          tvTitle);
    }
    // id still holds the ID of the failed lookup, for example R.id.tvTitle when the image was
    // found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
