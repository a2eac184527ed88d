/*
 * Inflates the dialog_exit_live layout and holds typed references to its LinearLayout root and
 * four TextViews, so callers can reach them without repeated lookups. Both inflate overloads end
 * in bind, which resolves every child before the private constructor runs, so an instance exists
 * only when all four views were found.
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

/**
 * 退出直播间Dialog
 */
public final class DialogExitLiveBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout.
   */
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

  private DialogExitLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExitCancel,
      @NonNull TextView tvExitConfirm, @NonNull TextView tvExitDesc,
      @NonNull TextView tvExitTitle) {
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
  public static DialogExitLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than parent, which is what
    // bind needs; parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_exit_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break lands on the error path holding the first absent
    // view's id; views after it are never checked.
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

      return new DialogExitLiveBinding((LinearLayout) rootView, tvExitCancel, tvExitConfirm,
          tvExitDesc, tvExitTitle);
    }
    // If the cancel view were absent, this gives a message like Missing required view with ID:
    // com.tv.detv:id/tv_exit_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
