/*
 * Binds the views of the activity_mpc_restore_by_hand layout to typed final fields, so callers can
 * read them without doing their own lookups. Callers either inflate the layout through inflate,
 * which hands the new root to bind, or pass an already inflated root straight to bind. bind looks
 * up each required id in a fixed order. It either builds the object with all eight views or throws
 * on the first id it cannot find, so a returned instance never holds a null field.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

public final class ActivityMpcRestoreByHandBinding implements ViewBinding {
  /**
   * Layout root, kept private and exposed only through getRoot. bind casts it to ConstraintLayout,
   * so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText edMpshard;

  @NonNull
  public final AppCompatImageView ivMpcBack;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final BLTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private ActivityMpcRestoreByHandBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText edMpshard, @NonNull AppCompatImageView ivMpcBack,
      @NonNull TitleBar titleBar, @NonNull TextView tvHintContent, @NonNull TextView tvHintTitle,
      @NonNull TextView tvSubTitle, @NonNull BLTextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edMpshard = edMpshard;
    this.ivMpcBack = ivMpcBack;
    this.titleBar = titleBar;
    this.tvHintContent = tvHintContent;
    this.tvHintTitle = tvHintTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpcRestoreByHandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root carries no parent layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpcRestoreByHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so the inflater can fit layout params to
    // parent while the add itself happens below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_mpc_restore_by_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpcRestoreByHandBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.edMpshard;
      BLEditText edMpshard = ViewBindings.findChildViewById(rootView, id);
      if (edMpshard == null) {
        break missingId;
      }

      id = R.id.ivMpcBack;
      AppCompatImageView ivMpcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMpcBack == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvHintContent;
      TextView tvHintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHintContent == null) {
        break missingId;
      }

      id = R.id.tvHintTitle;
      TextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSure;
      BLTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMpcRestoreByHandBinding((ConstraintLayout) rootView, edMpshard, ivMpcBack,
          titleBar, tvHintContent, tvHintTitle, tvSubTitle, tvSure, tvTitle);
    }
    // Reached only by a break, with id naming the first absent view. For example, a layout that
    // lacks tvSure but holds all earlier views ends here with id set to R.id.tvSure, and tvTitle
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
