/*
 * Binds the layout_qb_db_no layout, a LinearLayout root holding an image and a text view. inflate
 * builds the tree and calls bind, which finds both children by ID and exposes the root twice: as
 * getRoot() and as the public rootView field.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class LayoutQbDbNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatImageView ivEmptyView;

  /**
   * Same object as root: bind passes the view it received for both constructor arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyContent;

  private LayoutQbDbNoBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView ivEmptyView, @NonNull LinearLayout rootView,
      @NonNull TextView tvEmptyContent) {
    this.root = root;
    this.ivEmptyView = ivEmptyView;
    this.rootView = rootView;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutQbDbNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQbDbNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching depends on attachToParent and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_qb_db_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQbDbNoBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view.
    missingId: {
      id = R.id.ivEmptyView;
      AppCompatImageView ivEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyView == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that isn't a LinearLayout throws
      // ClassCastException only after ivEmptyView has been found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvEmptyContent;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      return new LayoutQbDbNoBinding((LinearLayout) rootView, ivEmptyView, rootView_,
          tvEmptyContent);
    }
    // Resolves the stored ID to its resource name for the exception message.
    String id_name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(id_name));
  }
}
