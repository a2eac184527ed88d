/*
 * Binds an app-module row: a LinearLayout root holding a CheckBox from
 * com.chat.base.ui.components, nameTv and descTv text views and an errorIV image. inflate creates
 * item_app_module_layout and passes its root to bind. bind finds the four children in a fixed
 * order, then either builds the binding or throws naming the first id that is missing.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.CheckBox;
import com.chat.uikit.R;

public final class ItemAppModuleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own CheckBox component rather than the platform widget, so that class's
   * methods apply to this field.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * 模块说明
   */
  @NonNull
  public final TextView descTv;

  @NonNull
  public final AppCompatImageView errorIV;

  /**
   * Module name
   */
  @NonNull
  public final TextView nameTv;

  /**
   * Private, so bind is the only way in and every field is non-null once an instance exists.
   */
  private ItemAppModuleLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView descTv, @NonNull AppCompatImageView errorIV, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.descTv = descTv;
    this.errorIV = errorIV;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the row goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so inflate returns the row root that bind
    // needs; attaching, when requested, is a separate addView.
    View root = inflater.inflate(R.layout.item_app_module_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppModuleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run checkBox, descTv, errorIV, nameTv. id always holds the id being searched, so
    // after a break it identifies the view that was not found.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.errorIV;
      AppCompatImageView errorIV = ViewBindings.findChildViewById(rootView, id);
      if (errorIV == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new ItemAppModuleLayoutBinding((LinearLayout) rootView, checkBox, descTv, errorIV,
          nameTv);
    }
    // getResourceName turns the integer id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
