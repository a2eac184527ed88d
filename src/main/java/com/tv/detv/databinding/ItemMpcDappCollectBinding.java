/*
 * Binds the item_mpc_dapp_collect layout, exposing a ConstraintLayout root and four required
 * children: a CircleImageView avatar, the ivQxSc image view and two text views. inflate produces
 * the tree and calls bind. bind searches for each child by ID beneath the root, in field order.
 * Only after all four are found does it build the binding, with the root cast to ConstraintLayout.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.CircleImageView;
import com.tv.detv.R;

public final class ItemMpcDappCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's CircleImageView, so the view with this ID must be that class or a
   * subclass.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivQxSc;

  @NonNull
  public final AppCompatTextView tvDDesc;

  @NonNull
  public final AppCompatTextView tvDTitle;

  private ItemMpcDappCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivQxSc,
      @NonNull AppCompatTextView tvDDesc, @NonNull AppCompatTextView tvDTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivQxSc = ivQxSc;
    this.tvDDesc = tvDDesc;
    this.tvDTitle = tvDTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMpcDappCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMpcDappCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through; attaching separately keeps the inflated item, not the
    // parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.item_mpc_dapp_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMpcDappCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, if tvDDesc is missing, ivAvatar and ivQxSc are already resolved, id equals
    // R.id.tvDDesc, and the tvDTitle lookup is skipped.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivQxSc;
      AppCompatImageView ivQxSc = ViewBindings.findChildViewById(rootView, id);
      if (ivQxSc == null) {
        break missingId;
      }

      id = R.id.tvDDesc;
      AppCompatTextView tvDDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDDesc == null) {
        break missingId;
      }

      id = R.id.tvDTitle;
      AppCompatTextView tvDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDTitle == null) {
        break missingId;
      }

      return new ItemMpcDappCollectBinding((ConstraintLayout) rootView, ivAvatar, ivQxSc, tvDDesc,
          tvDTitle);
    }
    // Only reached after a break; converts the failing ID to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
