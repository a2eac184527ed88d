/*
 * Ties the chat_item_card layout's views to typed fields: the root row, a bubble, a list, an
 * avatar and a name text. inflate creates the layout and hands it to bind. bind checks four
 * required children in a fixed order, stops at the first absent one and throws with its resource
 * name, or else constructs the binding. The root is exposed both through getRoot() and as
 * cardView.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.base.views.BubbleLayout;
import com.chat.uikit.R;

/**
 * Only holds references. Every field is final and set once in the private constructor, so
 * instances come only from inflate or bind.
 */
public final class ChatItemCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final BubbleLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AvatarView userCardAvatarIv;

  @NonNull
  public final TextView userNameTv;

  private ChatItemCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull BubbleLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull AvatarView userCardAvatarIv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.userCardAvatarIv = userCardAvatarIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but never attached by the inflater; attaching, when
    // asked, is done by addView so that bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.chat_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemCardBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      // cardView is the root itself, taken by cast before any lookup, so a root that is not a
      // LinearLayout throws a ClassCastException before any id is checked.
      LinearLayout cardView = (LinearLayout) rootView;

      // Lookups run in the order contentLayout, recyclerView, userCardAvatarIv, userNameTv. When
      // several are absent, the message names the earliest: with recyclerView and userNameTv both
      // gone, it reports recyclerView.
      id = R.id.contentLayout;
      BubbleLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.userCardAvatarIv;
      AvatarView userCardAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (userCardAvatarIv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new ChatItemCardBinding((LinearLayout) rootView, cardView, contentLayout, recyclerView,
          userCardAvatarIv, userNameTv);
    }
    // Reached only through a break, when id still holds the id of the lookup that failed;
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
