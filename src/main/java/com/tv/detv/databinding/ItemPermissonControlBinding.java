/*
 * Wraps an item_permisson_control view tree and keeps direct references to its three required
 * children, so callers reach them as fields instead of repeating id lookups. Both inflate
 * overloads end in bind, which resolves every child before it calls the private constructor. Only
 * bind calls that constructor, so every instance has all fields filled. A missing child makes bind
 * throw a NullPointerException naming the first id it could not find, and no partial binding is
 * returned.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class ItemPermissonControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  private ItemPermissonControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChecked, @NonNull View line, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.line = line;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissonControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent so it gets layout params from that container, but the
   * inflater is never allowed to attach it. It is added by hand only when attachToParent is true,
   * and then parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ItemPermissonControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_permisson_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissonControlBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Children are checked in field order, and id is set before each lookup, so after a break it
    // holds the id that failed. For example, if ivChecked is present and line is absent, id still
    // holds R.id.line.
    missingId: {
      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new ItemPermissonControlBinding((ConstraintLayout) rootView, ivChecked, line,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
