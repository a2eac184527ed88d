/*
 * Binds ac_main_layout, whose root is a DrawerLayout, to eleven child views found by id plus the
 * root itself. Both inflate methods delegate to bind, which either returns a complete holder or
 * throws, naming the first absent id. drawLayout and rootView refer to the same DrawerLayout
 * object, so either reference may be used, and getRoot returns it typed as DrawerLayout.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.tv.detv.R;
import com.tv.detv.module_person_home.widget.NoScrollViewPager;

/**
 * Binding class for layout ac_main_layout.
 */
public final class AcMainLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout chouTiView;

  @NonNull
  public final ConstraintLayout clBot;

  @NonNull
  public final ConstraintLayout clLayoutBot;

  /**
   * Not looked up by id: it is the root view cast to DrawerLayout, the same object that getRoot
   * returns.
   */
  @NonNull
  public final DrawerLayout drawLayout;

  @NonNull
  public final NoScrollViewPager mViewPager;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvMine;

  @NonNull
  public final AppCompatTextView tvUnivApp;

  @NonNull
  public final BLTextView viewRedDot;

  /**
   * Holds the ViewStub itself. Once the stub is inflated it is replaced in the hierarchy, so the
   * displayed content is the view that the stub's inflate returns, not this reference.
   */
  @NonNull
  public final ViewStub viewStubSlide;

  private AcMainLayoutBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout chouTiView,
      @NonNull ConstraintLayout clBot, @NonNull ConstraintLayout clLayoutBot,
      @NonNull DrawerLayout drawLayout, @NonNull NoScrollViewPager mViewPager,
      @NonNull AppCompatTextView tvHome, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvMine, @NonNull AppCompatTextView tvUnivApp,
      @NonNull BLTextView viewRedDot, @NonNull ViewStub viewStubSlide) {
    this.rootView = rootView;
    this.chouTiView = chouTiView;
    this.clBot = clBot;
    this.clLayoutBot = clLayoutBot;
    this.drawLayout = drawLayout;
    this.mViewPager = mViewPager;
    this.tvHome = tvHome;
    this.tvMessage = tvMessage;
    this.tvMine = tvMine;
    this.tvUnivApp = tvUnivApp;
    this.viewRedDot = viewRedDot;
    this.viewStubSlide = viewStubSlide;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so that bind gets the layout root. Attaching, which needs
    // a non-null parent, is done by addView on the next lines.
    View root = inflater.inflate(R.layout.ac_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup leaves the block with id still set to that view's id. For example, if
    // tvMine and viewStubSlide are both absent, the exception names tvMine only.
    missingId: {
      id = R.id.chouTiView;
      LinearLayout chouTiView = ViewBindings.findChildViewById(rootView, id);
      if (chouTiView == null) {
        break missingId;
      }

      id = R.id.clBot;
      ConstraintLayout clBot = ViewBindings.findChildViewById(rootView, id);
      if (clBot == null) {
        break missingId;
      }

      id = R.id.clLayoutBot;
      ConstraintLayout clLayoutBot = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutBot == null) {
        break missingId;
      }

      // The root is not searched by id because findChildViewById looks only beneath the given
      // view. Since this cast sits between lookups, a root of another type fails with a
      // ClassCastException only after chouTiView, clBot and clLayoutBot have been found.
      DrawerLayout drawLayout = (DrawerLayout) rootView;

      id = R.id.mViewPager;
      NoScrollViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tvHome;
      AppCompatTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMine;
      AppCompatTextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvUnivApp;
      AppCompatTextView tvUnivApp = ViewBindings.findChildViewById(rootView, id);
      if (tvUnivApp == null) {
        break missingId;
      }

      id = R.id.viewRedDot;
      BLTextView viewRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewRedDot == null) {
        break missingId;
      }

      id = R.id.viewStubSlide;
      ViewStub viewStubSlide = ViewBindings.findChildViewById(rootView, id);
      if (viewStubSlide == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as drawLayout, so both fields hold the
      // same instance.
      return new AcMainLayoutBinding((DrawerLayout) rootView, chouTiView, clBot, clLayoutBot,
          drawLayout, mViewPager, tvHome, tvMessage, tvMine, tvUnivApp, viewRedDot, viewStubSlide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
