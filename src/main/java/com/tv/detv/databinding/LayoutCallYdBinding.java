/*
 * Binds a RelativeLayout-rooted layout that contains two image views. Inflation from the layout
 * resource feeds into bind, which resolves both images in order and either returns a holder with
 * direct references or throws, naming the missing ID.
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

public final class LayoutCallYdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivYdBg;

  @NonNull
  public final AppCompatImageView ivYdImg;

  private LayoutCallYdBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivYdBg,
      @NonNull AppCompatImageView ivYdImg) {
    this.rootView = rootView;
    this.ivYdBg = ivYdBg;
    this.ivYdImg = ivYdImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallYdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallYdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always receives the layout's own root rather than
    // the parent; attachment is done just below.
    View root = inflater.inflate(R.layout.layout_call_yd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallYdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and id is overwritten before each one, so when both images
      // are absent only ivYdBg is reported.
      id = R.id.ivYdBg;
      AppCompatImageView ivYdBg = ViewBindings.findChildViewById(rootView, id);
      if (ivYdBg == null) {
        break missingId;
      }

      id = R.id.ivYdImg;
      AppCompatImageView ivYdImg = ViewBindings.findChildViewById(rootView, id);
      if (ivYdImg == null) {
        break missingId;
      }

      return new LayoutCallYdBinding((RelativeLayout) rootView, ivYdBg, ivYdImg);
    }
    // Reached only through break. The resource name turns the numeric ID into a readable name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
