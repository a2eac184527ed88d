/*
 * View binding for the pop_auth_uniapp layout, whose root is a BLConstraintLayout holding an icon,
 * two divider views, agree and refuse buttons and several text fields. The static inflate
 * overloads create the view tree and hand it to bind, and bind is also the entry point for a tree
 * inflated elsewhere. bind requires all ten children and resolves them one by one in field order.
 * The first absent ID aborts binding with a NullPointerException carrying that ID's resource name,
 * and the root cast means the layout's top element must be a BLConstraintLayout.
 */
package com.uni.unilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.uni.unilib.R;

public final class PopAuthUniappBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final BLTextView tvAgree;

  @NonNull
  public final TextView tvAuthContent;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final BLTextView tvRefuse;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUniApply;

  @NonNull
  public final TextView tvUniName;

  private PopAuthUniappBinding(@NonNull BLConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull View line1, @NonNull View line2, @NonNull BLTextView tvAgree,
      @NonNull TextView tvAuthContent, @NonNull TextView tvEmail, @NonNull BLTextView tvRefuse,
      @NonNull TextView tvTitle, @NonNull TextView tvUniApply, @NonNull TextView tvUniName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.tvAgree = tvAgree;
    this.tvAuthContent = tvAuthContent;
    this.tvEmail = tvEmail;
    this.tvRefuse = tvRefuse;
    this.tvTitle = tvTitle;
    this.tvUniApply = tvUniApply;
    this.tvUniName = tvUniName;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAuthUniappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAuthUniappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies LayoutParams without attaching; addView below attaches
    // only when asked, and throws if asked with a null parent.
    View root = inflater.inflate(R.layout.pop_auth_uniapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAuthUniappBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the same order as the constructor's parameters, and id always holds the
    // latest ID tried so the error path can name it.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      BLTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvAuthContent;
      TextView tvAuthContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthContent == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      BLTextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUniApply;
      TextView tvUniApply = ViewBindings.findChildViewById(rootView, id);
      if (tvUniApply == null) {
        break missingId;
      }

      id = R.id.tvUniName;
      TextView tvUniName = ViewBindings.findChildViewById(rootView, id);
      if (tvUniName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // BLConstraintLayout.
      return new PopAuthUniappBinding((BLConstraintLayout) rootView, ivIcon, line1, line2, tvAgree,
          tvAuthContent, tvEmail, tvRefuse, tvTitle, tvUniApply, tvUniName);
    }
    // Example: if the first six views are present but tvRefuse is absent, the sequence stops there
    // and the message names R.id.tvRefuse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
