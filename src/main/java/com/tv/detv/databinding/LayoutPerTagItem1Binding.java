/*
 * Binds the layout_per_tag_item_1 layout, a LinearLayout root with two required TextViews,
 * tvLptSpace and tvLptTitle. inflate builds the views from the resource and passes them to bind.
 * bind looks up both text views and either builds the holder or throws a NullPointerException
 * naming the first one missing. The bindings for layout_per_tag_item and layout_per_tag_item_2
 * look up the same two ids and differ only in the layout they inflate.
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

public final class LayoutPerTagItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLptSpace;

  @NonNull
  public final TextView tvLptTitle;

  private LayoutPerTagItem1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvLptSpace,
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
  public static LayoutPerTagItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPerTagItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true, the next step adds the view, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_per_tag_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPerTagItem1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // tvLptSpace is checked before tvLptTitle, so if both are absent the message names tvLptSpace.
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

      return new LayoutPerTagItem1Binding((LinearLayout) rootView, tvLptSpace, tvLptTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
