/*
 * Gives typed access to the nine required views of the activity_follow_and_fans layout under a
 * LinearLayout root. These are a ViewPager2, two LinearLayouts, two text views, two plain Views,
 * an image view and a RelativeLayout. inflate creates the tree and passes it to bind, which looks
 * the views up one by one and stops with an exception at the first missing id. The binding only
 * hands out references; nothing in it keeps the pager and the tab views in step.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tv.detv.R;

public final class ActivityFollowAndFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LinearLayout tabLayout1;

  @NonNull
  public final LinearLayout tabLayout2;

  @NonNull
  public final AppCompatTextView tvAttention;

  @NonNull
  public final AppCompatTextView tvFans;

  /**
   * Typed as plain View, so any view class under id vwLine1 is accepted and no cast can fail for
   * it.
   */
  @NonNull
  public final View vwLine1;

  @NonNull
  public final View vwLine2;

  private ActivityFollowAndFansBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ViewPager2 mViewPager,
      @NonNull RelativeLayout rlTop, @NonNull LinearLayout tabLayout1,
      @NonNull LinearLayout tabLayout2, @NonNull AppCompatTextView tvAttention,
      @NonNull AppCompatTextView tvFans, @NonNull View vwLine1, @NonNull View vwLine2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mViewPager = mViewPager;
    this.rlTop = rlTop;
    this.tabLayout1 = tabLayout1;
    this.tabLayout2 = tabLayout2;
    this.tvAttention = tvAttention;
    this.tvFans = tvFans;
    this.vwLine1 = vwLine1;
    this.vwLine2 = vwLine2;
  }

  /**
   * Returns the same view bind was called with, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowAndFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned binding wraps the layout root itself. When attachToParent
    // is true, parent must be non-null or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_follow_and_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowAndFansBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checks run ivBack, mViewPager, rlTop, tabLayout1, tabLayout2, tvAttention, tvFans,
      // vwLine1, vwLine2. A layout missing both tabLayout2 and tvFans reports only tabLayout2.
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tabLayout1;
      LinearLayout tabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout1 == null) {
        break missingId;
      }

      id = R.id.tabLayout2;
      LinearLayout tabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      AppCompatTextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvFans;
      AppCompatTextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.vwLine1;
      View vwLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine1 == null) {
        break missingId;
      }

      id = R.id.vwLine2;
      View vwLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine2 == null) {
        break missingId;
      }

      // All nine views exist under rootView at this point; the cast to LinearLayout is the last
      // step that can still throw.
      return new ActivityFollowAndFansBinding((LinearLayout) rootView, ivBack, mViewPager, rlTop,
          tabLayout1, tabLayout2, tvAttention, tvFans, vwLine1, vwLine2);
    }
    // Turns the numeric id left by the break into its resource name so the message names the view,
    // for example one ending in id/vwLine2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
