/*
 * Binds the layout_qb_yanzheng_pop layout. inflate builds the tree, and bind finds one
 * AppCompatImageView and one AppCompatTextView by id and stores them beside the BLConstraintLayout
 * root. The fields are final and set only in the constructor, and a missing id makes bind throw
 * with that id's resource name.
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
import com.tv.detv.R;

public final class LayoutQbYanzhengPopBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivYzPic;

  @NonNull
  public final AppCompatTextView tvYzDesc;

  private LayoutQbYanzhengPopBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView ivYzPic, @NonNull AppCompatTextView tvYzDesc) {
    this.rootView = rootView;
    this.ivYzPic = ivYzPic;
    this.tvYzDesc = tvYzDesc;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQbYanzhengPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQbYanzhengPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and the explicit addView below handles attaching; passing true
    // for attachToParent with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.layout_qb_yanzheng_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQbYanzhengPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // ivYzPic is checked before tvYzDesc, so when both are absent the message names ivYzPic.
    missingId: {
      id = R.id.ivYzPic;
      AppCompatImageView ivYzPic = ViewBindings.findChildViewById(rootView, id);
      if (ivYzPic == null) {
        break missingId;
      }

      id = R.id.tvYzDesc;
      AppCompatTextView tvYzDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvYzDesc == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type throws
      // ClassCastException rather than the missing-view exception.
      return new LayoutQbYanzhengPopBinding((BLConstraintLayout) rootView, ivYzPic, tvYzDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
