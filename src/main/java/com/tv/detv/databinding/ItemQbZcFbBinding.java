/*
 * Binds the item_qb_zc_fb layout. Its ConstraintLayout root holds a CircleImageView, four text
 * views and a plain View named vwLine, and all six are required. The inflate overloads inflate the
 * layout and hand the root to bind. bind resolves each child in field order and builds the binding
 * through the private constructor. It throws a NullPointerException with the resource name of the
 * first child that is not found.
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

public final class ItemQbZcFbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final AppCompatTextView tvBotValue;

  @NonNull
  public final AppCompatTextView tvNetName;

  @NonNull
  public final AppCompatTextView tvNoPicText;

  @NonNull
  public final AppCompatTextView tvTopValue;

  /**
   * vwLine is typed as a plain View, so any view with that id satisfies bind, whatever its class.
   */
  @NonNull
  public final View vwLine;

  private ItemQbZcFbBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivImg,
      @NonNull AppCompatTextView tvBotValue, @NonNull AppCompatTextView tvNetName,
      @NonNull AppCompatTextView tvNoPicText, @NonNull AppCompatTextView tvTopValue,
      @NonNull View vwLine) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvBotValue = tvBotValue;
    this.tvNetName = tvNetName;
    this.tvNoPicText = tvNoPicText;
    this.tvTopValue = tvTopValue;
    this.vwLine = vwLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQbZcFbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQbZcFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qb_zc_fb, parent, false);
    // The parent is used only for layout params during inflation. Attaching happens here, once,
    // and needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQbZcFbBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Six lookups run in field order. If tvNoPicText is absent, id is R.id.tvNoPicText when the
    // block exits, and tvTopValue and vwLine are never searched.
    missingId: {
      id = R.id.ivImg;
      CircleImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvBotValue;
      AppCompatTextView tvBotValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBotValue == null) {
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

      id = R.id.tvTopValue;
      AppCompatTextView tvTopValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTopValue == null) {
        break missingId;
      }

      id = R.id.vwLine;
      View vwLine = ViewBindings.findChildViewById(rootView, id);
      if (vwLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even after
      // all children were found.
      return new ItemQbZcFbBinding((ConstraintLayout) rootView, ivImg, tvBotValue, tvNetName,
          tvNoPicText, tvTopValue, vwLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
