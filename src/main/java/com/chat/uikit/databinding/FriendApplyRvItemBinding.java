/*
 * Holds the views of one friend-application row: a ConstraintLayout root with applyTime, lookApply
 * and userName text views and a userAvatar image. The inflate overloads create
 * friend_apply_rv_item and pass its root to bind. bind looks up each child in a fixed order and
 * either returns a filled binding or throws, naming the first id it could not find. Because the
 * views sit in final fields, an adapter can keep one binding per row and update it without further
 * lookups.
 */
package com.chat.uikit.databinding;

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

import com.chat.uikit.R;

/**
 * Friend application list item component
 */
public final class FriendApplyRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Application time
   */
  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView lookApply;

  /**
   * User avatar
   */
  @NonNull
  public final AppCompatImageView userAvatar;

  /**
   * User nickname
   */
  @NonNull
  public final TextView userName;

  private FriendApplyRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyTime, @NonNull TextView lookApply,
      @NonNull AppCompatImageView userAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.applyTime = applyTime;
    this.lookApply = lookApply;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendApplyRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendApplyRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the row itself; when attaching is requested, it is
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.friend_apply_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendApplyRvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run applyTime, lookApply, userAvatar, userName. If applyTime and userName were both
    // missing, only applyTime would be reported, because the first null breaks out of the block.
    missingId: {
      id = R.id.applyTime;
      TextView applyTime = ViewBindings.findChildViewById(rootView, id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.lookApply;
      TextView lookApply = ViewBindings.findChildViewById(rootView, id);
      if (lookApply == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with
      // ClassCastException rather than with the missing-view error.
      return new FriendApplyRvItemBinding((ConstraintLayout) rootView, applyTime, lookApply,
          userAvatar, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
