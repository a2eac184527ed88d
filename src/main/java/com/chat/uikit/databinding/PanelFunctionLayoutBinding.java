/*
 * Wraps the panel_function_layout resource so code can reach its LinearLayout root, a RecyclerView
 * and a ViewPager2 through typed fields. Both inflate overloads end in bind, which finds each
 * child by ID in a set order. It builds the binding only when both children are present; otherwise
 * it throws with the name of the first missing ID.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.uikit.R;

/**
 * Every instance comes from bind through the private constructor, so the view fields are never
 * null once an object exists.
 */
public final class PanelFunctionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dropRecyclerView;

  @NonNull
  public final ViewPager2 viewPage;

  private PanelFunctionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dropRecyclerView, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.dropRecyclerView = dropRecyclerView;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is left
    // to addView below. A true flag with a null parent therefore fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.panel_function_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelFunctionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.dropRecyclerView;
      RecyclerView dropRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dropRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new PanelFunctionLayoutBinding((LinearLayout) rootView, dropRecyclerView, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
