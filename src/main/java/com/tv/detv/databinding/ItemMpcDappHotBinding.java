/*
 * Binds the item_mpc_dapp_hot layout, which has the same avatar and two text views as the collect
 * item but no ivQxSc child. inflate creates the tree and passes its root to bind. bind resolves
 * ivAvatar, tvDDesc and tvDTitle beneath the root in that order, then casts the root to
 * ConstraintLayout. Any missing child ends in an exception that names its resource.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.CircleImageView;
import com.tv.detv.R;

public final class ItemMpcDappHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvDDesc;

  @NonNull
  public final AppCompatTextView tvDTitle;

  private ItemMpcDappHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatTextView tvDDesc,
      @NonNull AppCompatTextView tvDTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDDesc = tvDDesc;
    this.tvDTitle = tvDTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMpcDappHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMpcDappHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root receives that parent's layout parameters; attachToParent
    // true with a null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.item_mpc_dapp_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMpcDappHotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup so that a break leaves behind the ID of the child that
    // was not found.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      // All three children were found; the cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemMpcDappHotBinding((ConstraintLayout) rootView, ivAvatar, tvDDesc, tvDTitle);
    }
    // The resource name of the missing child, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
