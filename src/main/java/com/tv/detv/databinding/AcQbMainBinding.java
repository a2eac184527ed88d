/*
 * Gives typed access to the five children of the ac_qb_main layout: a NoScrollViewPager, a
 * ConstraintLayout container and three AppCompatTextViews. Both inflate overloads end in bind,
 * which checks each child in a fixed order before calling the private constructor. getRoot returns
 * the top ConstraintLayout.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;
import com.tv.detv.module_person_home.widget.NoScrollViewPager;

public final class AcQbMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayoutBot;

  @NonNull
  public final NoScrollViewPager mViewPager;

  @NonNull
  public final AppCompatTextView tvDApp;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvSetting;

  private AcQbMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayoutBot, @NonNull NoScrollViewPager mViewPager,
      @NonNull AppCompatTextView tvDApp, @NonNull AppCompatTextView tvHome,
      @NonNull AppCompatTextView tvSetting) {
    this.rootView = rootView;
    this.clLayoutBot = clLayoutBot;
    this.mViewPager = mViewPager;
    this.tvDApp = tvDApp;
    this.tvHome = tvHome;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcQbMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcQbMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the layout's own root reaches bind. It is then attached
    // manually when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_qb_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcQbMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.clLayoutBot;
      ConstraintLayout clLayoutBot = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutBot == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      NoScrollViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tvDApp;
      AppCompatTextView tvDApp = ViewBindings.findChildViewById(rootView, id);
      if (tvDApp == null) {
        break missingId;
      }

      id = R.id.tvHome;
      AppCompatTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      AppCompatTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // All five lookups succeeded at this point. The cast requires the layout root to be a
      // ConstraintLayout, or a ClassCastException is thrown here.
      return new AcQbMainBinding((ConstraintLayout) rootView, clLayoutBot, mViewPager, tvDApp,
          tvHome, tvSetting);
    }
    // id holds the last ID assigned before the break. For example, if clLayoutBot and mViewPager
    // resolve but tvDApp does not, the message names tvDApp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
