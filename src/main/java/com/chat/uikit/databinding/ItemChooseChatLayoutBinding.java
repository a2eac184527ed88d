/*
 * Binds the item_choose_chat_layout row, a LinearLayout root holding an avatar, a name, a checkbox
 * and two further text views (banTv, fullStaffingTv). The inflate overloads inflate the layout and
 * pass it to bind, which resolves the five views by ID in order and builds the instance only when
 * all of them exist. The first missing view aborts binding with an exception that names its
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
import com.chat.base.ui.components.CheckBox;
import com.chat.uikit.R;

public final class ItemChooseChatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView banTv;

  /**
   * The CheckBox here is the one from com.chat.base.ui.components, not android.widget.CheckBox, so
   * the layout must declare that class under R.id.checkbox.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView fullStaffingTv;

  @NonNull
  public final TextView nameTv;

  private ItemChooseChatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull TextView banTv, @NonNull CheckBox checkbox,
      @NonNull TextView fullStaffingTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.banTv = banTv;
    this.checkbox = checkbox;
    this.fullStaffingTv = fullStaffingTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, the parent must be
    // non-null for the addView that follows.
    View root = inflater.inflate(R.layout.item_choose_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseChatLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    // Before each lookup, id is set to the ID being searched, so a break leaves it naming the
    // missing view. For example, if banTv is absent, the message names banTv and checkbox is never
    // searched.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.banTv;
      TextView banTv = ViewBindings.findChildViewById(rootView, id);
      if (banTv == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.fullStaffingTv;
      TextView fullStaffingTv = ViewBindings.findChildViewById(rootView, id);
      if (fullStaffingTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Reached only with all five views found; the root must be a LinearLayout for the cast to
      // succeed.
      return new ItemChooseChatLayoutBinding((LinearLayout) rootView, avatarView, banTv, checkbox,
          fullStaffingTv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
