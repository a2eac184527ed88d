/*
 * Binds the item_choose_user_selected layout, a LinearLayout root with an avatar, an end view, a
 * name TextView and a RoundLayout. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks the four children up in a fixed order and builds the instance only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first missing view's
 * resource.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.base.ui.components.RoundLayout;
import com.chat.uikit.R;

public final class ItemChooseUserSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * endView is typed as a plain View, so any view class under R.id.endView satisfies the lookup.
   */
  @NonNull
  public final View endView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RoundLayout roundLayout;

  private ItemChooseUserSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull View endView, @NonNull TextView nameTv,
      @NonNull RoundLayout roundLayout) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.endView = endView;
    this.nameTv = nameTv;
    this.roundLayout = roundLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseUserSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseUserSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation; the parent passed here only provides layout
    // params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_user_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseUserSelectedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    // The shared id variable is overwritten before each search, so when a lookup returns null and
    // breaks out, it identifies that view; the remaining views are skipped.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.endView;
      View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.roundLayout;
      RoundLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
        break missingId;
      }

      // All four views were found; the root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ItemChooseUserSelectedBinding((LinearLayout) rootView, avatarView, endView, nameTv,
          roundLayout);
    }
    // Converts the ID left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
