/*
 * Wraps the inflated commend_n_msg_dialog layout and holds typed references to its child views: a
 * back image, three FrameLayout containers, an empty-data LinearLayout, a RecyclerView and two
 * text views. Either inflate overload loads the layout and passes its root to bind. bind looks up
 * each child by id, stops at the first one that is absent, and otherwise builds the single
 * immutable instance. bind can also be called directly on a view already inflated from the same
 * layout, but that root must be a FrameLayout.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class CommendNMsgDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final FrameLayout layoutCommentList;

  @NonNull
  public final FrameLayout layoutList;

  @NonNull
  public final LinearLayout llEmptyData;

  /**
   * Holds the same FrameLayout object as the root view rather than a separate child, so changes
   * made through mBotFrame affect the whole layout.
   */
  @NonNull
  public final FrameLayout mBotFrame;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView mTextView;

  @NonNull
  public final AppCompatTextView tvCommentNum;

  private CommendNMsgDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull FrameLayout layoutCommentList,
      @NonNull FrameLayout layoutList, @NonNull LinearLayout llEmptyData,
      @NonNull FrameLayout mBotFrame, @NonNull RecyclerView mRecyclerView,
      @NonNull AppCompatTextView mTextView, @NonNull AppCompatTextView tvCommentNum) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutCommentList = layoutCommentList;
    this.layoutList = layoutList;
    this.llEmptyData = llEmptyData;
    this.mBotFrame = mBotFrame;
    this.mRecyclerView = mRecyclerView;
    this.mTextView = mTextView;
    this.tvCommentNum = tvCommentNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommendNMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommendNMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. attachToRoot
    // false keeps the returned view the layout's own root rather than parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.commend_n_msg_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommendNMsgDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The lookups run in a fixed order, so when several views are absent only the first one
    // checked is named in the exception.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_commentList;
      FrameLayout layoutCommentList = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentList == null) {
        break missingId;
      }

      id = R.id.layout_list;
      FrameLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.llEmptyData;
      LinearLayout llEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyData == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a FrameLayout
      // throws ClassCastException even if later views are also missing.
      FrameLayout mBotFrame = (FrameLayout) rootView;

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTextView;
      AppCompatTextView mTextView = ViewBindings.findChildViewById(rootView, id);
      if (mTextView == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      AppCompatTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      return new CommendNMsgDialogBinding((FrameLayout) rootView, ivBack, layoutCommentList,
          layoutList, llEmptyData, mBotFrame, mRecyclerView, mTextView, tvCommentNum);
    }
    // This is reached only through a break, with id still holding the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
