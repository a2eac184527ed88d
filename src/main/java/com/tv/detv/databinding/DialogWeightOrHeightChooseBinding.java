/*
 * Binds the dialog_weight_or_height_choose layout, whose root is a LinearLayout holding a
 * RecyclerView and three TextViews. inflate creates the view tree and bind finds the four children
 * in order. bind returns a complete binding or throws with the name of the first child it could
 * not find.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class DialogWeightOrHeightChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWoHChoose;

  @NonNull
  public final TextView tvWoHCancel;

  @NonNull
  public final TextView tvWoHConfirm;

  @NonNull
  public final TextView tvWoHTitle;

  private DialogWeightOrHeightChooseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWoHChoose, @NonNull TextView tvWoHCancel,
      @NonNull TextView tvWoHConfirm, @NonNull TextView tvWoHTitle) {
    this.rootView = rootView;
    this.rvWoHChoose = rvWoHChoose;
    this.tvWoHCancel = tvWoHCancel;
    this.tvWoHConfirm = tvWoHConfirm;
    this.tvWoHTitle = tvWoHTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeightOrHeightChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeightOrHeightChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here keeps the inflated layout as the return value, and the parent's layout
    // params still apply. If attachToParent is true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_weight_or_height_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeightOrHeightChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order of the field names, and each one stores its id first. A break
    // therefore carries the id of the first view that is missing.
    missingId: {
      id = R.id.rvWoHChoose;
      RecyclerView rvWoHChoose = ViewBindings.findChildViewById(rootView, id);
      if (rvWoHChoose == null) {
        break missingId;
      }

      id = R.id.tvWoHCancel;
      TextView tvWoHCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvWoHCancel == null) {
        break missingId;
      }

      id = R.id.tvWoHConfirm;
      TextView tvWoHConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvWoHConfirm == null) {
        break missingId;
      }

      id = R.id.tvWoHTitle;
      TextView tvWoHTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWoHTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind is given a view that is not the
      // LinearLayout root of this layout.
      return new DialogWeightOrHeightChooseBinding((LinearLayout) rootView, rvWoHChoose,
          tvWoHCancel, tvWoHConfirm, tvWoHTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
