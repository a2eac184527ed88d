/*
 * Binds the item_tags_left layout, a RelativeLayout root with an image view and a text view, to
 * typed fields. inflate builds the tree and calls bind. bind finds ivTag, aliases the root as
 * rlTop, then finds tvTagName, throwing on the first ID that is absent.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class ItemTagsLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivTag;

  /**
   * Same object as rootView, assigned from the root cast and not from a lookup.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AppCompatTextView tvTagName;

  private ItemTagsLeftBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivTag,
      @NonNull RelativeLayout rlTop, @NonNull AppCompatTextView tvTagName) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.rlTop = rlTop;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagsLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagsLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tags_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagsLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.ivTag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // This cast comes after ivTag's lookup, so a missing ivTag reports a NullPointerException
      // even if the root has the wrong type. A wrong-type root with ivTag present throws
      // ClassCastException here.
      RelativeLayout rlTop = (RelativeLayout) rootView;

      id = R.id.tvTagName;
      AppCompatTextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      return new ItemTagsLeftBinding((RelativeLayout) rootView, ivTag, rlTop, tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
