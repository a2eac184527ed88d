/*
 * Gives typed access to the children of the dialog_voice_play layout: a CircularProgressView, two
 * ImageViews, a RelativeLayout and three TextViews under a RelativeLayout root. Both inflate
 * overloads end in bind, which looks up every child once. bind either returns an instance with all
 * fields filled or throws, so a returned object never holds a null view. The instance keeps no
 * other state, so callers show getRoot and then read and change the public fields.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;
import com.tv.detv.module_person_home.widget.CircularProgressView;

public final class DialogVoicePlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressView cpvLgtVProgress;

  @NonNull
  public final ImageView ivDvrClose;

  @NonNull
  public final ImageView ivDvrRecordVoice;

  @NonNull
  public final RelativeLayout rlDvrReset;

  @NonNull
  public final TextView tvDvrRecordDesc;

  @NonNull
  public final TextView tvDvrTime;

  @NonNull
  public final TextView tvDvrUpload;

  private DialogVoicePlayBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressView cpvLgtVProgress, @NonNull ImageView ivDvrClose,
      @NonNull ImageView ivDvrRecordVoice, @NonNull RelativeLayout rlDvrReset,
      @NonNull TextView tvDvrRecordDesc, @NonNull TextView tvDvrTime,
      @NonNull TextView tvDvrUpload) {
    this.rootView = rootView;
    this.cpvLgtVProgress = cpvLgtVProgress;
    this.ivDvrClose = ivDvrClose;
    this.ivDvrRecordVoice = ivDvrRecordVoice;
    this.rlDvrReset = rlDvrReset;
    this.tvDvrRecordDesc = tvDvrRecordDesc;
    this.tvDvrTime = tvDvrTime;
    this.tvDvrUpload = tvDvrUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoicePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoicePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is passed but attach is false, so the inflater can take layout params from the
    // parent and still return the layout root rather than the parent. addView then attaches it by
    // hand. If attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_voice_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoicePlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the view that was not
    // found. For example, if the first five views exist but tvDvrTime does not, the block exits
    // with id equal to R.id.tvDvrTime and the message names that view. When several views are
    // missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.cpvLgtVProgress;
      CircularProgressView cpvLgtVProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpvLgtVProgress == null) {
        break missingId;
      }

      id = R.id.ivDvrClose;
      ImageView ivDvrClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDvrClose == null) {
        break missingId;
      }

      id = R.id.ivDvrRecordVoice;
      ImageView ivDvrRecordVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivDvrRecordVoice == null) {
        break missingId;
      }

      id = R.id.rlDvrReset;
      RelativeLayout rlDvrReset = ViewBindings.findChildViewById(rootView, id);
      if (rlDvrReset == null) {
        break missingId;
      }

      id = R.id.tvDvrRecordDesc;
      TextView tvDvrRecordDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDvrRecordDesc == null) {
        break missingId;
      }

      id = R.id.tvDvrTime;
      TextView tvDvrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDvrTime == null) {
        break missingId;
      }

      id = R.id.tvDvrUpload;
      TextView tvDvrUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvDvrUpload == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root passed to bind is not a RelativeLayout, for instance a child view bound by mistake.
      return new DialogVoicePlayBinding((RelativeLayout) rootView, cpvLgtVProgress, ivDvrClose,
          ivDvrRecordVoice, rlDvrReset, tvDvrRecordDesc, tvDvrTime, tvDvrUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
