/*
 * View binding for the pop_uni_task layout, a ConstraintLayout root holding a bottom image and two
 * BLView lines. Either inflate overload passes the new tree to bind, which resolves the three
 * children in order. If one is missing, bind throws a NullPointerException with the first missing
 * ID's resource name.
 */
package com.uni.unilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;
import com.uni.unilib.R;

public final class PopUniTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  /**
   * lineLeft and lineRight are both BLView and differ only in the ID they are bound from,
   * R.id.lineLeft versus R.id.lineRight.
   */
  @NonNull
  public final BLView lineLeft;

  @NonNull
  public final BLView lineRight;

  private PopUniTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBottom,
      @NonNull BLView lineLeft, @NonNull BLView lineRight) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUniTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUniTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation; a true attachToParent is handled by addView below,
    // which throws on a null parent.
    View root = inflater.inflate(R.layout.pop_uni_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUniTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if ivBottom and lineLeft are present but lineRight is missing, the third lookup
    // breaks out and id is R.id.lineRight.
    missingId: {
      id = R.id.ivBottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.lineLeft;
      BLView lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.lineRight;
      BLView lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root other than a ConstraintLayout.
      return new PopUniTaskBinding((ConstraintLayout) rootView, ivBottom, lineLeft, lineRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
