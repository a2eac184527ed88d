/*
 * Binds the popup_live_red_packet_result layout, whose root is a plain ConstraintLayout holding a
 * BLConstraintLayout content area, two images and four text views, one of them a BLTextView. The
 * inflate methods build the tree from the layout and pass it to bind. bind looks up all seven
 * children in order and builds the binding only if each one exists. A missing child stops the
 * lookups and raises an exception with that child's resource name.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

public final class PopupLiveRedPacketResultBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a plain ConstraintLayout; getRoot and the cast in
   * bind both rely on the layout's top element being that class or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final BLConstraintLayout layoutContent;

  @NonNull
  public final TextView tvLookWiner;

  /**
   * The only text field typed as BLTextView, so the view with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BLTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWinerMoney;

  private PopupLiveRedPacketResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivResult,
      @NonNull BLConstraintLayout layoutContent, @NonNull TextView tvLookWiner,
      @NonNull BLTextView tvSure, @NonNull TextView tvTitle, @NonNull TextView tvWinerMoney) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivResult = ivResult;
    this.layoutContent = layoutContent;
    this.tvLookWiner = tvLookWiner;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvWinerMoney = tvWinerMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveRedPacketResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveRedPacketResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens through addView,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.popup_live_red_packet_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveRedPacketResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      BLConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvLookWiner;
      TextView tvLookWiner = ViewBindings.findChildViewById(rootView, id);
      if (tvLookWiner == null) {
        break missingId;
      }

      id = R.id.tvSure;
      BLTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWinerMoney;
      TextView tvWinerMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWinerMoney == null) {
        break missingId;
      }

      // The cast targets ConstraintLayout, so a root of any ConstraintLayout subclass is accepted
      // here.
      return new PopupLiveRedPacketResultBinding((ConstraintLayout) rootView, ivClose, ivResult,
          layoutContent, tvLookWiner, tvSure, tvTitle, tvWinerMoney);
    }
    // Example: with ivClose, ivResult and layoutContent found but tvLookWiner absent, id is
    // R.id.tvLookWiner when the break fires, and tvSure, tvTitle and tvWinerMoney are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
