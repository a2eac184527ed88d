/*
 * Binds the ac_invite layout: inflate turns the layout resource into a view tree and passes it to
 * bind. bind finds twelve required children by ID, among them a RecyclerView, a
 * SmartRefreshLayout, a CircleImageView and several text views, and wraps them with the
 * ConstraintLayout root. Each child is then exposed as a public final field and the root through
 * getRoot. A layout missing any of the twelve IDs makes bind throw, so a returned binding has no
 * null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.CircleImageView;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tv.detv.R;

public final class AcInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView blGoToYq;

  /**
   * Despite the bl prefix this is a plain RelativeLayout, unlike blGoToYq, which is a BLTextView.
   */
  @NonNull
  public final RelativeLayout blYqPerLayout;

  /**
   * Comes from com.chat.base.views; bind only requires that a view with ID civHead exists.
   */
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llMeYqLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSwipeRefresh;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTotalPerNum;

  @NonNull
  public final AppCompatTextView tvYqCode;

  @NonNull
  public final AppCompatTextView tvYqTi;

  private AcInviteBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView blGoToYq,
      @NonNull RelativeLayout blYqPerLayout, @NonNull CircleImageView civHead,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llMeYqLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSwipeRefresh,
      @NonNull RelativeLayout rlTop, @NonNull AppCompatTextView tvRight,
      @NonNull AppCompatTextView tvTotalPerNum, @NonNull AppCompatTextView tvYqCode,
      @NonNull AppCompatTextView tvYqTi) {
    this.rootView = rootView;
    this.blGoToYq = blGoToYq;
    this.blYqPerLayout = blYqPerLayout;
    this.civHead = civHead;
    this.ivBack = ivBack;
    this.llMeYqLayout = llMeYqLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefresh = mSwipeRefresh;
    this.rlTop = rlTop;
    this.tvRight = tvRight;
    this.tvTotalPerNum = tvTotalPerNum;
    this.tvYqCode = tvYqCode;
    this.tvYqTi = tvYqTi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes the root's layout params here. The inflater is told not to attach, and
    // the explicit addView below does so on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcInviteBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first and breaks out of this block on a null result. So
    // checks run in field order from blGoToYq to tvYqTi and stop at the first missing view.
    missingId: {
      id = R.id.blGoToYq;
      BLTextView blGoToYq = ViewBindings.findChildViewById(rootView, id);
      if (blGoToYq == null) {
        break missingId;
      }

      id = R.id.blYqPerLayout;
      RelativeLayout blYqPerLayout = ViewBindings.findChildViewById(rootView, id);
      if (blYqPerLayout == null) {
        break missingId;
      }

      id = R.id.civHead;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llMeYqLayout;
      LinearLayout llMeYqLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMeYqLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSwipeRefresh;
      SmartRefreshLayout mSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTotalPerNum;
      AppCompatTextView tvTotalPerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPerNum == null) {
        break missingId;
      }

      id = R.id.tvYqCode;
      AppCompatTextView tvYqCode = ViewBindings.findChildViewById(rootView, id);
      if (tvYqCode == null) {
        break missingId;
      }

      id = R.id.tvYqTi;
      AppCompatTextView tvYqTi = ViewBindings.findChildViewById(rootView, id);
      if (tvYqTi == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new AcInviteBinding((ConstraintLayout) rootView, blGoToYq, blYqPerLayout, civHead,
          ivBack, llMeYqLayout, mRecyclerView, mSwipeRefresh, rlTop, tvRight, tvTotalPerNum,
          tvYqCode, tvYqTi);
    }
    // Example: if the first eight lookups succeed but tvRight is not found, id is R.id.tvRight and
    // the NullPointerException message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
