/*
 * Wraps the layout_edit_base_sign_item view tree. inflate creates the views and hands the root to
 * bind, which finds a background LinearLayout and a tag-name TextView by id, then builds the
 * holder. getRoot returns the root LinearLayout. A missing id aborts binding with an exception
 * that names that id.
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

public final class LayoutEditBaseSignItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLebBg;

  @NonNull
  public final TextView tvLebTagName;

  private LayoutEditBaseSignItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLebBg, @NonNull TextView tvLebTagName) {
    this.rootView = rootView;
    this.llLebBg = llLebBg;
    this.tvLebTagName = tvLebTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditBaseSignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditBaseSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the returned view is the layout root; if requested,
    // it is added to the parent afterwards.
    View root = inflater.inflate(R.layout.layout_edit_base_sign_item, parent, false);
    if (attachToParent) {
      // This fails when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditBaseSignItemBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so the error names the missing view.
    int id;
    missingId: {
      // id is updated before each lookup so the error path below knows which view was absent.
      id = R.id.ll_leb_bg;
      LinearLayout llLebBg = ViewBindings.findChildViewById(rootView, R.id.ll_leb_bg);
      if (llLebBg == null) {
        break missingId;
      }

      id = R.id.tv_leb_tagName;
      TextView tvLebTagName = ViewBindings.findChildViewById(rootView, R.id.tv_leb_tagName);
      if (tvLebTagName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must keep a LinearLayout as its root
      // element.
      return new LayoutEditBaseSignItemBinding((LinearLayout) rootView, llLebBg, tvLebTagName);
    }
    // For example, if ll_leb_bg is found but tv_leb_tagName is not, id equals R.id.tv_leb_tagName
    // and the message carries its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
