/*
 * Binds the dialog_short_play_language layout to three typed fields under a ConstraintLayout root:
 * the TextView cancelTv, the RecyclerView languageRv and a plain View, vwLine. inflate builds the
 * tree and delegates to bind, which finds all three ids in order before the private constructor
 * stores them.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class DialogShortPlayLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RecyclerView languageRv;

  /**
   * Held as a plain View, so any widget class at this id passes the lookup.
   */
  @NonNull
  public final View vwLine;

  private DialogShortPlayLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull RecyclerView languageRv, @NonNull View vwLine) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.languageRv = languageRv;
    this.vwLine = vwLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortPlayLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortPlayLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the new root, not the parent; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_short_play_language, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortPlayLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the first absent view in the order
    // cancelTv, languageRv, vwLine. If both languageRv and vwLine are missing, only languageRv is
    // reported.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.languageRv;
      RecyclerView languageRv = ViewBindings.findChildViewById(rootView, id);
      if (languageRv == null) {
        break missingId;
      }

      id = R.id.vwLine;
      View vwLine = ViewBindings.findChildViewById(rootView, id);
      if (vwLine == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogShortPlayLanguageBinding((ConstraintLayout) rootView, cancelTv, languageRv,
          vwLine);
    }
    // The id is reported by resource name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
