/*
 * Gives typed access to the manager set item layout: a LinearLayout root with one ImageView and
 * two TextViews. Both inflate paths end in bind, which checks ivLmsImg, tvLmsDelManager and
 * tvLmsNickName in that order. It builds the holder only if all three are found. A missing child
 * stops the checks at once and raises a NullPointerException carrying that child's resource name.
 */
package com.tv.detv.databinding;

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

import com.tv.detv.R;

public final class LayoutManagerSetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLmsImg;

  @NonNull
  public final TextView tvLmsDelManager;

  @NonNull
  public final TextView tvLmsNickName;

  /**
   * Arguments arrive already non-null and in the order bind looked them up; the two TextView
   * parameters share a type, so swapping them would still compile.
   */
  private LayoutManagerSetItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLmsImg,
      @NonNull TextView tvLmsDelManager, @NonNull TextView tvLmsNickName) {
    this.rootView = rootView;
    this.ivLmsImg = ivLmsImg;
    this.tvLmsDelManager = tvLmsDelManager;
    this.tvLmsNickName = tvLmsNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManagerSetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller must place getRoot() in a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManagerSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, addView then places it as the last child
    // of parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_manager_set_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManagerSetItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.iv_lms_img;
      ImageView ivLmsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLmsImg == null) {
        break missingId;
      }

      id = R.id.tv_lms_delManager;
      TextView tvLmsDelManager = ViewBindings.findChildViewById(rootView, id);
      if (tvLmsDelManager == null) {
        break missingId;
      }

      id = R.id.tv_lms_nickName;
      TextView tvLmsNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvLmsNickName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new LayoutManagerSetItemBinding((LinearLayout) rootView, ivLmsImg, tvLmsDelManager,
          tvLmsNickName);
    }
    // For example, with the image and tvLmsDelManager views found but no nickname view, id here is
    // R.id.tv_lms_nickName and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
