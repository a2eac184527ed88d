/*
 * Binds the dialog_user_jubao layout to three AppCompatTextView fields under a BLLinearLayout
 * root. inflate delegates to bind; bind finds tvCancelUsre, tvJuBaoUser and tvLhUser in that
 * order, and the private constructor stores them unchanged.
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

public final class DialogUserJubaoBinding implements ViewBinding {
  /**
   * Typed as BLLinearLayout to match the cast in bind, so callers of getRoot need no cast.
   */
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * Because this is an AppCompatTextView, the layout element must be that class or a subclass;
   * otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCancelUsre;

  @NonNull
  public final AppCompatTextView tvJuBaoUser;

  @NonNull
  public final AppCompatTextView tvLhUser;

  private DialogUserJubaoBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatTextView tvCancelUsre, @NonNull AppCompatTextView tvJuBaoUser,
      @NonNull AppCompatTextView tvLhUser) {
    this.rootView = rootView;
    this.tvCancelUsre = tvCancelUsre;
    this.tvJuBaoUser = tvJuBaoUser;
    this.tvLhUser = tvLhUser;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserJubaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserJubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; attaching is handled by the flag below.
    View root = inflater.inflate(R.layout.dialog_user_jubao, parent, false);
    // A non-null parent is required when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserJubaoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // On a break, id holds whichever of the three ids failed first; if tvJuBaoUser is missing,
    // tvLhUser is never looked up.
    missingId: {
      id = R.id.tvCancelUsre;
      AppCompatTextView tvCancelUsre = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelUsre == null) {
        break missingId;
      }

      id = R.id.tvJuBaoUser;
      AppCompatTextView tvJuBaoUser = ViewBindings.findChildViewById(rootView, id);
      if (tvJuBaoUser == null) {
        break missingId;
      }

      id = R.id.tvLhUser;
      AppCompatTextView tvLhUser = ViewBindings.findChildViewById(rootView, id);
      if (tvLhUser == null) {
        break missingId;
      }

      // ClassCastException if the root is not a BLLinearLayout.
      return new DialogUserJubaoBinding((BLLinearLayout) rootView, tvCancelUsre, tvJuBaoUser,
          tvLhUser);
    }
    // The failed id is shown by resource name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
