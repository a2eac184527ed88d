/*
 * Binds the item_mine_zj layout by resolving four required children, clLayout, rlLayout, tvName
 * and tvSignTitle, beneath a ConstraintLayout root. Both inflate overloads end in bind, which is
 * the single place that checks the layout. It either returns a binding with every field set or
 * throws, naming the first child it could not find. The fields are final, so a binding keeps the
 * views it was built with for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class ItemMineZjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as an image view; the lookup in bind yields whatever view has this ID, and the
   * assignment fails with ClassCastException if that view is of another type.
   */
  @NonNull
  public final AppCompatImageView clLayout;

  /**
   * A nested container inside the root, found by ID just like the text views.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSignTitle;

  private ItemMineZjBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clLayout, @NonNull RelativeLayout rlLayout,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSignTitle) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.rlLayout = rlLayout;
    this.tvName = tvName;
    this.tvSignTitle = tvSignTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineZjBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an item that has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineZjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_zj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineZjBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. For example, if rlLayout is missing, clLayout has already been
    // found, but the binding is not built and the message names rlLayout.
    missingId: {
      id = R.id.clLayout;
      AppCompatImageView clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSignTitle;
      AppCompatTextView tvSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTitle == null) {
        break missingId;
      }

      return new ItemMineZjBinding((ConstraintLayout) rootView, clLayout, rlLayout, tvName,
          tvSignTitle);
    }
    // Builds the message from the resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
