/*
 * Gives typed access to the list and title bar of act_friend_apply_layout. inflate builds the tree
 * and hands it to bind. bind finds applyRv and then titleBar by id, and either returns a binding
 * holding both or throws naming the first absent one.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;
import com.hjq.bar.TitleBar;

public final class ActFriendApplyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView applyRv;

  @NonNull
  public final TitleBar titleBar;

  private ActFriendApplyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView applyRv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.applyRv = applyRv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFriendApplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFriendApplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true needs a non-null parent for addView
    // below.
    View root = inflater.inflate(R.layout.act_friend_apply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFriendApplyLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.applyRv;
      RecyclerView applyRv = ViewBindings.findChildViewById(rootView, id);
      if (applyRv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActFriendApplyLayoutBinding((LinearLayout) rootView, applyRv, titleBar);
    }
    // For example, applyRv found but titleBar absent leaves id at R.id.titleBar, so the message
    // names titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
