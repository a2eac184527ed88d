/*
 * Gives typed access to the Switch and title bar of act_forbidden_manager_layout. inflate builds
 * the tree and hands it to bind. bind finds forbiddenSw and then titleBar by id, and either
 * returns a binding holding both or throws naming the first absent one.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;
import com.hjq.bar.TitleBar;

public final class ActForbiddenManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch forbiddenSw;

  @NonNull
  public final TitleBar titleBar;

  private ActForbiddenManagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Switch forbiddenSw, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.forbiddenSw = forbiddenSw;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActForbiddenManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActForbiddenManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by hand, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.act_forbidden_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActForbiddenManagerLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.forbiddenSw;
      // forbiddenSw is the platform Switch, so the layout must use that class, or a subclass, for
      // this id; otherwise this assignment throws ClassCastException.
      Switch forbiddenSw = ViewBindings.findChildViewById(rootView, id);
      if (forbiddenSw == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActForbiddenManagerLayoutBinding((LinearLayout) rootView, forbiddenSw, titleBar);
    }
    // For example, with no forbiddenSw, id holds R.id.forbiddenSw and titleBar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
