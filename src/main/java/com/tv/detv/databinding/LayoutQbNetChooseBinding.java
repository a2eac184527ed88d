/*
 * Binds the layout_qb_net_choose layout: inflate builds the view tree, and bind finds the
 * AppCompatImageView, RecyclerView, RelativeLayout and TextView children by id and wraps them with
 * the root in a holder. Every field is final and set once in the private constructor, so callers
 * get views only through a binding returned by inflate or bind. bind stops at the first id it
 * cannot find and throws an exception naming it, so a layout edit that drops or renames one of
 * these views fails at bind time rather than as a null later.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.tv.detv.R;

public final class LayoutQbNetChooseBinding implements ViewBinding {
  /**
   * Filled by the cast in bind; a layout whose top element is not a BLConstraintLayout throws
   * ClassCastException there.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFinish;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final RelativeLayout rlTitTop;

  @NonNull
  public final TextView tvTitle;

  private LayoutQbNetChooseBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView ivFinish, @NonNull RecyclerView mRecycleView,
      @NonNull RelativeLayout rlTitTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.mRecycleView = mRecycleView;
    this.rlTitTop = rlTitTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQbNetChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQbNetChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the addView below does the attaching; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_qb_net_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQbNetChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order and the first miss wins. For example, if both mRecycleView
    // and tvTitle are absent, id still holds R.id.mRecycleView when the block is left, so the
    // message names only that view.
    missingId: {
      id = R.id.ivFinish;
      AppCompatImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.mRecycleView;
      RecyclerView mRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.rlTitTop;
      RelativeLayout rlTitTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTitTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutQbNetChooseBinding((BLConstraintLayout) rootView, ivFinish, mRecycleView,
          rlTitTop, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
