/*
 * Binds layout_selected_file_item: a RelativeLayout root holding an ImageView and a
 * RoundImageView, the latter the app's own widget from module_person_home. inflate builds the
 * tree, and bind resolves both children by id before wrapping them with the root. The fields are
 * final, and a missing id ends bind with an exception that names it.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;
import com.tv.detv.module_person_home.widget.RoundImageView;

public final class LayoutSelectedFileItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectedDeleteImg;

  /**
   * The lookup result is assigned to RoundImageView, so a plain ImageView under
   * iv_selected_fileImg in the layout throws ClassCastException in bind.
   */
  @NonNull
  public final RoundImageView ivSelectedFileImg;

  private LayoutSelectedFileItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectedDeleteImg, @NonNull RoundImageView ivSelectedFileImg) {
    this.rootView = rootView;
    this.ivSelectedDeleteImg = ivSelectedDeleteImg;
    this.ivSelectedFileImg = ivSelectedFileImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added explicitly when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_selected_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedFileItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids use the layout's own names, such as iv_selected_deleteImg, while the fields use
    // camel case. Renaming an id in the layout breaks the R.id references below at compile time.
    missingId: {
      id = R.id.iv_selected_deleteImg;
      ImageView ivSelectedDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedDeleteImg == null) {
        break missingId;
      }

      id = R.id.iv_selected_fileImg;
      RoundImageView ivSelectedFileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedFileImg == null) {
        break missingId;
      }

      // The delete icon is looked up first, so when both views are absent the message names
      // iv_selected_deleteImg.
      return new LayoutSelectedFileItemBinding((RelativeLayout) rootView, ivSelectedDeleteImg,
          ivSelectedFileImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
