/*
 * Binds the dialog_voice_record layout to typed fields under a RelativeLayout root: a progress
 * ring, two images, a reset container and four text views. Each inflate overload inflates the
 * layout and hands the root to bind. bind resolves the eight children in a fixed order and builds
 * the object only when every one is present, otherwise it throws. A returned binding therefore has
 * no null fields, and it keeps no state beyond these final references.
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

public final class DialogVoiceRecordBinding implements ViewBinding {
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
  public final TextView tvDvrDesc;

  @NonNull
  public final TextView tvDvrRecordDesc;

  @NonNull
  public final TextView tvDvrTime;

  @NonNull
  public final TextView tvDvrUpload;

  /**
   * Private, so every instance comes from bind after each argument has passed its null check. The
   * arguments are positional, so the order here must match the call in bind.
   */
  private DialogVoiceRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressView cpvLgtVProgress, @NonNull ImageView ivDvrClose,
      @NonNull ImageView ivDvrRecordVoice, @NonNull RelativeLayout rlDvrReset,
      @NonNull TextView tvDvrDesc, @NonNull TextView tvDvrRecordDesc, @NonNull TextView tvDvrTime,
      @NonNull TextView tvDvrUpload) {
    this.rootView = rootView;
    this.cpvLgtVProgress = cpvLgtVProgress;
    this.ivDvrClose = ivDvrClose;
    this.ivDvrRecordVoice = ivDvrRecordVoice;
    this.rlDvrReset = rlDvrReset;
    this.tvDvrDesc = tvDvrDesc;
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
  public static DialogVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so the dialog or
    // view that later hosts it decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_voice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label lets any failed lookup jump past the constructor call to the error path, carrying
    // the id of the view that was last attempted.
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

      // This is the only child this layout needs that DialogVoicePlayBinding does not look up. A
      // layout without a tvDvrDesc view can be bound there but fails here.
      id = R.id.tvDvrDesc;
      TextView tvDvrDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDvrDesc == null) {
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

      return new DialogVoiceRecordBinding((RelativeLayout) rootView, cpvLgtVProgress, ivDvrClose,
          ivDvrRecordVoice, rlDvrReset, tvDvrDesc, tvDvrRecordDesc, tvDvrTime, tvDvrUpload);
    }
    // getResourceName converts the numeric id into its full package, type and entry name, so the
    // message points to the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that does not match these fields fails as soon
    // as it is bound rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
