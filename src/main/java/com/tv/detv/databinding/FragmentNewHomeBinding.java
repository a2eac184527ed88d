/*
 * Holds typed references for the fragment_new_home layout: the RelativeLayout root, an ImageView,
 * a LinearLayout, a DslTabLayout, a TitleBar and a ViewPager2. Both inflate overloads feed the
 * inflated root to bind. bind resolves five descendants by id, casts the root itself for rlFnhBg,
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.hjq.bar.TitleBar;
import com.tv.detv.R;

public final class FragmentNewHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llFNHSearch;

  /**
   * Not a child view: bind assigns the root itself here, so rlFnhBg and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlFnhBg;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentNewHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llFNHSearch, @NonNull RelativeLayout rlFnhBg,
      @NonNull DslTabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.llFNHSearch = llFNHSearch;
    this.rlFnhBg = rlFnhBg;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes layout params. addView attaches the view when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llFNHSearch;
      LinearLayout llFNHSearch = ViewBindings.findChildViewById(rootView, id);
      if (llFNHSearch == null) {
        break missingId;
      }

      // Cast between the llFNHSearch and tabLayout lookups. A root that is not a RelativeLayout
      // throws ClassCastException here, but a missing ivSearch or llFNHSearch is reported first.
      RelativeLayout rlFnhBg = (RelativeLayout) rootView;

      id = R.id.tabLayout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root appears twice: as the private rootView backing getRoot and as rlFnhBg.
      return new FragmentNewHomeBinding(rlFnhBg, ivSearch, llFNHSearch, rlFnhBg,
          tabLayout, titleBar, viewpager);
    }
    // Example: with every view before titleBar present but titleBar absent, id is R.id.titleBar
    // when the block is left, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
