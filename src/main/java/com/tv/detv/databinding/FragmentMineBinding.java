/*
 * Gives typed access to the views of the fragment_mine layout, whose root is a SmartRefreshLayout.
 * Inflating goes through the two inflate overloads into bind. bind resolves sixteen descendants by
 * id in a fixed order, casts the root itself for mSmartRefreshLayout, and builds the binding only
 * when every lookup succeeds. The first lookup that returns null stops the chain with a
 * NullPointerException naming that id, so later views are not searched. Fields are final and set
 * once by the private constructor, so a binding's references never change after bind returns.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tv.detv.R;
import com.tv.detv.module_person_home.view.MineInfoView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView chouti;

  @NonNull
  public final ImageView erweima;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMineBack;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * The layout must declare MineInfoView or a subclass at mvInfo. The lookup result is assigned to
   * a MineInfoView variable, so any other class fails with ClassCastException.
   */
  @NonNull
  public final MineInfoView mvInfo;

  @NonNull
  public final ConstraintLayout tabLayout2;

  @NonNull
  public final ConstraintLayout tabLayout3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCollection;

  @NonNull
  public final TextView tvFphTitleNow;

  @NonNull
  public final AppCompatTextView tvPhoto;

  /**
   * vwLine2 and vwLine3 are typed as plain View, so any view class in the layout is accepted for
   * them.
   */
  @NonNull
  public final View vwLine2;

  @NonNull
  public final View vwLine3;

  /**
   * Parameter order must match the argument order in bind, where rootView and mSmartRefreshLayout
   * receive the same SmartRefreshLayout.
   */
  private FragmentMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView chouti, @NonNull ImageView erweima,
      @NonNull ImageView ivBg, @NonNull ImageView ivMineBack, @NonNull LinearLayout llTable,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull ViewPager2 mViewPager,
      @NonNull MineInfoView mvInfo, @NonNull ConstraintLayout tabLayout2,
      @NonNull ConstraintLayout tabLayout3, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvCollection, @NonNull TextView tvFphTitleNow,
      @NonNull AppCompatTextView tvPhoto, @NonNull View vwLine2, @NonNull View vwLine3) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chouti = chouti;
    this.erweima = erweima;
    this.ivBg = ivBg;
    this.ivMineBack = ivMineBack;
    this.llTable = llTable;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mViewPager = mViewPager;
    this.mvInfo = mvInfo;
    this.tabLayout2 = tabLayout2;
    this.tabLayout3 = tabLayout3;
    this.toolbar = toolbar;
    this.tvCollection = tvCollection;
    this.tvFphTitleNow = tvFphTitleNow;
    this.tvPhoto = tvPhoto;
    this.vwLine2 = vwLine2;
    this.vwLine3 = vwLine3;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params while inflating. Attaching happens separately
    // below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup so that a break leaves id pointing at the missing view.
    // The order of these steps decides which id is reported when several are missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chouti;
      ImageView chouti = ViewBindings.findChildViewById(rootView, id);
      if (chouti == null) {
        break missingId;
      }

      id = R.id.erweima;
      ImageView erweima = ViewBindings.findChildViewById(rootView, id);
      if (erweima == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivMineBack;
      ImageView ivMineBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMineBack == null) {
        break missingId;
      }

      id = R.id.llTable;
      LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      // The root is not searched for but cast in place. A layout whose root is not a
      // SmartRefreshLayout throws ClassCastException here, after the six earlier lookups
      // succeeded.
      SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.mvInfo;
      MineInfoView mvInfo = ViewBindings.findChildViewById(rootView, id);
      if (mvInfo == null) {
        break missingId;
      }

      id = R.id.tabLayout2;
      ConstraintLayout tabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.tabLayout3;
      ConstraintLayout tabLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCollection;
      AppCompatTextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tvFphTitleNow;
      TextView tvFphTitleNow = ViewBindings.findChildViewById(rootView, id);
      if (tvFphTitleNow == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      AppCompatTextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.vwLine2;
      View vwLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine2 == null) {
        break missingId;
      }

      id = R.id.vwLine3;
      View vwLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine3 == null) {
        break missingId;
      }

      // The cast root is passed twice, once as the private root and once as mSmartRefreshLayout.
      return new FragmentMineBinding(mSmartRefreshLayout, appBarLayout, chouti, erweima,
          ivBg, ivMineBack, llTable, mSmartRefreshLayout, mViewPager, mvInfo, tabLayout2, tabLayout3,
          toolbar, tvCollection, tvFphTitleNow, tvPhoto, vwLine2, vwLine3);
    }
    // Example: if every view through tabLayout2 is found but tabLayout3 is not, id is
    // R.id.tabLayout3 and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
