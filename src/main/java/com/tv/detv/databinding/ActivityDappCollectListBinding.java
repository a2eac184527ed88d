/*
 * Binds activity_dapp_collect_list, a ConstraintLayout root with two AppCompatImageViews, a
 * RecyclerView and a TitleBar. bind checks all four ids in order and builds the instance only when
 * each is found. The inflate overloads pass it a freshly inflated root, attached to the parent
 * when asked.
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

public final class ActivityDappCollectListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMpcBack;

  @NonNull
  public final AppCompatImageView ivMpcScMore;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitleBar tbTitle;

  /**
   * Takes references that bind has already checked; nothing here validates them again.
   */
  private ActivityDappCollectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMpcBack, @NonNull AppCompatImageView ivMpcScMore,
      @NonNull RecyclerView mRecyclerView, @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.ivMpcBack = ivMpcBack;
    this.ivMpcScMore = ivMpcScMore;
    this.mRecyclerView = mRecyclerView;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDappCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDappCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout's root; the parent only provides layout
    // params at this point.
    View root = inflater.inflate(R.layout.activity_dapp_collect_list, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a parent whenever they
    // ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDappCollectListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The order ivMpcBack, ivMpcScMore, mRecyclerView, tbTitle decides which id the exception
    // names when several are absent.
    missingId: {
      id = R.id.ivMpcBack;
      AppCompatImageView ivMpcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMpcBack == null) {
        break missingId;
      }

      id = R.id.ivMpcScMore;
      AppCompatImageView ivMpcScMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMpcScMore == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // tbTitle is the same id name that ActivityChooseAreaBinding uses; each binding searches
      // only below its own root, so the shared id does not mix the two layouts.
      id = R.id.tbTitle;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityDappCollectListBinding((ConstraintLayout) rootView, ivMpcBack, ivMpcScMore,
          mRecyclerView, tbTitle);
    }
    // getResourceName gives the full resource name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
