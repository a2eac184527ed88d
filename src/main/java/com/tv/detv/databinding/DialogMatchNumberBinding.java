/*
 * Inflates dialog_match_number and exposes its ConstraintLayout root, two ImageViews and six
 * TextViews. Callers either go through inflate, which builds the tree, or call bind on an existing
 * tree. bind finds all eight children in a fixed order and only then calls the private
 * constructor; otherwise it throws with the first missing child's resource name.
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

public final class DialogMatchNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class attaches no listeners to either ImageView; it only holds the references.
   */
  @NonNull
  public final ImageView addSignIv;

  @NonNull
  public final TextView douZiTotalTv;

  @NonNull
  public final TextView limit1Tv;

  @NonNull
  public final TextView limit2Tv;

  @NonNull
  public final ImageView minusSignIv;

  @NonNull
  public final TextView numberContentTv;

  @NonNull
  public final TextView rechargeTv;

  /**
   * Bound from R.id.titleTv, the same id that DialogMatchConditionBinding uses; each lookup
   * searches only its own inflated tree, so the two do not collide.
   */
  @NonNull
  public final TextView titleTv;

  private DialogMatchNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addSignIv, @NonNull TextView douZiTotalTv, @NonNull TextView limit1Tv,
      @NonNull TextView limit2Tv, @NonNull ImageView minusSignIv,
      @NonNull TextView numberContentTv, @NonNull TextView rechargeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addSignIv = addSignIv;
    this.douZiTotalTv = douZiTotalTv;
    this.limit1Tv = limit1Tv;
    this.limit2Tv = limit2Tv;
    this.minusSignIv = minusSignIv;
    this.numberContentTv = numberContentTv;
    this.rechargeTv = rechargeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height are not applied as layout
    // params until the root joins a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_match_number, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There are eight lookups in the order below. For example, if limit2Tv and rechargeTv were
    // both absent, the fourth lookup breaks out first and only limit2Tv is named.
    missingId: {
      id = R.id.addSignIv;
      ImageView addSignIv = ViewBindings.findChildViewById(rootView, id);
      if (addSignIv == null) {
        break missingId;
      }

      id = R.id.douZiTotalTv;
      TextView douZiTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (douZiTotalTv == null) {
        break missingId;
      }

      id = R.id.limit1Tv;
      TextView limit1Tv = ViewBindings.findChildViewById(rootView, id);
      if (limit1Tv == null) {
        break missingId;
      }

      id = R.id.limit2Tv;
      TextView limit2Tv = ViewBindings.findChildViewById(rootView, id);
      if (limit2Tv == null) {
        break missingId;
      }

      id = R.id.minusSignIv;
      ImageView minusSignIv = ViewBindings.findChildViewById(rootView, id);
      if (minusSignIv == null) {
        break missingId;
      }

      id = R.id.numberContentTv;
      TextView numberContentTv = ViewBindings.findChildViewById(rootView, id);
      if (numberContentTv == null) {
        break missingId;
      }

      id = R.id.rechargeTv;
      TextView rechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new DialogMatchNumberBinding((ConstraintLayout) rootView, addSignIv, douZiTotalTv,
          limit1Tv, limit2Tv, minusSignIv, numberContentTv, rechargeTv, titleTv);
    }
    // The message is Missing required view with ID: followed by the package:id/name form of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
