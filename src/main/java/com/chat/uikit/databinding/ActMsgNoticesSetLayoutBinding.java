/*
 * Binds the message notification settings layout, giving typed access to four SwitchView toggles,
 * a description TextView, a LinearLayout and a SmartRefreshLayout under a LinearLayout root.
 * inflate builds the tree from R.layout.act_msg_notices_set_layout and passes it to bind. bind
 * searches for the seven views in a fixed order and throws NullPointerException naming the first
 * absent one. Because the private constructor is only called after every lookup has succeeded,
 * holders of a binding can use all fields without null checks.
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

import com.chat.base.ui.components.SwitchView;
import com.chat.uikit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActMsgNoticesSetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchView newMsgNoticeDetailSwitch;

  @NonNull
  public final SwitchView newMsgNoticeSwitch;

  @NonNull
  public final LinearLayout openNoticeLayout;

  /**
   * Typed as the SmartRefreshLayout library class, so the view under this id must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwitchView shockSwitch;

  @NonNull
  public final TextView voiceShockDescTv;

  @NonNull
  public final SwitchView voiceSwitch;

  private ActMsgNoticesSetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchView newMsgNoticeDetailSwitch, @NonNull SwitchView newMsgNoticeSwitch,
      @NonNull LinearLayout openNoticeLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SwitchView shockSwitch, @NonNull TextView voiceShockDescTv,
      @NonNull SwitchView voiceSwitch) {
    this.rootView = rootView;
    this.newMsgNoticeDetailSwitch = newMsgNoticeDetailSwitch;
    this.newMsgNoticeSwitch = newMsgNoticeSwitch;
    this.openNoticeLayout = openNoticeLayout;
    this.refreshLayout = refreshLayout;
    this.shockSwitch = shockSwitch;
    this.voiceShockDescTv = voiceShockDescTv;
    this.voiceSwitch = voiceSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMsgNoticesSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMsgNoticesSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params of the parent's
    // type for the root, which keeps its layout_width and layout_height; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.act_msg_notices_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMsgNoticesSetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported when several views are missing: a layout
    // lacking both refreshLayout and voiceSwitch fails on refreshLayout.
    missingId: {
      id = R.id.newMsgNoticeDetailSwitch;
      SwitchView newMsgNoticeDetailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newMsgNoticeDetailSwitch == null) {
        break missingId;
      }

      id = R.id.newMsgNoticeSwitch;
      SwitchView newMsgNoticeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newMsgNoticeSwitch == null) {
        break missingId;
      }

      id = R.id.openNoticeLayout;
      LinearLayout openNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (openNoticeLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shockSwitch;
      SwitchView shockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (shockSwitch == null) {
        break missingId;
      }

      id = R.id.voiceShockDescTv;
      TextView voiceShockDescTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceShockDescTv == null) {
        break missingId;
      }

      id = R.id.voiceSwitch;
      SwitchView voiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (voiceSwitch == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind throws ClassCastException if rootView is not a
      // LinearLayout.
      return new ActMsgNoticesSetLayoutBinding((LinearLayout) rootView,
          newMsgNoticeDetailSwitch, newMsgNoticeSwitch, openNoticeLayout, refreshLayout,
          shockSwitch, voiceShockDescTv, voiceSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
