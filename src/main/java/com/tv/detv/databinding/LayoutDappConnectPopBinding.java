/*
 * Gives typed access to the ten views of the layout_dapp_connect_pop layout, whose root is a
 * BLConstraintLayout. Both inflate methods inflate the layout and pass the root to bind. bind
 * looks up each required child by id in a fixed order, stops at the first one absent, and either
 * builds the binding or throws naming that id. The fields are final and set once in the private
 * constructor, so a binding always holds a complete set of views.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.LoadingView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

public final class LayoutDappConnectPopBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final AppCompatTextView tvJyLxTitle;

  @NonNull
  public final BLTextView tvJyLxValue;

  @NonNull
  public final BLTextView tvNowOpen;

  @NonNull
  public final AppCompatTextView tvQmNrTitle;

  @NonNull
  public final BLTextView tvQmNrValue;

  @NonNull
  public final AppCompatTextView tvQsxx;

  /**
   * Typed as plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View vwLine;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that no
   * argument is null.
   */
  private LayoutDappConnectPopBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llLoading,
      @NonNull LoadingView lvLoading, @NonNull AppCompatTextView tvJyLxTitle,
      @NonNull BLTextView tvJyLxValue, @NonNull BLTextView tvNowOpen,
      @NonNull AppCompatTextView tvQmNrTitle, @NonNull BLTextView tvQmNrValue,
      @NonNull AppCompatTextView tvQsxx, @NonNull View vwLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llLoading = llLoading;
    this.lvLoading = lvLoading;
    this.tvJyLxTitle = tvJyLxTitle;
    this.tvJyLxValue = tvJyLxValue;
    this.tvNowOpen = tvNowOpen;
    this.tvQmNrTitle = tvQmNrTitle;
    this.tvQmNrValue = tvQmNrValue;
    this.tvQsxx = tvQsxx;
    this.vwLine = vwLine;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDappConnectPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params; they only
    // take effect once the view is added to a container that generates them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDappConnectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dapp_connect_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDappConnectPopBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the error below name the missing view; for
      // example, if ivBack is found but llLoading is not, the break leaves id at R.id.llLoading.
      id = R.id.ivBack;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null rather than throwing when nothing matches.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.lvLoading;
      LoadingView lvLoading = ViewBindings.findChildViewById(rootView, id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.tvJyLxTitle;
      AppCompatTextView tvJyLxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJyLxTitle == null) {
        break missingId;
      }

      id = R.id.tvJyLxValue;
      BLTextView tvJyLxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvJyLxValue == null) {
        break missingId;
      }

      id = R.id.tvNowOpen;
      BLTextView tvNowOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvNowOpen == null) {
        break missingId;
      }

      id = R.id.tvQmNrTitle;
      AppCompatTextView tvQmNrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQmNrTitle == null) {
        break missingId;
      }

      id = R.id.tvQmNrValue;
      BLTextView tvQmNrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQmNrValue == null) {
        break missingId;
      }

      id = R.id.tvQsxx;
      AppCompatTextView tvQsxx = ViewBindings.findChildViewById(rootView, id);
      if (tvQsxx == null) {
        break missingId;
      }

      id = R.id.vwLine;
      View vwLine = ViewBindings.findChildViewById(rootView, id);
      if (vwLine == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root of another type fails
      // with ClassCastException rather than with the missing-view error.
      return new LayoutDappConnectPopBinding((BLConstraintLayout) rootView, ivBack, llLoading,
          lvLoading, tvJyLxTitle, tvJyLxValue, tvNowOpen, tvQmNrTitle, tvQmNrValue, tvQsxx, vwLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
