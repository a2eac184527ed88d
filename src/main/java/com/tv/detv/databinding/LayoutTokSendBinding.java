/*
 * Wraps the layout_tok_send layout: it inflates the layout or takes a root that is already
 * inflated, finds four required TextViews under a LinearLayout root, and exposes them as final
 * fields next to getRoot. Both inflate overloads lead into bind, so a layout that lacks any of
 * these ids fails when the binding is created, not when a field is first used.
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

import com.tv.detv.R;

public final class LayoutTokSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExitCancel;

  @NonNull
  public final TextView tvExitConfirm;

  @NonNull
  public final TextView tvExitDesc;

  @NonNull
  public final TextView tvExitTitle;

  private LayoutTokSendBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExitCancel,
      @NonNull TextView tvExitConfirm, @NonNull TextView tvExitDesc, @NonNull TextView tvExitTitle) {
    this.rootView = rootView;
    this.tvExitCancel = tvExitCancel;
    this.tvExitConfirm = tvExitConfirm;
    this.tvExitDesc = tvExitDesc;
    this.tvExitTitle = tvExitTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTokSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTokSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching always
    // waits for the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tok_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTokSendBinding bind(@NonNull View rootView) {
    // Remember which id is being looked up so a missing view can be named.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // holding the first missing view in lookup order. For example, if tv_exit_cancel is found but
    // tv_exit_confirm is not, the message names tv_exit_confirm.
    missingId: {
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

      id = R.id.tvExitDesc;
      TextView tvExitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExitDesc == null) {
        break missingId;
      }

      id = R.id.tvExitTitle;
      TextView tvExitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExitTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new LayoutTokSendBinding((LinearLayout) rootView, tvExitCancel, tvExitConfirm,
          tvExitDesc, tvExitTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
