/*
 * Holds the layout_edu_auto_huanhang view tree, whose root LinearLayout is itself the one exposed
 * view. bind does no id lookup: it casts the root and stores the same object as both rootView and
 * llLineTextRoot. inflate creates the views, adds them to the parent if asked, and passes the root
 * to bind.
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

public final class LayoutEduAutoHuanhangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLineTextRoot;

  private LayoutEduAutoHuanhangBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLineTextRoot) {
    this.rootView = rootView;
    this.llLineTextRoot = llLineTextRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEduAutoHuanhangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEduAutoHuanhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; when requested, the root is added to the parent by hand on the next
    // line.
    View root = inflater.inflate(R.layout.layout_edu_auto_huanhang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEduAutoHuanhangBinding bind(@NonNull View rootView) {
    // Null is rejected up front, because the cast below would let null through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same instance that getRoot returns, not a child view.
    LinearLayout llLineTextRoot = (LinearLayout) rootView;

    return new LayoutEduAutoHuanhangBinding((LinearLayout) rootView, llLineTextRoot);
  }
}
