/*
 * Wraps the act_search_user_layout tree, which has two TextViews, an ImageView, a LinearLayout, a
 * SmartRefreshLayout, a BLEditText, a RecyclerView and a TitleBar beside the LinearLayout root.
 * inflate creates the views from the resource, and bind resolves those eight required children by
 * id. The private constructor then stores them, so a binding is produced only when every one of
 * those views is present.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;
import com.hjq.bar.TitleBar;
import com.noober.background.view.BLEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActSearchUserLayoutBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView cancel;

    public final TextView emptyUserTv;

    public final ImageView ivEmpty;

    public final LinearLayout layoutEmpty;

    public final SmartRefreshLayout refreshView;

    public final BLEditText searchEt;

    public final RecyclerView searchRv;

    public final TitleBar titleBar;

  private ActSearchUserLayoutBinding(LinearLayout rootView, TextView cancel, TextView emptyUserTv,
      ImageView ivEmpty, LinearLayout layoutEmpty, SmartRefreshLayout refreshView,
      BLEditText searchEt, RecyclerView searchRv, TitleBar titleBar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.emptyUserTv = emptyUserTv;
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.refreshView = refreshView;
    this.searchEt = searchEt;
    this.searchRv = searchRv;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActSearchUserLayoutBinding inflate(LayoutInflater inflater) {
    // Shortcut for a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActSearchUserLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent only decides whether addView runs, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.act_search_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActSearchUserLayoutBinding bind(View rootView) {
    int id;
    // The order of the lookups decides which id is reported when several are missing: only the
    // first one found absent is named.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.emptyUserTv;
      TextView emptyUserTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyUserTv == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.searchEt;
      BLEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchRv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // If a view with this id is of a class other than TitleBar, this assignment fails with
      // ClassCastException.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All eight views were found, and the cast requires a LinearLayout root.
      return new ActSearchUserLayoutBinding((LinearLayout) rootView, cancel, emptyUserTv, ivEmpty,
          layoutEmpty, refreshView, searchEt, searchRv, titleBar);
    }
    // id still holds the id whose lookup returned null, and its resource name goes into the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
