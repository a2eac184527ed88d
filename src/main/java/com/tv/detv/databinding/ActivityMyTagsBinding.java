/*
 * Gives typed access to the views of the activity_my_tags layout under a LinearLayout root: a back
 * image, two RecyclerViews, a top RelativeLayout, a TagBotShowView and two AppCompatTextViews.
 * inflate creates the tree and always ends in bind, which is also the entry point for a root
 * inflated elsewhere. bind finds all seven ids in a fixed order and builds the binding only if
 * each is present; otherwise it throws naming the first missing id.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;
import com.tv.detv.module_person_home.view.TagBotShowView;

public final class ActivityMyTagsBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView mLeftRecycleView;

  @NonNull
  public final RecyclerView mRightRecycleView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TagBotShowView tbView;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTagsNum;

  private ActivityMyTagsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView mLeftRecycleView,
      @NonNull RecyclerView mRightRecycleView, @NonNull RelativeLayout rlTop,
      @NonNull TagBotShowView tbView, @NonNull AppCompatTextView tvRight,
      @NonNull AppCompatTextView tvTagsNum) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mLeftRecycleView = mLeftRecycleView;
    this.mRightRecycleView = mRightRecycleView;
    this.rlTop = rlTop;
    this.tbView = tbView;
    this.tvRight = tvRight;
    this.tvTagsNum = tvTagsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching is done by addView below, so the same bind call
    // covers both cases. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTagsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A labeled block serves as the exit for failures: any null lookup breaks out with id set and
    // skips the constructor. For example, a layout without mRightRecycleView ends with id equal to
    // R.id.mRightRecycleView.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mLeftRecycleView;
      RecyclerView mLeftRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mLeftRecycleView == null) {
        break missingId;
      }

      id = R.id.mRightRecycleView;
      RecyclerView mRightRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mRightRecycleView == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tbView;
      TagBotShowView tbView = ViewBindings.findChildViewById(rootView, id);
      if (tbView == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTagsNum;
      AppCompatTextView tvTagsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTagsNum == null) {
        break missingId;
      }

      // All seven lookups have succeeded at this point. The root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ActivityMyTagsBinding((LinearLayout) rootView, ivBack, mLeftRecycleView,
          mRightRecycleView, rlTop, tbView, tvRight, tvTagsNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
