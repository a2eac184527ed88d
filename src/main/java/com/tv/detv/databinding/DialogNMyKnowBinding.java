/*
 * Binds the dialog_n_my_know layout, whose root is a BLLinearLayout from com.noober.background and
 * holds two AppCompatTextViews. inflate feeds the new root to bind. bind finds tvContentNum, then
 * tvIKnow, and throws with the resource name of the first one missing.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.tv.detv.R;

public final class DialogNMyKnowBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvContentNum;

  @NonNull
  public final AppCompatTextView tvIKnow;

  private DialogNMyKnowBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatTextView tvContentNum, @NonNull AppCompatTextView tvIKnow) {
    this.rootView = rootView;
    this.tvContentNum = tvContentNum;
    this.tvIKnow = tvIKnow;
  }

  /**
   * The return type is narrowed to BLLinearLayout, so callers get the root's concrete class
   * without casting.
   */
  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNMyKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNMyKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root. Attaching happens
    // through addView only when requested, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_n_my_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNMyKnowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so if only tvIKnow is missing, the message names
    // tvIKnow.
    missingId: {
      id = R.id.tvContentNum;
      AppCompatTextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tvIKnow;
      AppCompatTextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      // The cast to BLLinearLayout throws ClassCastException if the layout's root is of any other
      // class.
      return new DialogNMyKnowBinding((BLLinearLayout) rootView, tvContentNum, tvIKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
