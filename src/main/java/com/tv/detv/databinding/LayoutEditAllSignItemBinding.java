/*
 * Wraps the layout_edit_all_sign_item view tree in a typed holder. inflate turns the layout
 * resource into views and passes the root to bind, which looks up one RecyclerView and two
 * TextViews by id and stores them in final fields. Callers reach the root through getRoot and the
 * children through the public fields. If any of the three ids is missing, bind throws instead of
 * returning a partial holder, so a constructed instance has every field set.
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

public final class LayoutEditAllSignItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerViewChild;

  @NonNull
  public final TextView tvLedSDesc;

  @NonNull
  public final TextView tvLedSTitle;

  private LayoutEditAllSignItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerViewChild, @NonNull TextView tvLedSDesc,
      @NonNull TextView tvLedSTitle) {
    this.rootView = rootView;
    this.mRecyclerViewChild = mRecyclerViewChild;
    this.tvLedSDesc = tvLedSDesc;
    this.tvLedSTitle = tvLedSTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditAllSignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditAllSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets the right layout params; attach is false, so
    // inflate returns the inflated root and not the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.layout_edit_all_sign_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the one-argument overload passes null with
      // false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditAllSignItemBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so the error names the missing view.
    int id;
    missingId: {
      // The lookups run in a fixed order and stop at the first missing id.
      id = R.id.mRecyclerViewChild;
      RecyclerView mRecyclerViewChild = ViewBindings.findChildViewById(rootView, R.id.mRecyclerViewChild);
      if (mRecyclerViewChild == null) {
        break missingId;
      }

      id = R.id.tv_ledS_desc;
      TextView tvLedSDesc = ViewBindings.findChildViewById(rootView, R.id.tv_ledS_desc);
      if (tvLedSDesc == null) {
        break missingId;
      }

      id = R.id.tv_ledS_title;
      TextView tvLedSTitle = ViewBindings.findChildViewById(rootView, R.id.tv_ledS_title);
      if (tvLedSTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutEditAllSignItemBinding((LinearLayout) rootView, mRecyclerViewChild,
          tvLedSDesc, tvLedSTitle);
    }
    // This is reached only by a break, so id holds the id that was not found. For example, if
    // tv_ledS_desc is absent, id is R.id.tv_ledS_desc and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
