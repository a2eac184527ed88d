/*
 * Binds the layout_per_tag_item_2 layout: a LinearLayout root whose two required TextViews,
 * tvLptSpace and tvLptTitle, become public fields. inflate creates the view tree and delegates to
 * bind, so both entry points end in the same lookups. A binding is returned only when both text
 * views are found; otherwise bind throws naming the missing id. Its fields and lookups match
 * LayoutPerTagItemBinding and LayoutPerTagItem1Binding, and only the inflated layout differs.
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

public final class LayoutPerTagItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLptSpace;

  @NonNull
  public final TextView tvLptTitle;

  private LayoutPerTagItem2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvLptSpace,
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
  public static LayoutPerTagItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPerTagItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only. Attachment happens next, and it needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.layout_per_tag_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPerTagItem2Binding bind(@NonNull View rootView) {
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

      // The root is cast to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new LayoutPerTagItem2Binding((LinearLayout) rootView, tvLptSpace, tvLptTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
