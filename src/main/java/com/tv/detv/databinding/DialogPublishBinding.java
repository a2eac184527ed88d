/*
 * Binds the dialog_publish layout: a ConstraintLayout root with an AppCompatImageView and three
 * LinearLayouts. Both inflate overloads hand the fresh root to bind. bind looks up ivClose,
 * llPushDynamic, llPushLive and llPushVideo in that order and throws on the first one that is
 * absent. Only a fully resolved set reaches the private constructor. getRoot returns the root
 * under its ConstraintLayout type.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class DialogPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llPushDynamic;

  @NonNull
  public final LinearLayout llPushLive;

  @NonNull
  public final LinearLayout llPushVideo;

  private DialogPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llPushDynamic,
      @NonNull LinearLayout llPushLive, @NonNull LinearLayout llPushVideo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llPushDynamic = llPushDynamic;
    this.llPushLive = llPushLive;
    this.llPushVideo = llPushVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given false, so it returns the layout's root rather than parent. The addView
   * that follows runs only when attachToParent is set, and it needs a non-null parent.
   */
  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, with llPushLive and llPushVideo both missing, the message names llPushLive.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llPushDynamic;
      LinearLayout llPushDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llPushDynamic == null) {
        break missingId;
      }

      id = R.id.llPushLive;
      LinearLayout llPushLive = ViewBindings.findChildViewById(rootView, id);
      if (llPushLive == null) {
        break missingId;
      }

      id = R.id.llPushVideo;
      LinearLayout llPushVideo = ViewBindings.findChildViewById(rootView, id);
      if (llPushVideo == null) {
        break missingId;
      }

      // The root is cast, not looked up; any root class other than ConstraintLayout throws
      // ClassCastException here.
      return new DialogPublishBinding((ConstraintLayout) rootView, ivClose, llPushDynamic,
          llPushLive, llPushVideo);
    }
    // The numeric ID becomes a full resource name, for example package:id/ivClose, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
