/*
 * Binds the fragment_dapp_new_pager layout, whose root view is itself the ViewPager, so the
 * binding needs no child lookup. Both inflate overloads end in bind, which checks for null, casts
 * the root and stores that one object in both fields.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tv.detv.R;

public final class FragmentDappNewPagerBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager newViewPager;

  private FragmentDappNewPagerBinding(@NonNull ViewPager rootView,
      @NonNull ViewPager newViewPager) {
    this.rootView = rootView;
    this.newViewPager = newViewPager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDappNewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDappNewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dapp_new_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDappNewPagerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ViewPager. The same reference is passed
    // twice below.
    ViewPager viewPager = (ViewPager) rootView;

    return new FragmentDappNewPagerBinding((ViewPager) rootView, viewPager);
  }
}
