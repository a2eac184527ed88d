/*
 * Binds the layout_prefression_item layout, a RelativeLayout root with one required TextView,
 * tvZyDataStr. Both inflate overloads end in bind. bind returns a holder only when tvZyDataStr is
 * found; otherwise it throws a NullPointerException whose message carries the view's full resource
 * name.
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

public final class LayoutPrefressionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvZyDataStr;

  private LayoutPrefressionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvZyDataStr) {
    this.rootView = rootView;
    this.tvZyDataStr = tvZyDataStr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrefressionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrefressionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is added at most once, by the step below. That step
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_prefression_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrefressionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvZyDataStr;
      TextView tvZyDataStr = ViewBindings.findChildViewById(rootView, id);
      if (tvZyDataStr == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new LayoutPrefressionItemBinding((RelativeLayout) rootView, tvZyDataStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
