/*
 * Binds the ac_qb_db_manager layout, whose eight child views include a search field, a tab strip
 * with pager, two image buttons and an add row with its text button, to final typed fields. The
 * inflate overloads and bind work in the same order as the other bindings: inflate, optionally
 * attach, then resolve each id in turn. If any id is missing from the tree, bind throws
 * NullPointerException naming the first absent view.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.hjq.bar.TitleBar;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

public final class AcQbDbManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText etSearch;

  @NonNull
  public final AppCompatImageView ivChooseNet;

  @NonNull
  public final AppCompatImageView ivMpcBack;

  @NonNull
  public final LinearLayout llMAddDb;

  @NonNull
  public final DslTabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final BLTextView tvAddDBBtn;

  /**
   * Only bind calls this, passing the nine views it found, and the root comes first. The fields
   * are final, so the binding stays tied to this one view tree for its whole life.
   */
  private AcQbDbManagerBinding(@NonNull ConstraintLayout rootView, @NonNull BLEditText etSearch,
      @NonNull AppCompatImageView ivChooseNet, @NonNull AppCompatImageView ivMpcBack,
      @NonNull LinearLayout llMAddDb, @NonNull DslTabLayout mTabLayout,
      @NonNull ViewPager2 mViewPager, @NonNull TitleBar tbTitle,
      @NonNull BLTextView tvAddDBBtn) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivChooseNet = ivChooseNet;
    this.ivMpcBack = ivMpcBack;
    this.llMAddDb = llMAddDb;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.tbTitle = tbTitle;
    this.tvAddDBBtn = tvAddDBBtn;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcQbDbManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the result is a detached tree. The caller must place getRoot()
    // somewhere, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcQbDbManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView is called directly on parent, so a null parent is only
    // valid when the flag is false.
    View root = inflater.inflate(R.layout.ac_qb_db_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcQbDbManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The lookups run in field order. For example, if ivChooseNet and tvAddDBBtn were both
    // missing, only ivChooseNet would be reported, because the block is left at the first null.
    missingId: {
      id = R.id.etSearch;
      BLEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivChooseNet;
      AppCompatImageView ivChooseNet = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseNet == null) {
        break missingId;
      }

      id = R.id.ivMpcBack;
      AppCompatImageView ivMpcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMpcBack == null) {
        break missingId;
      }

      id = R.id.llMAddDb;
      // findChildViewById is generic, so the result is cast to LinearLayout on assignment. A view
      // with this id but of another class throws ClassCastException rather than breaking to the
      // error path.
      LinearLayout llMAddDb = ViewBindings.findChildViewById(rootView, id);
      if (llMAddDb == null) {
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

      id = R.id.tvAddDBBtn;
      BLTextView tvAddDBBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDBBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The unchecked root cast still
      // requires the layout's top element to be a ConstraintLayout.
      return new AcQbDbManagerBinding((ConstraintLayout) rootView, etSearch, ivChooseNet, ivMpcBack,
          llMAddDb, mTabLayout, mViewPager, tbTitle, tvAddDBBtn);
    }
    // id holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
