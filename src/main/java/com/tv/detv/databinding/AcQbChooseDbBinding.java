/*
 * Wraps the ac_qb_choose_db layout so callers get typed references to its six child views instead
 * of looking them up by id. Both inflate overloads end in bind, which resolves each child in a
 * fixed order and builds the holder. bind can also be called alone on a view tree that is already
 * inflated.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.noober.background.view.BLRelativeLayout;
import com.tv.detv.R;

public final class AcQbChooseDbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText etSearch;

  @NonNull
  public final BLRelativeLayout ivMpcAdd;

  @NonNull
  public final AppCompatImageView ivMpcBack;

  @NonNull
  public final DslTabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final TitleBar tbTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, and no field can
   * hold null.
   */
  private AcQbChooseDbBinding(@NonNull ConstraintLayout rootView, @NonNull BLEditText etSearch,
      @NonNull BLRelativeLayout ivMpcAdd, @NonNull AppCompatImageView ivMpcBack,
      @NonNull DslTabLayout mTabLayout, @NonNull ViewPager2 mViewPager,
      @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivMpcAdd = ivMpcAdd;
    this.ivMpcBack = ivMpcBack;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.tbTitle = tbTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcQbChooseDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcQbChooseDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still derive layout params
    // from it. Attaching is left to the flag, so when the flag is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.ac_qb_choose_db, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcQbChooseDbBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first null breaks out of this block and skips the return. If mTabLayout is absent, id
    // still holds R.id.mTabLayout and the later views are never looked up.
    missingId: {
      id = R.id.etSearch;
      BLEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivMpcAdd;
      BLRelativeLayout ivMpcAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivMpcAdd == null) {
        break missingId;
      }

      id = R.id.ivMpcBack;
      AppCompatImageView ivMpcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMpcBack == null) {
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

      // This cast is unchecked, so a layout whose top element is not a ConstraintLayout fails here
      // with ClassCastException.
      return new AcQbChooseDbBinding((ConstraintLayout) rootView, etSearch, ivMpcAdd, ivMpcBack,
          mTabLayout, mViewPager, tbTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
