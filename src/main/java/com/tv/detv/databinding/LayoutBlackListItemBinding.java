/*
 * Wraps a list-item layout whose root is a LinearLayout and keeps direct references to its image
 * view and three text views, so callers avoid repeated lookups. Both inflate overloads build the
 * view tree and hand it to bind. bind can also be called on a view inflated elsewhere; it finds
 * each child by ID and either builds the holder or throws.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class LayoutBlackListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLblImg;

  @NonNull
  public final TextView tvLblDelete;

  @NonNull
  public final TextView tvLblName;

  @NonNull
  public final TextView tvLblTime;

  private LayoutBlackListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLblImg,
      @NonNull TextView tvLblDelete, @NonNull TextView tvLblName, @NonNull TextView tvLblTime) {
    this.rootView = rootView;
    this.ivLblImg = ivLblImg;
    this.tvLblDelete = tvLblDelete;
    this.tvLblName = tvLblName;
    this.tvLblTime = tvLblTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters that suit that parent. Attachment is
    // kept false here, so the returned view is the item root that bind needs; addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_black_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlackListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception. id always holds the
    // last ID tried, so the message names the first missing view. For example, if the name view is
    // absent, the search stops there and the time view is never looked up.
    missingId: {
      id = R.id.iv_lbl_img;
      ImageView ivLblImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLblImg == null) {
        break missingId;
      }

      id = R.id.tv_lbl_delete;
      TextView tvLblDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvLblDelete == null) {
        break missingId;
      }

      id = R.id.tv_lbl_name;
      TextView tvLblName = ViewBindings.findChildViewById(rootView, id);
      if (tvLblName == null) {
        break missingId;
      }

      id = R.id.tv_lbl_time;
      TextView tvLblTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLblTime == null) {
        break missingId;
      }

      return new LayoutBlackListItemBinding((LinearLayout) rootView, ivLblImg, tvLblDelete,
          tvLblName, tvLblTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
