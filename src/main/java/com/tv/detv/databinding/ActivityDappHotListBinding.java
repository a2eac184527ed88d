/*
 * Gives typed access to the three required views of the activity_dapp_hot_list layout under its
 * ConstraintLayout root. inflate builds the view tree from that layout and hands it to bind, and
 * bind can also be called alone on a tree inflated elsewhere. bind looks up each view by id and
 * fails on the first one it cannot find. Only then does it call the private constructor, so an
 * instance never holds a null view.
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

public final class ActivityDappHotListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMpcBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitleBar tbTitle;

  private ActivityDappHotListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityDappHotListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root element's own layout_* attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDappHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies LayoutParams, and attaching is done
    // by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dapp_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDappHotListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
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

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityDappHotListBinding((ConstraintLayout) rootView, ivMpcBack, mRecyclerView,
          tbTitle);
    }
    // getResourceName gives the full name in package:type/entry form, for example one ending in
    // id/tbTitle when only tbTitle was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
