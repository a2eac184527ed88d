/*
 * Binds the item_search_user layout, a LinearLayout root holding a DouYinHeaderView, a
 * CircleImageView and two AppCompatTextViews, to typed fields. The inflate overloads inflate the
 * layout and pass the result to bind. bind looks up each child by ID in a fixed order and throws
 * on the first one missing, so a binding is never built with a null view.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.CircleImageView;
import com.tv.detv.R;
import com.tv.detv.module_video.view.DouYinHeaderView;

public final class ItemSearchUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DouYinHeaderView dyLiveView;

  @NonNull
  public final CircleImageView ivSearchUser;

  /**
   * Same object as rootView: bind assigns it from the root cast rather than from an ID lookup.
   */
  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvUserNick;

  private ItemSearchUserBinding(@NonNull LinearLayout rootView,
      @NonNull DouYinHeaderView dyLiveView, @NonNull CircleImageView ivSearchUser,
      @NonNull LinearLayout rlTop, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvUserNick) {
    this.rootView = rootView;
    this.dyLiveView = dyLiveView;
    this.ivSearchUser = ivSearchUser;
    this.rlTop = rlTop;
    this.tvNum = tvNum;
    this.tvUserNick = tvUserNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching happens after inflation, so
    // passing true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.dyLiveView;
      DouYinHeaderView dyLiveView = ViewBindings.findChildViewById(rootView, id);
      if (dyLiveView == null) {
        break missingId;
      }

      id = R.id.ivSearchUser;
      CircleImageView ivSearchUser = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchUser == null) {
        break missingId;
      }

      // rlTop needs no null check because it is the root itself. If the root is not a
      // LinearLayout, this cast throws ClassCastException before tvNum is looked up.
      LinearLayout rlTop = (LinearLayout) rootView;

      id = R.id.tvNum;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvUserNick;
      AppCompatTextView tvUserNick = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNick == null) {
        break missingId;
      }

      return new ItemSearchUserBinding((LinearLayout) rootView, dyLiveView, ivSearchUser, rlTop,
          tvNum, tvUserNick);
    }
    // Example: if ivSearchUser is absent, id still holds R.id.ivSearchUser, so the message names
    // that entry, ending in ":id/ivSearchUser".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
