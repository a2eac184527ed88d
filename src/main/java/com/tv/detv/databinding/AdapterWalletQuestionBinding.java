/*
 * Binds one row layout for a wallet question list. The row is a ConstraintLayout root holding an
 * image, a divider view and a text view. inflate builds the row and passes it to bind. bind checks
 * the three ids in the order ivItem, line, tvItem and returns one object holding them all.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class AdapterWalletQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvItem;

  private AdapterWalletQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItem, @NonNull View line, @NonNull AppCompatTextView tvItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.line = line;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWalletQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the row's root layout_ attributes are dropped, which matters when the
    // row is placed in a list container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWalletQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list rows the usual call passes the container with attachToParent false, letting the
    // container attach the row itself; true adds it here via addView.
    View root = inflater.inflate(R.layout.adapter_wallet_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWalletQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.line;
      // line is held as a plain View, so any view type under that id passes the check.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvItem;
      AppCompatTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException before the
      // object is built.
      return new AdapterWalletQuestionBinding((ConstraintLayout) rootView, ivItem, line, tvItem);
    }
    // If several ids are missing, only the first in check order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
