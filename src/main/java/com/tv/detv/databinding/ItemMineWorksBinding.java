/*
 * Binds the item_mine_works layout: its RelativeLayout root plus three required children,
 * ivAlbumFm, ivAlbumImg and ivAlbumTop. Inflation and binding run along one path, with inflate
 * creating the tree and bind resolving the children, so a caller holding an already inflated view
 * can call bind alone. ivAlbumFm and ivAlbumTop are declared as AppCompatTextView and ivAlbumImg
 * as AppCompatImageView. A view of another type under one of these IDs fails with
 * ClassCastException when it is assigned.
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

public final class ItemMineWorksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView ivAlbumFm;

  @NonNull
  public final AppCompatImageView ivAlbumImg;

  @NonNull
  public final AppCompatTextView ivAlbumTop;

  private ItemMineWorksBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView ivAlbumFm, @NonNull AppCompatImageView ivAlbumImg,
      @NonNull AppCompatTextView ivAlbumTop) {
    this.rootView = rootView;
    this.ivAlbumFm = ivAlbumFm;
    this.ivAlbumImg = ivAlbumImg;
    this.ivAlbumTop = ivAlbumTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root is created detached and without layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterward rather than passed here, so inflate returns the item
    // root that bind expects; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_mine_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineWorksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID of the lookup in progress, so when a child is missing the break
    // leaves the label with the right ID for the error message built after the block.
    missingId: {
      id = R.id.ivAlbumFm;
      AppCompatTextView ivAlbumFm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumFm == null) {
        break missingId;
      }

      id = R.id.ivAlbumImg;
      AppCompatImageView ivAlbumImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumImg == null) {
        break missingId;
      }

      id = R.id.ivAlbumTop;
      AppCompatTextView ivAlbumTop = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumTop == null) {
        break missingId;
      }

      return new ItemMineWorksBinding((RelativeLayout) rootView, ivAlbumFm, ivAlbumImg, ivAlbumTop);
    }
    // Reached only through a break; getResourceName converts the numeric ID into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
