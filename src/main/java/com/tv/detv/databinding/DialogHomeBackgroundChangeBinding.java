/*
 * Inflates dialog_home_background_change and wraps its LinearLayout root and two TextViews.
 * Callers get an instance only through inflate or bind, and bind stops at the first missing view
 * and reports that view's resource name.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

/**
 * Every view field is final and non-null, fixed once by the constructor for the life of the
 * binding.
 */
public final class DialogHomeBackgroundChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangeBG;

  @NonNull
  public final TextView tvGBCancel;

  private DialogHomeBackgroundChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChangeBG, @NonNull TextView tvGBCancel) {
    this.rootView = rootView;
    this.tvChangeBG = tvChangeBG;
    this.tvGBCancel = tvGBCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeBackgroundChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeBackgroundChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards, so the returned root, not parent,
    // reaches bind even when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_home_background_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeBackgroundChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvChangeBG;
      // The search covers views below rootView, so an id placed on the root itself would not be
      // found here.
      TextView tvChangeBG = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBG == null) {
        break missingId;
      }

      id = R.id.tvGBCancel;
      TextView tvGBCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvGBCancel == null) {
        break missingId;
      }

      // If the layout's root were not a LinearLayout, this cast would throw ClassCastException
      // after both lookups had succeeded.
      return new DialogHomeBackgroundChangeBinding((LinearLayout) rootView, tvChangeBG, tvGBCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
