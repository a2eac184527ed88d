/*
 * Binds layout_selectd_file_view, whose only bound view is its root LinearLayout. bind does no id
 * lookup: it casts the root and stores it in both the private root field and the public
 * llAsjSelectedAll field.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tv.detv.R;

public final class LayoutSelectdFileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAsjSelectedAll;

  private LayoutSelectdFileViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAsjSelectedAll) {
    this.rootView = rootView;
    this.llAsjSelectedAll = llAsjSelectedAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectdFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectdFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_selectd_file_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectdFileViewBinding bind(@NonNull View rootView) {
    // With no id lookup to fail, the only checks are this explicit null test, which throws
    // NullPointerException with the message rootView, and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llAsjSelectedAll is the root itself, so this field and getRoot return the same object.
    LinearLayout llAsjSelectedAll = (LinearLayout) rootView;

    return new LayoutSelectdFileViewBinding((LinearLayout) rootView, llAsjSelectedAll);
  }
}
