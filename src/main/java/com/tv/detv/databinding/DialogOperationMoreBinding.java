/*
 * Binds the dialog_operation_more layout: a RelativeLayout root holding one RecyclerView. inflate
 * builds the tree and calls bind. bind either returns an instance with the RecyclerView found, or
 * throws with that view's resource name.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class DialogOperationMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvDomIRecycleView;

  private DialogOperationMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvDomIRecycleView) {
    this.rootView = rootView;
    this.rvDomIRecycleView = rvDomIRecycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOperationMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOperationMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root. A separate addView attaches it when asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_operation_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOperationMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is written rv_domI_recycleView while the field is rvDomIRecycleView;
      // search the layout XML by the underscored spelling.
      id = R.id.rv_domI_recycleView;
      RecyclerView rvDomIRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (rvDomIRecycleView == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new DialogOperationMoreBinding((RelativeLayout) rootView, rvDomIRecycleView);
    }
    // The message carries the full resource name, for example package:id/rv_domI_recycleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
