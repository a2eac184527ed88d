/*
 * Turns the ac_kuang_gong_set layout into one object holding its root ConstraintLayout and three
 * child views: ivMpcBack, mRecyclerView and tbTitle. Both inflate overloads end in bind. bind
 * looks up each child by id below the given root, then either builds the holder or throws, naming
 * the first id it could not find, so a caller gets every reference or none.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.tv.detv.R;

/**
 * Binding class for layout ac_kuang_gong_set.
 */
public final class AcKuangGongSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMpcBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitleBar tbTitle;

  private AcKuangGongSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMpcBack, @NonNull RecyclerView mRecyclerView,
      @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.ivMpcBack = ivMpcBack;
    this.mRecyclerView = mRecyclerView;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcKuangGongSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcKuangGongSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it, while
    // attaching happens separately below. That means attachToParent true needs a non-null parent,
    // or addView fails.
    View root = inflater.inflate(R.layout.ac_kuang_gong_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcKuangGongSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of the block with id still
    // holding that view's id. If ivMpcBack and tbTitle were both absent, only ivMpcBack would be
    // named in the exception.
    missingId: {
      id = R.id.ivMpcBack;
      AppCompatImageView ivMpcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMpcBack == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new AcKuangGongSetBinding((ConstraintLayout) rootView, ivMpcBack, mRecyclerView,
          tbTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
