/*
 * View binding for the pop_bind_invite layout, a LinearLayout root with a title, a BLEditText
 * input and cancel and confirm text views. inflate creates the tree and passes it to bind, which
 * resolves the four children by ID and fails with a NullPointerException naming the first one it
 * cannot find.
 */
package com.uni.unilib.databinding;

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
import com.uni.unilib.R;

public final class PopBindInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLEditText edContent;

  /**
   * Bound from the ID tv_exit_cancel; tvExitConfirm likewise comes from tv_exit_confirm, while the
   * other fields are spelled the same as their IDs.
   */
  @NonNull
  public final TextView tvExitCancel;

  @NonNull
  public final TextView tvExitConfirm;

  @NonNull
  public final TextView tvTitle;

  private PopBindInviteBinding(@NonNull LinearLayout rootView, @NonNull BLEditText edContent,
      @NonNull TextView tvExitCancel, @NonNull TextView tvExitConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.tvExitCancel = tvExitCancel;
    this.tvExitConfirm = tvExitConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBindInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBindInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pop_bind_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBindInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing child breaks out of this block and skips the constructor, with id naming the
    // lookup that failed.
    missingId: {
      id = R.id.edContent;
      BLEditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new PopBindInviteBinding((LinearLayout) rootView, edContent, tvExitCancel,
          tvExitConfirm, tvTitle);
    }
    // Example: if edContent is found but tv_exit_cancel is not, the message ends with the resource
    // name of R.id.tv_exit_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
