/*
 * Binds the item_tags_right layout, a RelativeLayout root holding a CardView, two image views and
 * two text views, to typed fields. The inflate overloads inflate the layout and pass it to bind,
 * which resolves cvLeft, ivAdd, ivTagImg, tvTagDesc and tvTagTitle in that order. Any lookup that
 * returns null ends the search, and the saved ID becomes a resource name in the
 * NullPointerException message. A returned binding therefore always has all five views.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class ItemTagsRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvLeft;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivTagImg;

  /**
   * Declared as TextView, while tvTagTitle is AppCompatTextView. The lookup's result is cast to
   * the variable's type, so a view of the wrong class under this ID fails with ClassCastException.
   */
  @NonNull
  public final TextView tvTagDesc;

  @NonNull
  public final AppCompatTextView tvTagTitle;

  private ItemTagsRightBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvLeft,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivTagImg,
      @NonNull TextView tvTagDesc, @NonNull AppCompatTextView tvTagTitle) {
    this.rootView = rootView;
    this.cvLeft = cvLeft;
    this.ivAdd = ivAdd;
    this.ivTagImg = ivTagImg;
    this.tvTagDesc = tvTagDesc;
    this.tvTagTitle = tvTagTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagsRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagsRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it. The attach happens afterwards
    // via addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_tags_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagsRightBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cvLeft;
      CardView cvLeft = ViewBindings.findChildViewById(rootView, id);
      if (cvLeft == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivTagImg;
      AppCompatImageView ivTagImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTagImg == null) {
        break missingId;
      }

      id = R.id.tvTagDesc;
      TextView tvTagDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTagDesc == null) {
        break missingId;
      }

      id = R.id.tvTagTitle;
      AppCompatTextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      // The root cast comes last, after all five lookups, so a root of the wrong type throws
      // ClassCastException only when every child was found.
      return new ItemTagsRightBinding((RelativeLayout) rootView, cvLeft, ivAdd, ivTagImg, tvTagDesc,
          tvTagTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
