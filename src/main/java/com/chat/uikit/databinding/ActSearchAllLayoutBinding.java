/*
 * Wraps the act_search_all_layout tree, which has an ImageView, a TextView, a BLEditText, five
 * LinearLayouts and three RecyclerViews, all held beside the LinearLayout root. inflate builds the
 * views from the resource and hands the root to bind. bind looks up all eleven required children
 * by id in a fixed order and passes them to the private constructor. Every field is final and set
 * once there, so a binding refers to the views of a single inflation.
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
import com.noober.background.view.BLEditText;

public final class ActSearchAllLayoutBinding implements ViewBinding {

    /**
     * This is the view handed to bind, not one found by id, and it is exposed only through
     * getRoot.
     */
    private final LinearLayout rootView;

    public final ImageView backTv;

    public final TextView cancelTv;

    public final LinearLayout friendLayout;

    public final RecyclerView friendRecyclerView;

    public final LinearLayout groupLayout;

    public final RecyclerView groupRecyclerView;

    public final LinearLayout msgLayout;

    public final RecyclerView msgRecyclerView;

    public final LinearLayout resultView;

    public final BLEditText searchEt;

    public final LinearLayout searchLayout;

  private ActSearchAllLayoutBinding(LinearLayout rootView, ImageView backTv, TextView cancelTv,
      LinearLayout friendLayout, RecyclerView friendRecyclerView, LinearLayout groupLayout,
      RecyclerView groupRecyclerView, LinearLayout msgLayout, RecyclerView msgRecyclerView,
      LinearLayout resultView, BLEditText searchEt, LinearLayout searchLayout) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.cancelTv = cancelTv;
    this.friendLayout = friendLayout;
    this.friendRecyclerView = friendRecyclerView;
    this.groupLayout = groupLayout;
    this.groupRecyclerView = groupRecyclerView;
    this.msgLayout = msgLayout;
    this.msgRecyclerView = msgRecyclerView;
    this.resultView = resultView;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActSearchAllLayoutBinding inflate(LayoutInflater inflater) {
    // With no parent, the root comes back detached and without parent-derived layout params, so
    // the caller has to attach it.
    return inflate(inflater, null, false);
  }

  public static ActSearchAllLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Here the parent is only used to build layout params, and attaching is done by hand below. A
    // true attachToParent with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.act_search_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActSearchAllLayoutBinding bind(View rootView) {
    int id;
    // The lookups run in this order, and each sets id first. When one is missing, the break leaves
    // id holding that view's id, and nothing after it is searched.
    missingId: {
      id = R.id.backTv;
      ImageView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.friendLayout;
      LinearLayout friendLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendLayout == null) {
        break missingId;
      }

      id = R.id.friendRecyclerView;
      RecyclerView friendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (friendRecyclerView == null) {
        break missingId;
      }

      id = R.id.groupLayout;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.groupRecyclerView;
      RecyclerView groupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerView == null) {
        break missingId;
      }

      id = R.id.msgLayout;
      LinearLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.msgRecyclerView;
      RecyclerView msgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (msgRecyclerView == null) {
        break missingId;
      }

      id = R.id.resultView;
      LinearLayout resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.searchEt;
      // If a view with this id has another class, this assignment fails with ClassCastException.
      BLEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeed, and the cast requires the layout's
      // root to be a LinearLayout.
      return new ActSearchAllLayoutBinding((LinearLayout) rootView, backTv, cancelTv, friendLayout,
          friendRecyclerView, groupLayout, groupRecyclerView, msgLayout, msgRecyclerView,
          resultView, searchEt, searchLayout);
    }
    // This is reached only through a break. getResourceName converts the failed id to its resource
    // name for the message, and it throws itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
