/*
 * Binds mine_popupwindow: it checks that the LinearLayout root holds two LinearLayouts, allgongkai
 * and allsimi, and two TextViews, gongkai and simi, then exposes all four as final fields.
 * Inflation always goes through bind, so a missing id shows up as an exception when the binding is
 * created.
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

public final class MinePopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allgongkai;

  @NonNull
  public final LinearLayout allsimi;

  @NonNull
  public final TextView gongkai;

  @NonNull
  public final TextView simi;

  private MinePopupwindowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allgongkai,
      @NonNull LinearLayout allsimi, @NonNull TextView gongkai, @NonNull TextView simi) {
    this.rootView = rootView;
    this.allgongkai = allgongkai;
    this.allsimi = allsimi;
    this.gongkai = gongkai;
    this.simi = simi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params during inflation; the root is added to it by hand,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePopupwindowBinding bind(@NonNull View rootView) {
    // Remember which id is being looked up so a missing view can be named.
    int id;
    // Lookups run in field order and stop at the first null, and id still holds that view's id
    // when control leaves the block. For example, a layout that lacks only simi reports simi after
    // the other three were found.
    missingId: {
      id = R.id.allgongkai;
      LinearLayout allgongkai = ViewBindings.findChildViewById(rootView, id);
      if (allgongkai == null) {
        break missingId;
      }

      id = R.id.allsimi;
      LinearLayout allsimi = ViewBindings.findChildViewById(rootView, id);
      if (allsimi == null) {
        break missingId;
      }

      id = R.id.gongkai;
      TextView gongkai = ViewBindings.findChildViewById(rootView, id);
      if (gongkai == null) {
        break missingId;
      }

      id = R.id.simi;
      TextView simi = ViewBindings.findChildViewById(rootView, id);
      if (simi == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MinePopupwindowBinding((LinearLayout) rootView, allgongkai, allsimi, gongkai,
          simi);
    }
    // The id is resolved to its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
