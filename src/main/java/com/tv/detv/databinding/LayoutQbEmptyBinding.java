/*
 * Binds the layout_qb_empty layout: a LinearLayout root with an icon and a text view. inflate
 * creates the tree and passes it to bind, which looks up both children by ID. bind exposes the
 * root as getRoot() and again as the public rootView field.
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

public final class LayoutQbEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatImageView icEmptyIcon;

  /**
   * The same instance that getRoot returns, because bind passes its argument in both places.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyContent;

  private LayoutQbEmptyBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView icEmptyIcon,
      @NonNull LinearLayout rootView, @NonNull TextView tvEmptyContent) {
    this.root = root;
    this.icEmptyIcon = icEmptyIcon;
    this.rootView = rootView;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutQbEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQbEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a non-null parent only supplies layout params, and the addView below
    // attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_qb_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQbEmptyBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Each ID is recorded before its lookup, so if tvEmptyContent is missing, the break leaves id
    // equal to R.id.tvEmptyContent for the message.
    missingId: {
      id = R.id.icEmptyIcon;
      AppCompatImageView icEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (icEmptyIcon == null) {
        break missingId;
      }

      // The cast happens after icEmptyIcon is found, so a non-LinearLayout root fails with
      // ClassCastException only when that first lookup succeeded.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvEmptyContent;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      return new LayoutQbEmptyBinding((LinearLayout) rootView, icEmptyIcon, rootView_,
          tvEmptyContent);
    }
    // Converts the missing ID to its resource name for the error text.
    String id_name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(id_name));
  }
}
