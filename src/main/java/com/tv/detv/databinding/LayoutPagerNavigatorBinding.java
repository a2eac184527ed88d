/*
 * Binds the pager navigator layout, whose root is a HorizontalScrollView holding an indicator
 * LinearLayout and a title LinearLayout. bind looks up the two containers by ID but takes
 * scrollView straight from the root by cast, so scrollView and getRoot() refer to the same object.
 * A missing container stops bind with a NullPointerException naming its resource.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class LayoutPagerNavigatorBinding implements ViewBinding {
  /**
   * Returned by getRoot and shared with the scrollView field.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Looked up first in bind; if it is absent, title_container is never checked.
   */
  @NonNull
  public final LinearLayout indicatorContainer;

  /**
   * The same object as rootView; it has no ID lookup and cannot cause the missing-view error.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * The rootView and scrollView parameters receive the same reference from bind.
   */
  private LayoutPagerNavigatorBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout indicatorContainer, @NonNull HorizontalScrollView scrollView,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.scrollView = scrollView;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPagerNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagerNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_pager_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPagerNavigatorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.indicator_container;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      // No lookup or null check here because the root itself is the scroll view. The cast throws
      // ClassCastException if the root is some other type.
      HorizontalScrollView scrollView = (HorizontalScrollView) rootView;

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // rootView is cast a second time, so both the root field and scrollView end up holding the
      // one reference.
      return new LayoutPagerNavigatorBinding((HorizontalScrollView) rootView, indicatorContainer,
          scrollView, titleContainer);
    }
    // Only indicator_container or title_container can be named here, since scrollView has no
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
