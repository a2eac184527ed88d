/*
 * Holds the root of a category list item together with its name text view. The root RelativeLayout
 * is exposed twice, through getRoot and through the rlCaLayout field, and both point at the same
 * object.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class LayoutChooseCategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCaLayout;

  @NonNull
  public final TextView tvCategoryName;

  private LayoutChooseCategoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCaLayout, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.rlCaLayout = rlCaLayout;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root rather than the parent. When
    // a parent is given, it only supplies the layout parameters.
    View root = inflater.inflate(R.layout.layout_choose_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for rlCaLayout because it is the root view itself. It cannot be
      // missing, so only the text view can trigger the exception.
      RelativeLayout rlCaLayout = (RelativeLayout) rootView;

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new LayoutChooseCategoryItemBinding((RelativeLayout) rootView, rlCaLayout,
          tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
