/*
 * Wraps the pop_center_confirm_common layout, giving typed access to its ConstraintLayout root and
 * eight children: a BLConstraintLayout, a Group, two plain Views and four TextViews. inflate
 * builds the view tree and passes its root to bind. bind resolves the children one by one and
 * returns a binding holding them all, or throws at the first one it cannot find. Code using the
 * binding reaches the children only through the public final fields.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;
import com.noober.background.view.BLConstraintLayout;

/**
 * The constructor is private, so bind is the only way to get an instance, and all nine references
 * are set and non-null from then on.
 */
public final class PopCenterConfirmCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout constraintLayout;

  @NonNull
  public final Group group;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView popCenterContent;

  @NonNull
  public final TextView popCenterLeft;

  @NonNull
  public final TextView popCenterRight;

  @NonNull
  public final TextView popCenterTitle;

  private PopCenterConfirmCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout constraintLayout, @NonNull Group group, @NonNull View line,
      @NonNull View line2, @NonNull TextView popCenterContent, @NonNull TextView popCenterLeft,
      @NonNull TextView popCenterRight, @NonNull TextView popCenterTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.group = group;
    this.line = line;
    this.line2 = line2;
    this.popCenterContent = popCenterContent;
    this.popCenterLeft = popCenterLeft;
    this.popCenterRight = popCenterRight;
    this.popCenterTitle = popCenterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCenterConfirmCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout attributes are not turned into
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCenterConfirmCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the addView call below does it; passing true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.pop_center_confirm_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCenterConfirmCommonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written and id is set before each one, so on a break id always
    // names the failing view. For example, if constraintLayout and group are found but line is
    // not, the exception names R.id.line.
    missingId: {
      id = R.id.constraintLayout;
      BLConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.popCenterContent;
      TextView popCenterContent = ViewBindings.findChildViewById(rootView, id);
      if (popCenterContent == null) {
        break missingId;
      }

      id = R.id.popCenterLeft;
      TextView popCenterLeft = ViewBindings.findChildViewById(rootView, id);
      if (popCenterLeft == null) {
        break missingId;
      }

      id = R.id.popCenterRight;
      TextView popCenterRight = ViewBindings.findChildViewById(rootView, id);
      if (popCenterRight == null) {
        break missingId;
      }

      id = R.id.popCenterTitle;
      TextView popCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (popCenterTitle == null) {
        break missingId;
      }

      return new PopCenterConfirmCommonBinding((ConstraintLayout) rootView, constraintLayout, group,
          line, line2, popCenterContent, popCenterLeft, popCenterRight, popCenterTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
