/*
 * Holds a RelativeLayout-rooted layout and its single image child. The inflate overloads build the
 * view tree from the layout resource and pass it to bind, which finds the image by ID or throws.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class LayoutCallMohuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCallMuHu;

  private LayoutCallMohuBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCallMuHu) {
    this.rootView = rootView;
    this.ivCallMuHu = ivCallMuHu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallMohuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallMohuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout parameters. Adding the
    // view to the parent happens separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_call_mohu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallMohuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCallMuHu;
      AppCompatImageView ivCallMuHu = ViewBindings.findChildViewById(rootView, id);
      if (ivCallMuHu == null) {
        break missingId;
      }

      // The cast assumes the bound view's root is a RelativeLayout; any other root type makes this
      // throw ClassCastException.
      return new LayoutCallMohuBinding((RelativeLayout) rootView, ivCallMuHu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
