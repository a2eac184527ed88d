/*
 * Binds the four children of the ac_qb_see_all layout: a back image, a RecyclerView inside a
 * SmartRefreshLayout and a TitleBar. Both inflate overloads delegate to bind, which checks each ID
 * in order and throws on the first one absent. getRoot returns the top ConstraintLayout.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tv.detv.R;

public final class AcQbSeeAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMpcBack;

  @NonNull
  public final RecyclerView mRecycleView;

  /**
   * Same SmartRefreshLayout class as in the ac_qb_home binding, but looked up under its own ID,
   * mSwipeRefresh. The field name follows that ID.
   */
  @NonNull
  public final SmartRefreshLayout mSwipeRefresh;

  @NonNull
  public final TitleBar tbTitle;

  private AcQbSeeAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMpcBack, @NonNull RecyclerView mRecycleView,
      @NonNull SmartRefreshLayout mSwipeRefresh, @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.ivMpcBack = ivMpcBack;
    this.mRecycleView = mRecycleView;
    this.mSwipeRefresh = mSwipeRefresh;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcQbSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcQbSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives this layout's root rather than parent. Attaching with a
    // null parent throws.
    View root = inflater.inflate(R.layout.ac_qb_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcQbSeeAllBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.ivMpcBack;
      AppCompatImageView ivMpcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMpcBack == null) {
        break missingId;
      }

      id = R.id.mRecycleView;
      RecyclerView mRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.mSwipeRefresh;
      SmartRefreshLayout mSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      // All four children were found; the cast requires a ConstraintLayout root.
      return new AcQbSeeAllBinding((ConstraintLayout) rootView, ivMpcBack, mRecycleView,
          mSwipeRefresh, tbTitle);
    }
    // For example, if ivMpcBack and mRecycleView resolve but mSwipeRefresh does not, id holds
    // R.id.mSwipeRefresh and the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
