/*
 * Gives typed access to the views of the act_chat_personal_layout layout, whose root is a
 * LinearLayout. Either inflate overload inflates that layout and passes the root to bind. bind
 * resolves fourteen required views by id, one after another, and only when all are present does it
 * build the binding. The first id that cannot be found is turned into a NullPointerException
 * carrying its resource name, so a layout edit that drops or renames a view fails at bind time
 * rather than later at use. The views are held in final fields and never re-resolved, so the
 * binding stays tied to the tree it was built from.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActChatPersonalLayoutBinding implements ViewBinding {
  /**
   * Private root of the inflated tree, exposed through getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final LinearLayout blockParent;

  @NonNull
  public final LinearLayout changeChatBg;

  @NonNull
  public final LinearLayout chatRecordParent;

  @NonNull
  public final LinearLayout cleanRecordParent;

  @NonNull
  public final LinearLayout deleteFriendsLayout;

  @NonNull
  public final Switch muteSwitchView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout reportMsgLayout;

  @NonNull
  public final LinearLayout setRemarkParent;

  @NonNull
  public final TextView showAllMembersTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Switch topSwitchView;

  /**
   * Called only from bind once every lookup has succeeded, so all fields are set and none is null.
   */
  private ActChatPersonalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView avatarView, @NonNull LinearLayout blockParent,
      @NonNull LinearLayout changeChatBg, @NonNull LinearLayout chatRecordParent,
      @NonNull LinearLayout cleanRecordParent, @NonNull LinearLayout deleteFriendsLayout,
      @NonNull Switch muteSwitchView, @NonNull TextView nameTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout reportMsgLayout,
      @NonNull LinearLayout setRemarkParent, @NonNull TextView showAllMembersTv,
      @NonNull TitleBar titleBar, @NonNull Switch topSwitchView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.blockParent = blockParent;
    this.changeChatBg = changeChatBg;
    this.chatRecordParent = chatRecordParent;
    this.cleanRecordParent = cleanRecordParent;
    this.deleteFriendsLayout = deleteFriendsLayout;
    this.muteSwitchView = muteSwitchView;
    this.nameTv = nameTv;
    this.refreshLayout = refreshLayout;
    this.reportMsgLayout = reportMsgLayout;
    this.setRemarkParent = setRemarkParent;
    this.showAllMembersTv = showAllMembersTv;
    this.titleBar = titleBar;
    this.topSwitchView = topSwitchView;
  }

  /**
   * Hands back the LinearLayout given to bind, for use as content view or to add into a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the root therefore has no parent-derived layout
   * params.
   */
  @NonNull
  public static ActChatPersonalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only to shape the root's layout params, while attaching
   * happens afterwards by hand. This way bind always receives the layout's own root and not the
   * parent that an attaching inflate would return. A true attachToParent needs a non-null parent,
   * since addView is invoked on it.
   */
  @NonNull
  public static ActChatPersonalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_chat_personal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a LinearLayout, or the cast before construction
   * throws ClassCastException.
   */
  @NonNull
  public static ActChatPersonalLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labelled block skips the return and lands on the throwing code below. On
    // success, the return exits first, so that code runs only for a missing view.
    missingId: {
      id = R.id.avatarView;
      AppCompatImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.blockParent;
      LinearLayout blockParent = ViewBindings.findChildViewById(rootView, id);
      if (blockParent == null) {
        break missingId;
      }

      id = R.id.changeChatBg;
      LinearLayout changeChatBg = ViewBindings.findChildViewById(rootView, id);
      if (changeChatBg == null) {
        break missingId;
      }

      id = R.id.chatRecordParent;
      LinearLayout chatRecordParent = ViewBindings.findChildViewById(rootView, id);
      if (chatRecordParent == null) {
        break missingId;
      }

      id = R.id.cleanRecordParent;
      LinearLayout cleanRecordParent = ViewBindings.findChildViewById(rootView, id);
      if (cleanRecordParent == null) {
        break missingId;
      }

      id = R.id.deleteFriendsLayout;
      LinearLayout deleteFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteFriendsLayout == null) {
        break missingId;
      }

      // The id is written before each lookup, so on failure it names the view just tried. For
      // example, if nameTv were absent, id would be R.id.nameTv when the block is left.
      id = R.id.muteSwitchView;
      Switch muteSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (muteSwitchView == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reportMsgLayout;
      LinearLayout reportMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportMsgLayout == null) {
        break missingId;
      }

      id = R.id.setRemarkParent;
      LinearLayout setRemarkParent = ViewBindings.findChildViewById(rootView, id);
      if (setRemarkParent == null) {
        break missingId;
      }

      id = R.id.showAllMembersTv;
      TextView showAllMembersTv = ViewBindings.findChildViewById(rootView, id);
      if (showAllMembersTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topSwitchView;
      Switch topSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (topSwitchView == null) {
        break missingId;
      }

      // The fourteen found views go to the constructor in the same order as its parameters;
      // swapping two views of the same type here, such as the two Switches, would still compile.
      return new ActChatPersonalLayoutBinding((LinearLayout) rootView, avatarView, blockParent,
          changeChatBg, chatRecordParent, cleanRecordParent, deleteFriendsLayout, muteSwitchView,
          nameTv, refreshLayout, reportMsgLayout, setRemarkParent, showAllMembersTv, titleBar,
          topSwitchView);
    }
    // Converts the last tried id into its package:type/entry resource name so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
