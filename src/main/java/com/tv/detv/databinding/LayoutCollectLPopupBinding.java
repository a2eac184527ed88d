/*
 * Holds a popup layout rooted in a BLConstraintLayout, with title, description and image views
 * plus cancel and confirm text views. Inflation creates the tree from the layout resource and
 * hands it to bind. bind resolves the five children in a fixed order and either returns a holder
 * of direct references or throws, naming the first ID it could not find.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

public final class LayoutCollectLPopupBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView tvBlCancel;

  @NonNull
  public final BLTextView tvBlConfirm;

  @NonNull
  public final AppCompatTextView tvScDesc;

  @NonNull
  public final AppCompatImageView tvScImg;

  @NonNull
  public final AppCompatTextView tvScTitle;

  private LayoutCollectLPopupBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView tvBlCancel, @NonNull BLTextView tvBlConfirm,
      @NonNull AppCompatTextView tvScDesc, @NonNull AppCompatImageView tvScImg,
      @NonNull AppCompatTextView tvScTitle) {
    this.rootView = rootView;
    this.tvBlCancel = tvBlCancel;
    this.tvBlConfirm = tvBlConfirm;
    this.tvScDesc = tvScDesc;
    this.tvScImg = tvScImg;
    this.tvScTitle = tvScTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectLPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectLPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root correct layout parameters. It also keeps
    // the returned view as the popup root, so bind searches the right tree.
    View root = inflater.inflate(R.layout.layout_collect_l_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectLPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in the order cancel, confirm, description, image, title. If both the image and
      // the title are absent, the error names tvScImg, because the block exits at the first null.
      id = R.id.tvBlCancel;
      BLTextView tvBlCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBlCancel == null) {
        break missingId;
      }

      id = R.id.tvBlConfirm;
      BLTextView tvBlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBlConfirm == null) {
        break missingId;
      }

      id = R.id.tvScDesc;
      AppCompatTextView tvScDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScDesc == null) {
        break missingId;
      }

      id = R.id.tvScImg;
      AppCompatImageView tvScImg = ViewBindings.findChildViewById(rootView, id);
      if (tvScImg == null) {
        break missingId;
      }

      id = R.id.tvScTitle;
      AppCompatTextView tvScTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a BLConstraintLayout; otherwise it throws
      // ClassCastException.
      return new LayoutCollectLPopupBinding((BLConstraintLayout) rootView, tvBlCancel, tvBlConfirm,
          tvScDesc, tvScImg, tvScTitle);
    }
    // Reachable only through break. getResourceName throws its own exception if the ID is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
