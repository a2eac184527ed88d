/*
 * Wraps the search-history screen layout in one object with typed, non-null references to its
 * views. inflate builds the view tree from the layout resource and hands it to bind, which looks
 * up six required child views by id. bind then returns them together with the root. A layout that
 * lacks one of these ids, or has a root of another type, fails inside bind rather than when a view
 * is first used.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;
import com.tv.detv.view.SearchHistoryLineTextView;

public final class ActivitySearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etSearchContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelAll;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final SearchHistoryLineTextView tvGsvLayout;

  @NonNull
  public final AppCompatTextView tvRight;

  /**
   * Private, so every instance comes from bind, which has already rejected null for each argument.
   */
  private ActivitySearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etSearchContent, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDelAll, @NonNull LinearLayout rlTop,
      @NonNull SearchHistoryLineTextView tvGsvLayout, @NonNull AppCompatTextView tvRight) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.ivBack = ivBack;
    this.ivDelAll = ivDelAll;
    this.rlTop = rlTop;
    this.tvGsvLayout = tvGsvLayout;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not resolved against any
    // container; use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand, so parent only supplies layout params;
    // with attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id that failed; with ivBack
      // and tvRight both absent, the error names ivBack because it is checked first.
      id = R.id.etSearchContent;
      AppCompatEditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelAll;
      AppCompatImageView ivDelAll = ViewBindings.findChildViewById(rootView, id);
      if (ivDelAll == null) {
        break missingId;
      }

      id = R.id.rlTop;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvGsvLayout;
      SearchHistoryLineTextView tvGsvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvGsvLayout == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySearchHistoryBinding((LinearLayout) rootView, etSearchContent, ivBack,
          ivDelAll, rlTop, tvGsvLayout, tvRight);
    }
    // getResourceName gives the full name, in the form com.tv.detv:id/ivBack, so the message says
    // exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
