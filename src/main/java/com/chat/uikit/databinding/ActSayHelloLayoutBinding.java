/*
 * Wraps the inflated act_say_hello_layout tree: inflate builds it, bind finds the RecyclerView and
 * SmartRefreshLayout under the root, and the private constructor keeps them with the root, so
 * callers read fields instead of searching again.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActSayHelloLayoutBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RecyclerView mRv;

    public final SmartRefreshLayout refreshLayout;

  private ActSayHelloLayoutBinding(LinearLayout rootView, RecyclerView mRv, SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mRv = mRv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActSayHelloLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActSayHelloLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed but attach is false, so the parent only shapes the layout params. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.act_say_hello_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActSayHelloLayoutBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found.
    missingId: {
      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActSayHelloLayoutBinding((LinearLayout) rootView, mRv, refreshLayout);
    }
    // getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
