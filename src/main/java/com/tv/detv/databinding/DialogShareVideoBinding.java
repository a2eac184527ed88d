/*
 * Binds the dialog_share_video layout, whose root is a RelativeLayout, to a close image, a title
 * and two RecyclerViews. inflate creates the layout and passes the root to bind, which must find
 * all four children before it constructs the binding. The first missing child is reported in an
 * exception.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class DialogShareVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvDkoBottomView;

  @NonNull
  public final RecyclerView rvDkoTopView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogShareVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvDkoBottomView,
      @NonNull RecyclerView rvDkoTopView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvDkoBottomView = rvDkoBottomView;
    this.rvDkoTopView = rvDkoTopView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root. The parent, when given, is used
    // only for layout params until addView attaches the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // ivClose is searched first, then the bottom list, the top list and the title; a break on any
    // of them leads straight to the throw.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvDkoBottomView;
      RecyclerView rvDkoBottomView = ViewBindings.findChildViewById(rootView, id);
      if (rvDkoBottomView == null) {
        break missingId;
      }

      id = R.id.rvDkoTopView;
      RecyclerView rvDkoTopView = ViewBindings.findChildViewById(rootView, id);
      if (rvDkoTopView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogShareVideoBinding((RelativeLayout) rootView, ivClose, rvDkoBottomView,
          rvDkoTopView, tvTitle);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
