/*
 * Binds the layout_qb_jump layout: a LinearLayout root with an icon and two text views. Both
 * inflate overloads build the tree and call bind, which finds the three children by ID in a fixed
 * order. bind exposes the root through getRoot() and through the public rootView field, both the
 * same object.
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

public final class LayoutQbJumpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatImageView icEmptyIcon;

  /**
   * Identical to root; bind passes the view it was given for both constructor arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final TextView tvJumpQkLaq;

  private LayoutQbJumpBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView icEmptyIcon, @NonNull LinearLayout rootView,
      @NonNull TextView tvEmptyContent, @NonNull TextView tvJumpQkLaq) {
    this.root = root;
    this.icEmptyIcon = icEmptyIcon;
    this.rootView = rootView;
    this.tvEmptyContent = tvEmptyContent;
    this.tvJumpQkLaq = tvJumpQkLaq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutQbJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQbJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; parent only supplies layout params, and attachToParent set
    // to true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_qb_jump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQbJumpBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // id is updated before every lookup, so a null result breaks out with id on that view; for
    // example, a missing tvJumpQkLaq is reported only after icEmptyIcon and tvEmptyContent were
    // found.
    missingId: {
      id = R.id.icEmptyIcon;
      AppCompatImageView icEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (icEmptyIcon == null) {
        break missingId;
      }

      // Casting here, after the first lookup, means a root that isn't a LinearLayout throws
      // ClassCastException only when icEmptyIcon exists.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvEmptyContent;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      id = R.id.tvJumpQkLaq;
      TextView tvJumpQkLaq = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpQkLaq == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new LayoutQbJumpBinding((LinearLayout) rootView, icEmptyIcon, rootView_, tvEmptyContent,
          tvJumpQkLaq);
    }
    // Maps the missing ID to its resource name so the exception names the view.
    String id_name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(id_name));
  }
}
