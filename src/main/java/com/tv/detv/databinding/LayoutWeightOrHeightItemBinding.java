/*
 * Binds the layout_weight_or_height_item layout, whose RelativeLayout root must contain one
 * TextView, tvDwHDataStr. Both inflate overloads end in bind, which either returns the binding or
 * throws with the name of the missing id.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class LayoutWeightOrHeightItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDwHDataStr;

  private LayoutWeightOrHeightItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDwHDataStr) {
    this.rootView = rootView;
    this.tvDwHDataStr = tvDwHDataStr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeightOrHeightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeightOrHeightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false uses parent only for layout params. The view is added to
    // parent afterwards only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_weight_or_height_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeightOrHeightItemBinding bind(@NonNull View rootView) {
    // Remember which id is being looked up so a missing view can be named.
    int id;
    // Only one lookup can fail here, so the exception always names tvDwHDataStr.
    missingId: {
      id = R.id.tvDwHDataStr;
      TextView tvDwHDataStr = ViewBindings.findChildViewById(rootView, id);
      if (tvDwHDataStr == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a RelativeLayout.
      return new LayoutWeightOrHeightItemBinding((RelativeLayout) rootView, tvDwHDataStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
