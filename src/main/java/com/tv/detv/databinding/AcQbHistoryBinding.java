/*
 * Holds typed references to the eighteen child views of the ac_qb_history layout, from its address
 * card and balance rows to its tab strip, pager and separator line. The layout is inflated through
 * one of the two inflate methods, optionally added to a parent, and then passed to bind. bind
 * looks up each id in declaration order and either returns a fully populated holder or throws
 * NullPointerException naming the first id it could not find. The holder keeps no other state;
 * each field is final and set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.chat.base.views.CircleImageView;
import com.hjq.bar.TitleBar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.tv.detv.R;

public final class AcQbHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout. bind produces it by casting the view it was given,
   * so any view bound here must be rooted in that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout blAddress;

  @NonNull
  public final CircleImageView cvNetImg;

  @NonNull
  public final AppCompatImageView ivHisCopy;

  @NonNull
  public final AppCompatImageView ivMpcBack;

  @NonNull
  public final AppCompatImageView ivSee;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llHTop;

  @NonNull
  public final BLLinearLayout llReceiver;

  @NonNull
  public final BLLinearLayout llTransfer;

  @NonNull
  public final DslTabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvATitle;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final TextView tvBalBot;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvPName;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup. The other
   * fields' lookups instead require their exact declared classes.
   */
  @NonNull
  public final View vwHLine;

  /**
   * The argument order matches both the field order and the order of the lookups in bind. A new
   * view must be added to the parameter list, the assignments and the final constructor call
   * together, or the arguments will shift.
   */
  private AcQbHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout blAddress, @NonNull CircleImageView cvNetImg,
      @NonNull AppCompatImageView ivHisCopy, @NonNull AppCompatImageView ivMpcBack,
      @NonNull AppCompatImageView ivSee, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llHTop, @NonNull BLLinearLayout llReceiver,
      @NonNull BLLinearLayout llTransfer, @NonNull DslTabLayout mTabLayout,
      @NonNull ViewPager2 mViewPager, @NonNull TitleBar tbTitle,
      @NonNull AppCompatTextView tvATitle, @NonNull AppCompatTextView tvAddress,
      @NonNull TextView tvBalBot, @NonNull TextView tvBalanceValue, @NonNull TextView tvPName,
      @NonNull View vwHLine) {
    this.rootView = rootView;
    this.blAddress = blAddress;
    this.cvNetImg = cvNetImg;
    this.ivHisCopy = ivHisCopy;
    this.ivMpcBack = ivMpcBack;
    this.ivSee = ivSee;
    this.llBalance = llBalance;
    this.llHTop = llHTop;
    this.llReceiver = llReceiver;
    this.llTransfer = llTransfer;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.tbTitle = tbTitle;
    this.tvATitle = tvATitle;
    this.tvAddress = tvAddress;
    this.tvBalBot = tvBalBot;
    this.tvBalanceValue = tvBalanceValue;
    this.tvPName = tvPName;
    this.vwHLine = vwHLine;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcQbHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned tree is detached and its layout params come
    // only from the inflater's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcQbHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater build params from the
    // parent. The explicit addView on the next line then attaches only when asked, and it requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.ac_qb_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcQbHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks here, and control falls through past the return
    // into the exception code. Because id is reassigned before each lookup, it always names the
    // view being sought at the moment of the break.
    missingId: {
      id = R.id.blAddress;
      // findChildViewById searches the root's descendants, and its generic result is cast to the
      // target type on assignment. A matching id on a view of another class therefore raises
      // ClassCastException instead of taking the missing-view path.
      BLConstraintLayout blAddress = ViewBindings.findChildViewById(rootView, id);
      if (blAddress == null) {
        break missingId;
      }

      id = R.id.cvNetImg;
      CircleImageView cvNetImg = ViewBindings.findChildViewById(rootView, id);
      if (cvNetImg == null) {
        break missingId;
      }

      id = R.id.ivHisCopy;
      AppCompatImageView ivHisCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivHisCopy == null) {
        break missingId;
      }

      id = R.id.ivMpcBack;
      AppCompatImageView ivMpcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMpcBack == null) {
        break missingId;
      }

      id = R.id.ivSee;
      AppCompatImageView ivSee = ViewBindings.findChildViewById(rootView, id);
      if (ivSee == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llHTop;
      LinearLayout llHTop = ViewBindings.findChildViewById(rootView, id);
      if (llHTop == null) {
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

      id = R.id.mTabLayout;
      DslTabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tvATitle;
      AppCompatTextView tvATitle = ViewBindings.findChildViewById(rootView, id);
      if (tvATitle == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBalBot;
      TextView tvBalBot = ViewBindings.findChildViewById(rootView, id);
      if (tvBalBot == null) {
        break missingId;
      }

      id = R.id.tvBalanceValue;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvPName;
      TextView tvPName = ViewBindings.findChildViewById(rootView, id);
      if (tvPName == null) {
        break missingId;
      }

      id = R.id.vwHLine;
      // Last of the eighteen lookups. If it succeeds, every field is known to be non-null before
      // the constructor runs.
      View vwHLine = ViewBindings.findChildViewById(rootView, id);
      if (vwHLine == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a ConstraintLayout
      // fails here after all children were found.
      return new AcQbHistoryBinding((ConstraintLayout) rootView, blAddress, cvNetImg, ivHisCopy,
          ivMpcBack, ivSee, llBalance, llHTop, llReceiver, llTransfer, mTabLayout, mViewPager,
          tbTitle, tvATitle, tvAddress, tvBalBot, tvBalanceValue, tvPName, vwHLine);
    }
    // Resolves the failing numeric id to its full resource name, for example a name ending in
    // id/tvBalBot, so the message points at the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
