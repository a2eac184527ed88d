/*
 * Binds the item_push_img layout, a RelativeLayout root with two required image children. Both
 * inflate overloads inflate the layout and pass the result to bind. bind resolves del and image,
 * or throws with the name of the first missing id. The private constructor only stores the
 * resolved views.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class ItemPushImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView del;

  @NonNull
  public final AppCompatImageView image;

  private ItemPushImgBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView del,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.del = del;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root can take its layout params, while the inflater's own attach
    // flag stays false. This way the view is attached at most once, by the explicit addView below.
    View root = inflater.inflate(R.layout.item_push_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushImgBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Only two children are required. del is searched first, so if both are absent the error names
    // del.
    missingId: {
      id = R.id.del;
      AppCompatImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemPushImgBinding((RelativeLayout) rootView, del, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
