/*
 * Binds the dialog_zx_reason layout: a LinearLayout root with four BLTextViews. inflate creates
 * the views and passes the root to bind. bind finds each text view, then either builds the binding
 * or throws with the resource name of the first one missing.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.tv.detv.R;

public final class DialogZxReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView tvFour;

  @NonNull
  public final BLTextView tvOne;

  @NonNull
  public final BLTextView tvThree;

  @NonNull
  public final BLTextView tvTwo;

  /**
   * The parameters come in the order tvFour, tvOne, tvThree, tvTwo, not numeric order. All four
   * share one type, so swapping two arguments compiles and silently binds the wrong views.
   */
  private DialogZxReasonBinding(@NonNull LinearLayout rootView, @NonNull BLTextView tvFour,
      @NonNull BLTextView tvOne, @NonNull BLTextView tvThree, @NonNull BLTextView tvTwo) {
    this.rootView = rootView;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZxReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZxReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_zx_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZxReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the same order as the constructor parameters. When more than one view is
    // absent, tvFour is reported first.
    missingId: {
      id = R.id.tvFour;
      BLTextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tvOne;
      BLTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvThree;
      BLTextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      BLTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast throws if the root is not a
      // LinearLayout.
      return new DialogZxReasonBinding((LinearLayout) rootView, tvFour, tvOne, tvThree, tvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
