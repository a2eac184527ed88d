/*
 * Binds the item_qb_net_choose layout, a ConstraintLayout root with a check icon, a
 * CircleImageView and two text views, all required. Both inflate overloads inflate the layout and
 * pass the root to bind. bind finds each child by id in a fixed order and hands the set to the
 * private constructor. If any child is missing, it throws a NullPointerException naming the first
 * id not found.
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

public final class ItemQbNetChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final AppCompatTextView tvNetName;

  @NonNull
  public final AppCompatTextView tvNoPicText;

  private ItemQbNetChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivChecked, @NonNull CircleImageView ivImg,
      @NonNull AppCompatTextView tvNetName, @NonNull AppCompatTextView tvNoPicText) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivImg = ivImg;
    this.tvNetName = tvNetName;
    this.tvNoPicText = tvNoPicText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQbNetChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no layout params from a container
    // and the caller must add it wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQbNetChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qb_net_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQbNetChooseBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Lookups go ivChecked, ivImg, tvNetName, tvNoPicText. For example, if tvNetName is missing,
    // id is left at R.id.tvNetName and tvNoPicText is never searched.
    missingId: {
      id = R.id.ivChecked;
      AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivImg;
      CircleImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvNetName;
      AppCompatTextView tvNetName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetName == null) {
        break missingId;
      }

      id = R.id.tvNoPicText;
      AppCompatTextView tvNoPicText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPicText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemQbNetChooseBinding((ConstraintLayout) rootView, ivChecked, ivImg, tvNetName,
          tvNoPicText);
    }
    // Failure is signalled by an exception carrying the resource name rather than by a null
    // return, so callers never receive a partly bound instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
