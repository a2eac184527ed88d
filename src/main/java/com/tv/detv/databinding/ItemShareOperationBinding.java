/*
 * Binds the item_share_operation layout, a LinearLayout root with an image view and a text view,
 * to typed fields. inflate builds the view tree and hands it to bind. bind resolves the icon
 * first, aliases the root as llIsoAll, then resolves the name, throwing on the first missing ID.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class ItemShareOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIsoPicType;

  /**
   * Refers to the same LinearLayout as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout llIsoAll;

  @NonNull
  public final TextView tvIsoName;

  private ItemShareOperationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIsoPicType, @NonNull LinearLayout llIsoAll,
      @NonNull TextView tvIsoName) {
    this.rootView = rootView;
    this.ivIsoPicType = ivIsoPicType;
    this.llIsoAll = llIsoAll;
    this.tvIsoName = tvIsoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching, if asked for, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_share_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareOperationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_iso_picType;
      ImageView ivIsoPicType = ViewBindings.findChildViewById(rootView, id);
      if (ivIsoPicType == null) {
        break missingId;
      }

      LinearLayout llIsoAll = (LinearLayout) rootView;

      id = R.id.tv_iso_name;
      TextView tvIsoName = ViewBindings.findChildViewById(rootView, id);
      if (tvIsoName == null) {
        break missingId;
      }

      return new ItemShareOperationBinding((LinearLayout) rootView, ivIsoPicType, llIsoAll,
          tvIsoName);
    }
    // getResourceName turns the saved ID into a package:type/entry name, such as one ending in
    // ":id/tv_iso_name" when the name view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
