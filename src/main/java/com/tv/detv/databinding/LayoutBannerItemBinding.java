/*
 * Binds the layout_banner_item layout, a ConstraintLayout root with one ImageView exposed as
 * ivLbiImage. The inflate overloads inflate the layout and call bind, which checks that single
 * child and builds the binding.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class LayoutBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLbiImage;

  private LayoutBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLbiImage) {
    this.rootView = rootView;
    this.ivLbiImage = ivLbiImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view equal to the layout root
    // while letting parent decide its layout params; attaching, if requested, follows with addView
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // iv_lbi_image is the only required child, so a failed bind always reports that name.
    missingId: {
      id = R.id.iv_lbi_image;
      ImageView ivLbiImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLbiImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LayoutBannerItemBinding((ConstraintLayout) rootView, ivLbiImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
