/*
 * Binds the item_yskt_fj_manager layout, a RelativeLayout root containing two ImageViews, a nested
 * RelativeLayout and three TextViews. Inflation runs through the two inflate overloads into bind.
 * bind resolves the six children by their snake_case ids in field order and throws on the first
 * one missing. The resulting public fields are plain android.widget types rather than AppCompat
 * ones.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class ItemYsktFjManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFileImg;

  @NonNull
  public final ImageView ivIyfMChoose;

  /**
   * A child RelativeLayout distinct from the root; bind finds it by rl_iyfM_top rather than
   * reusing rootView.
   */
  @NonNull
  public final RelativeLayout rlIyfMTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  private ItemYsktFjManagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFileImg,
      @NonNull ImageView ivIyfMChoose, @NonNull RelativeLayout rlIyfMTop,
      @NonNull TextView tvName, @NonNull TextView tvSize, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivFileImg = ivFileImg;
    this.ivIyfMChoose = ivIyfMChoose;
    this.rlIyfMTop = rlIyfMTop;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYsktFjManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYsktFjManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root view itself comes back for bind; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_yskt_fj_manager, parent, false);
    // Attaching with a null parent throws NullPointerException, since parent is dereferenced only
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYsktFjManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Snake_case resource ids map to camelCase fields, for example iv_file_img to ivFileImg; if
    // tv_size is missing, id stays at R.id.tv_size and tv_time is skipped.
    missingId: {
      id = R.id.iv_file_img;
      ImageView ivFileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFileImg == null) {
        break missingId;
      }

      id = R.id.iv_iyfM_choose;
      ImageView ivIyfMChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivIyfMChoose == null) {
        break missingId;
      }

      id = R.id.rl_iyfM_top;
      RelativeLayout rlIyfMTop = ViewBindings.findChildViewById(rootView, id);
      if (rlIyfMTop == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new ItemYsktFjManagerBinding((RelativeLayout) rootView, ivFileImg, ivIyfMChoose,
          rlIyfMTop, tvName, tvSize, tvTime);
    }
    // The message gives the full resource name of the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
