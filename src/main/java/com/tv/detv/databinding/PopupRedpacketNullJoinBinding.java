/*
 * Inflates popup_redpacket_null_join and holds eight typed child views: a nested
 * BLConstraintLayout, a constraint Group, two plain divider-style Views and four TextViews.
 * inflate creates the tree, optionally adds it to a parent, and hands it to bind. bind checks the
 * children one by one in a fixed order and builds the binding only when none are missing.
 * Otherwise it throws, naming the first ID it could not find.
 */
package com.tv.detv.databinding;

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

import com.noober.background.view.BLConstraintLayout;
import com.tv.detv.R;

public final class PopupRedpacketNullJoinBinding implements ViewBinding {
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

  private PopupRedpacketNullJoinBinding(@NonNull ConstraintLayout rootView,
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
  public static PopupRedpacketNullJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params. The caller must add it somewhere
    // before it is measured against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRedpacketNullJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params match it, while false leaves the view detached.
    View root = inflater.inflate(R.layout.popup_redpacket_null_join, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws a NullPointerException, so callers
      // must pair true with a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRedpacketNullJoinBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      // The lookup searches below the root, so a view nested inside another child is still found;
      // the root itself is not matched.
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

      // Reached only after all eight lookups return non-null. The cast to ConstraintLayout runs
      // after the child checks.
      return new PopupRedpacketNullJoinBinding((ConstraintLayout) rootView, constraintLayout, group,
          line, line2, popCenterContent, popCenterLeft, popCenterRight, popCenterTitle);
    }
    // id holds the last ID tried. If popCenterLeft is the first one missing, the message ends with
    // its resource name, e.g. …:id/popCenterLeft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
