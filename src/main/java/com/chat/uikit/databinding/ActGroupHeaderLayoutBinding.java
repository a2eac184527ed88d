/*
 * Binds act_group_header_layout, a LinearLayout root with an AppCompatImageView, a TextView and a
 * TitleBar. Either inflate method builds the tree and passes it to bind, which looks up the three
 * ids in order. bind returns a binding only when all three are found; otherwise it throws, naming
 * the first missing id.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;
import com.hjq.bar.TitleBar;

/** ViewBinding for {@code act_group_header_layout.xml} */
public final class ActGroupHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView avatarIv;

  @NonNull
  public final TextView replaceAvatar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so only bind can build an instance, and only after all three views have been found.
   */
  private ActGroupHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView avatarIv, @NonNull TextView replaceAvatar,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.replaceAvatar = replaceAvatar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGroupHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGroupHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and attaches by hand below, so bind always receives
    // the LinearLayout root and not the parent.
    View root = inflater.inflate(R.layout.act_group_header_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGroupHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's id; for example, a missing
    // replaceAvatar skips the titleBar lookup and is named in the exception.
    missingId: {
      id = R.id.avatarIv;
      AppCompatImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.replaceAvatar;
      TextView replaceAvatar = ViewBindings.findChildViewById(rootView, id);
      if (replaceAvatar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only here; a root of any other type fails with a ClassCastException.
      return new ActGroupHeaderLayoutBinding((LinearLayout) rootView, avatarIv, replaceAvatar,
          titleBar);
    }
    // Converts the id left in the variable into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
