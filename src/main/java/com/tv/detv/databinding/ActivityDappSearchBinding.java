/*
 * Gives typed access to the nine required views of the activity_dapp_search layout under its
 * ConstraintLayout root, among them a BLEditText, a TitleBar, a RecyclerView and a
 * SearchHistoryLineTextView. inflate turns the layout into a view tree and passes it to bind,
 * while bind alone works on a tree built elsewhere. bind resolves the ids one after another and
 * throws on the first gap. Only then does it build the instance, so every public field is non-null
 * once an instance exists.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.noober.background.view.BLEditText;
import com.tv.detv.R;
import com.tv.detv.view.SearchHistoryLineTextView;

public final class ActivityDappSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText etSearch;

  @NonNull
  public final AppCompatImageView ivDelAll;

  @NonNull
  public final AppCompatImageView ivMpcBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlSearchHistory;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final SearchHistoryLineTextView tvGsvLayout;

  @NonNull
  public final AppCompatTextView tvHotDApp;

  @NonNull
  public final AppCompatTextView tvRight;

  private ActivityDappSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText etSearch, @NonNull AppCompatImageView ivDelAll,
      @NonNull AppCompatImageView ivMpcBack, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout rlSearchHistory, @NonNull TitleBar tbTitle,
      @NonNull SearchHistoryLineTextView tvGsvLayout, @NonNull AppCompatTextView tvHotDApp,
      @NonNull AppCompatTextView tvRight) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivDelAll = ivDelAll;
    this.ivMpcBack = ivMpcBack;
    this.mRecyclerView = mRecyclerView;
    this.rlSearchHistory = rlSearchHistory;
    this.tbTitle = tbTitle;
    this.tvGsvLayout = tvGsvLayout;
    this.tvHotDApp = tvHotDApp;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDappSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes false because there is no parent to attach to; a null parent also leaves the root
    // without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDappSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView still attaches the root, but
    // inflate returns the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_dapp_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDappSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names. If both ivDelAll and tvRight are
      // missing, the exception names only ivDelAll, because the block is left at the first
      // failure.
      id = R.id.etSearch;
      BLEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivDelAll;
      AppCompatImageView ivDelAll = ViewBindings.findChildViewById(rootView, id);
      if (ivDelAll == null) {
        break missingId;
      }

      id = R.id.ivMpcBack;
      AppCompatImageView ivMpcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMpcBack == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlSearchHistory;
      RelativeLayout rlSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchHistory == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tvGsvLayout;
      // findChildViewById is generic, so the found view is cast to SearchHistoryLineTextView on
      // assignment; a view of another class under this id throws ClassCastException here rather
      // than yielding null.
      SearchHistoryLineTextView tvGsvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvGsvLayout == null) {
        break missingId;
      }

      id = R.id.tvHotDApp;
      AppCompatTextView tvHotDApp = ViewBindings.findChildViewById(rootView, id);
      if (tvHotDApp == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ActivityDappSearchBinding((ConstraintLayout) rootView, etSearch, ivDelAll,
          ivMpcBack, mRecyclerView, rlSearchHistory, tbTitle, tvGsvLayout, tvHotDApp, tvRight);
    }
    // getResourceName yields the full name in package:type/entry form, such as one ending in
    // id/tvRight, and throws Resources.NotFoundException if the id is not among the app's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
