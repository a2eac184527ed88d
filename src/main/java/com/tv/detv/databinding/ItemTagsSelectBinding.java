/*
 * Holds typed references to the views of the item_tags_select layout: a CardView, two
 * AppCompatImageViews and an AppCompatTextView under a RelativeLayout root. The constructor is
 * private, so instances come only from the static methods. Both inflate overloads end in bind,
 * which looks up each child by id. Callers then read the public final fields directly, and getRoot
 * hands back the root view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class ItemTagsSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvLeft;

  @NonNull
  public final AppCompatImageView ivTagDel;

  @NonNull
  public final AppCompatImageView ivTagImg;

  @NonNull
  public final AppCompatTextView tvTagTitle;

  private ItemTagsSelectBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvLeft,
      @NonNull AppCompatImageView ivTagDel, @NonNull AppCompatImageView ivTagImg,
      @NonNull AppCompatTextView tvTagTitle) {
    this.rootView = rootView;
    this.cvLeft = cvLeft;
    this.ivTagDel = ivTagDel;
    this.ivTagImg = ivTagImg;
    this.tvTagTitle = tvTagTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when asked to attach, so the parent only supplies layout
   * params, then adds the view itself; passing attachToParent true with a null parent throws at
   * parent.addView.
   */
  @NonNull
  public static ItemTagsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tags_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagsSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, and the first null jumps past the return with id still set to
    // the missing view's id; if cvLeft is found but ivTagDel is not, the message names ivTagDel
    // and later ids are never checked.
    missingId: {
      id = R.id.cvLeft;
      CardView cvLeft = ViewBindings.findChildViewById(rootView, id);
      if (cvLeft == null) {
        break missingId;
      }

      id = R.id.ivTagDel;
      AppCompatImageView ivTagDel = ViewBindings.findChildViewById(rootView, id);
      if (ivTagDel == null) {
        break missingId;
      }

      id = R.id.ivTagImg;
      AppCompatImageView ivTagImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTagImg == null) {
        break missingId;
      }

      id = R.id.tvTagTitle;
      AppCompatTextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException.
      return new ItemTagsSelectBinding((RelativeLayout) rootView, cvLeft, ivTagDel, ivTagImg,
          tvTagTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
