/*
 * Binds the ac_qb_test layout, whose only required child is a single AppCompatTextView. inflate
 * loads the layout and defers to bind, which looks up that view and throws with its resource name
 * if it is absent; otherwise bind wraps the view together with the ConstraintLayout root.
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

import com.tv.detv.R;

public final class AcQbTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMpcTitle;

  private AcQbTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMpcTitle) {
    this.rootView = rootView;
    this.tvMpcTitle = tvMpcTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcQbTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcQbTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards makes attaching optional; a null parent is
    // valid only while attachToParent is false.
    View root = inflater.inflate(R.layout.ac_qb_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcQbTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvMpcTitle;
      AppCompatTextView tvMpcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMpcTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new AcQbTestBinding((ConstraintLayout) rootView, tvMpcTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
