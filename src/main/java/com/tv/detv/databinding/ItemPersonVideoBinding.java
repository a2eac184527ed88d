/*
 * Binds the item_person_video layout, whose RelativeLayout root holds four required children: two
 * image views and two text views. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each child by id, stops at the first one it cannot find, and throws with
 * that id's resource name. Otherwise it builds the binding through the private constructor, so
 * each instance holds non-null views from one tree.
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

public final class ItemPersonVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final AppCompatImageView ivVideoImg;

  @NonNull
  public final AppCompatTextView ivVideoTop;

  @NonNull
  public final AppCompatTextView tvLooksNum;

  /**
   * Only stores views that bind has already resolved; it does no lookups or checks of its own.
   */
  private ItemPersonVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivVideo, @NonNull AppCompatImageView ivVideoImg,
      @NonNull AppCompatTextView ivVideoTop, @NonNull AppCompatTextView tvLooksNum) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.ivVideoImg = ivVideoImg;
    this.ivVideoTop = ivVideoTop;
    this.tvLooksNum = tvLooksNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without layout params from any container
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_person_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonVideoBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // The four lookups run in a fixed order, and the first missing one ends the block, so later
    // children are never searched. If a layout lacked both ivVideoImg and tvLooksNum, only
    // ivVideoImg would be reported.
    missingId: {
      id = R.id.ivVideo;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ivVideoImg;
      AppCompatImageView ivVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImg == null) {
        break missingId;
      }

      id = R.id.ivVideoTop;
      AppCompatTextView ivVideoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoTop == null) {
        break missingId;
      }

      id = R.id.tvLooksNum;
      AppCompatTextView tvLooksNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLooksNum == null) {
        break missingId;
      }

      return new ItemPersonVideoBinding((RelativeLayout) rootView, ivVideo, ivVideoImg, ivVideoTop,
          tvLooksNum);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
