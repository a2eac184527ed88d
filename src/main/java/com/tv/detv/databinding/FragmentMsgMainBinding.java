/*
 * Binds the fragment_msg_main layout: a ConstraintLayout root plus a ViewPager, a DslTabLayout, a
 * ConstraintLayout container, a TitleBar and two AppCompatImageViews, each found by id. The root
 * is not exposed as a public field and is reachable only through getRoot. Callers get an instance
 * from inflate or bind. bind checks the six ids in order and throws a NullPointerException naming
 * the first one that cannot be found.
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
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.hjq.bar.TitleBar;
import com.tv.detv.R;

public final class FragmentMsgMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * mVp is the androidx ViewPager, not ViewPager2, so it takes a PagerAdapter rather than a
   * RecyclerView adapter.
   */
  @NonNull
  public final ViewPager mVp;

  @NonNull
  public final AppCompatImageView rightIv;

  @NonNull
  public final AppCompatImageView searchIv;

  @NonNull
  public final DslTabLayout tabLayout;

  /**
   * Looked up by its own id, so it is a descendant separate from the root even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout tabLayoutContainer;

  @NonNull
  public final TitleBar titleBar;

  private FragmentMsgMainBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager mVp,
      @NonNull AppCompatImageView rightIv, @NonNull AppCompatImageView searchIv,
      @NonNull DslTabLayout tabLayout, @NonNull ConstraintLayout tabLayoutContainer,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.mVp = mVp;
    this.rightIv = rightIv;
    this.searchIv = searchIv;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching is done by addView below, and
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_msg_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id holds the id last searched, which
    // is what the message after the block reports.
    missingId: {
      id = R.id.mVp;
      ViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      id = R.id.rightIv;
      AppCompatImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.searchIv;
      AppCompatImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutContainer;
      ConstraintLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root other than ConstraintLayout fails with
      // ClassCastException here, after all six lookups succeeded.
      return new FragmentMsgMainBinding((ConstraintLayout) rootView, mVp, rightIv, searchIv,
          tabLayout, tabLayoutContainer, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
