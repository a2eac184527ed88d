/*
 * Holds typed references to the children of the ac_qb_home layout, so callers reach them through
 * fields instead of repeated ID lookups. An instance comes either from one of the inflate
 * overloads or from bind applied to a view that is already inflated, and both paths end in bind.
 * bind resolves twenty-one child IDs in a fixed order and hands them to the private constructor.
 * All fields are final once built, and getRoot returns the ConstraintLayout at the top of the
 * layout. If any listed child is absent, binding stops with an exception that names that ID.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.CircleImageView;
import com.hjq.bar.TitleBar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tv.detv.R;

/**
 * Instances can only be created through bind, so every field is guaranteed non-null as soon as a
 * caller holds the object.
 */
public final class AcQbHomeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the given view to ConstraintLayout, so the layout
   * root must be that class or a subclass, or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set from one successful lookup in bind, and its declared class must match
   * the view class in the layout for that ID. For example, if blMpcAddress were declared as a
   * plain FrameLayout in the XML, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final BLLinearLayout blMpcAddress;

  @NonNull
  public final BLLinearLayout blMpcInfo;

  @NonNull
  public final BLConstraintLayout blZcLayout;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final AppCompatImageView ivMpcBack;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final AppCompatImageView ivSee;

  @NonNull
  public final AppCompatImageView ivZcAdd;

  @NonNull
  public final AppCompatImageView ivZcManager;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final BLLinearLayout llReceiver;

  @NonNull
  public final BLLinearLayout llTransfer;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final AppCompatTextView tvMpcTitle;

  @NonNull
  public final TextView tvPName;

  @NonNull
  public final TextView tvZcFb;

  /**
   * Private so that no instance can exist with a null child; bind performs every check before
   * calling it, and the argument order must match the field order here.
   */
  private AcQbHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLLinearLayout blMpcAddress, @NonNull BLLinearLayout blMpcInfo,
      @NonNull BLConstraintLayout blZcLayout, @NonNull CircleImageView civHead,
      @NonNull AppCompatImageView ivHistory, @NonNull AppCompatImageView ivMpcBack,
      @NonNull AppCompatImageView ivScan, @NonNull AppCompatImageView ivSee,
      @NonNull AppCompatImageView ivZcAdd, @NonNull AppCompatImageView ivZcManager,
      @NonNull LinearLayout llBalance, @NonNull BLLinearLayout llReceiver,
      @NonNull BLLinearLayout llTransfer, @NonNull RecyclerView mRecycleView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull TitleBar tbTitle,
      @NonNull AppCompatTextView tvAddress, @NonNull TextView tvBalanceValue,
      @NonNull AppCompatTextView tvMpcTitle, @NonNull TextView tvPName, @NonNull TextView tvZcFb) {
    this.rootView = rootView;
    this.blMpcAddress = blMpcAddress;
    this.blMpcInfo = blMpcInfo;
    this.blZcLayout = blZcLayout;
    this.civHead = civHead;
    this.ivHistory = ivHistory;
    this.ivMpcBack = ivMpcBack;
    this.ivScan = ivScan;
    this.ivSee = ivSee;
    this.ivZcAdd = ivZcAdd;
    this.ivZcManager = ivZcManager;
    this.llBalance = llBalance;
    this.llReceiver = llReceiver;
    this.llTransfer = llTransfer;
    this.mRecycleView = mRecycleView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.tbTitle = tbTitle;
    this.tvAddress = tvAddress;
    this.tvBalanceValue = tvBalanceValue;
    this.tvMpcTitle = tvMpcTitle;
    this.tvPName = tvPName;
    this.tvZcFb = tvZcFb;
  }

  /**
   * Satisfies ViewBinding, so generic code can take the root without knowing the concrete binding
   * class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added somewhere.
   */
  @NonNull
  public static AcQbHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcQbHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while returning the layout's own root. With attachToRoot true, LayoutInflater would return
    // the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.ac_qb_home, parent, false);
    if (attachToParent) {
      // Attaching is done here explicitly. When attachToParent is true, parent must be non-null,
      // because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from ac_qb_home, for example one found inside a larger
   * layout or passed to a fragment. It does no inflation itself.
   */
  @NonNull
  public static AcQbHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.blMpcAddress;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // the ID is not found. The generic result is cast to the declared type on assignment.
      BLLinearLayout blMpcAddress = ViewBindings.findChildViewById(rootView, id);
      if (blMpcAddress == null) {
        break missingId;
      }

      id = R.id.blMpcInfo;
      BLLinearLayout blMpcInfo = ViewBindings.findChildViewById(rootView, id);
      if (blMpcInfo == null) {
        break missingId;
      }

      id = R.id.blZcLayout;
      BLConstraintLayout blZcLayout = ViewBindings.findChildViewById(rootView, id);
      if (blZcLayout == null) {
        break missingId;
      }

      id = R.id.civHead;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivMpcBack;
      AppCompatImageView ivMpcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMpcBack == null) {
        break missingId;
      }

      id = R.id.ivScan;
      AppCompatImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivSee;
      AppCompatImageView ivSee = ViewBindings.findChildViewById(rootView, id);
      if (ivSee == null) {
        break missingId;
      }

      id = R.id.ivZcAdd;
      AppCompatImageView ivZcAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivZcAdd == null) {
        break missingId;
      }

      id = R.id.ivZcManager;
      AppCompatImageView ivZcManager = ViewBindings.findChildViewById(rootView, id);
      if (ivZcManager == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llReceiver;
      BLLinearLayout llReceiver = ViewBindings.findChildViewById(rootView, id);
      if (llReceiver == null) {
        break missingId;
      }

      id = R.id.llTransfer;
      BLLinearLayout llTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llTransfer == null) {
        break missingId;
      }

      id = R.id.mRecycleView;
      RecyclerView mRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBalanceValue;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvMpcTitle;
      AppCompatTextView tvMpcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMpcTitle == null) {
        break missingId;
      }

      id = R.id.tvPName;
      TextView tvPName = ViewBindings.findChildViewById(rootView, id);
      if (tvPName == null) {
        break missingId;
      }

      id = R.id.tvZcFb;
      TextView tvZcFb = ViewBindings.findChildViewById(rootView, id);
      if (tvZcFb == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null, so the constructor's non-null
      // contract holds.
      return new AcQbHomeBinding((ConstraintLayout) rootView, blMpcAddress, blMpcInfo, blZcLayout,
          civHead, ivHistory, ivMpcBack, ivScan, ivSee, ivZcAdd, ivZcManager, llBalance,
          llReceiver, llTransfer, mRecycleView, mSmartRefreshLayout, tbTitle, tvAddress,
          tvBalanceValue, tvMpcTitle, tvPName, tvZcFb);
    }
    // The id variable still holds the ID that failed, because it is overwritten just before each
    // lookup. For example, if blMpcAddress is found but blMpcInfo is not, the break leaves
    // R.id.blMpcInfo in id. getResourceName then turns it into its full package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a null field, so callers get an
    // error at bind time instead of later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
