/*
 * Gives typed access to the five named views of act_file_helper_layout: three TextViews, an
 * AvatarView and a LinearLayout held as sendMsgBtn. inflate builds the tree and passes it to bind.
 * bind finds each view by id in field order and either returns a binding with all five or throws
 * at the first absent id.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.R;

public final class ActFileHelperLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appIdNumLeftTv;

  @NonNull
  public final TextView appIdNumTv;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout sendMsgBtn;

  /**
   * Only bind calls this, after all five lookups succeed, so none of the fields is null.
   */
  private ActFileHelperLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appIdNumLeftTv, @NonNull TextView appIdNumTv,
      @NonNull AvatarView avatarView, @NonNull TextView nameTv,
      @NonNull LinearLayout sendMsgBtn) {
    this.rootView = rootView;
    this.appIdNumLeftTv = appIdNumLeftTv;
    this.appIdNumTv = appIdNumTv;
    this.avatarView = avatarView;
    this.nameTv = nameTv;
    this.sendMsgBtn = sendMsgBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFileHelperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFileHelperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; with attachToParent true it must be
    // non-null, as addView below is called on it.
    View root = inflater.inflate(R.layout.act_file_helper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFileHelperLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      // Lookups stop at the first null, so only the first absent id is reported.
      id = R.id.appIdNumLeftTv;
      TextView appIdNumLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (appIdNumLeftTv == null) {
        break missingId;
      }

      id = R.id.appIdNumTv;
      TextView appIdNumTv = ViewBindings.findChildViewById(rootView, id);
      if (appIdNumTv == null) {
        break missingId;
      }

      id = R.id.avatarView;
      // A view with this id of a type other than AvatarView throws ClassCastException here.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.sendMsgBtn;
      // sendMsgBtn is typed as a LinearLayout, so the layout must use that class, or a subclass,
      // for this id.
      LinearLayout sendMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgBtn == null) {
        break missingId;
      }

      return new ActFileHelperLayoutBinding((LinearLayout) rootView, appIdNumLeftTv, appIdNumTv,
          avatarView, nameTv, sendMsgBtn);
    }
    // For example, if nameTv is absent, id still holds R.id.nameTv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
