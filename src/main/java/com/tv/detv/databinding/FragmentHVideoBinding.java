/*
 * Binds fragment_h_video, a ConstraintLayout root with a RecyclerView and a RelativeLayout named
 * rlEmptyLayout. The inflate overloads end in bind, which finds both children by id under the root
 * and returns the binding only when each is present.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class FragmentHVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Non-null on any returned binding, since bind throws before construction if this id is absent
   * from the layout.
   */
  @NonNull
  public final RelativeLayout rlEmptyLayout;

  private FragmentHVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout rlEmptyLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.rlEmptyLayout = rlEmptyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The boolean is honoured by the addView below, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_h_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // id switches to rlEmptyLayout before the lookup, so a missing empty layout is reported by
      // its own resource name, not mRecyclerView's.
      id = R.id.rlEmptyLayout;
      RelativeLayout rlEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyLayout == null) {
        break missingId;
      }

      return new FragmentHVideoBinding((ConstraintLayout) rootView, mRecyclerView, rlEmptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
