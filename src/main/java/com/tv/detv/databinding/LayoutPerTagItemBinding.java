/*
 * Binds the layout_per_tag_item layout, exposing its LinearLayout root through getRoot and its two
 * required TextViews as final fields. Both inflate overloads funnel into bind, which checks
 * tvLptSpace and then tvLptTitle. It builds the holder only if neither lookup returns null.
 * LayoutPerTagItem1Binding and LayoutPerTagItem2Binding use the same ids against their own
 * layouts.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class LayoutPerTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLptSpace;

  @NonNull
  public final TextView tvLptTitle;

  private LayoutPerTagItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLptSpace,
      @NonNull TextView tvLptTitle) {
    this.rootView = rootView;
    this.tvLptSpace = tvLptSpace;
    this.tvLptTitle = tvLptTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPerTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPerTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means it is attached at most
    // once. A true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.layout_per_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPerTagItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_lpt_space;
      TextView tvLptSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvLptSpace == null) {
        break missingId;
      }

      id = R.id.tv_lpt_title;
      TextView tvLptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLptTitle == null) {
        break missingId;
      }

      return new LayoutPerTagItemBinding((LinearLayout) rootView, tvLptSpace, tvLptTitle);
    }
    // id holds whichever lookup failed first, and getResourceName expands it into the full
    // resource name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
