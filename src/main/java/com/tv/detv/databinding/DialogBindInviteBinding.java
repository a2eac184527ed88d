/*
 * Binds the dialog_bind_invite layout to typed fields: a LinearLayout root, a BLEditText input and
 * three text views. Either inflate overload loads the layout and passes its root to bind. bind
 * resolves the four children by id in a fixed order and throws NullPointerException naming the
 * first missing one. Once built, the fields never change, and getRoot returns the LinearLayout
 * root.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.tv.detv.R;

public final class DialogBindInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at etInputInvite must be a BLEditText or a subclass of it; any other type fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final BLEditText etInputInvite;

  @NonNull
  public final TextView tvExitCancel;

  @NonNull
  public final TextView tvExitConfirm;

  @NonNull
  public final TextView tvExitTitle;

  private DialogBindInviteBinding(@NonNull LinearLayout rootView,
      @NonNull BLEditText etInputInvite, @NonNull TextView tvExitCancel,
      @NonNull TextView tvExitConfirm, @NonNull TextView tvExitTitle) {
    this.rootView = rootView;
    this.etInputInvite = etInputInvite;
    this.tvExitCancel = tvExitCancel;
    this.tvExitConfirm = tvExitConfirm;
    this.tvExitTitle = tvExitTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root, while attachToRoot false keeps the
    // returned view the layout's own root for bind.
    View root = inflater.inflate(R.layout.dialog_bind_invite, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindInviteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // etInputInvite is checked first and tv_exit_title last, so only the earliest absent view in
    // that order is named.
    missingId: {
      id = R.id.etInputInvite;
      BLEditText etInputInvite = ViewBindings.findChildViewById(rootView, id);
      if (etInputInvite == null) {
        break missingId;
      }

      id = R.id.tv_exit_cancel;
      TextView tvExitCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvExitCancel == null) {
        break missingId;
      }

      id = R.id.tv_exit_confirm;
      TextView tvExitConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvExitConfirm == null) {
        break missingId;
      }

      id = R.id.tv_exit_title;
      TextView tvExitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExitTitle == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogBindInviteBinding((LinearLayout) rootView, etInputInvite, tvExitCancel,
          tvExitConfirm, tvExitTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
