/*
 * Wraps the inflated act_group_detail_layout view tree in an object whose final fields point
 * straight at its child views, so callers need no repeated id lookups or casts. The two inflate
 * methods build the tree and pass it to bind, which can also be called on a tree inflated
 * elsewhere. bind resolves thirty-seven child ids one after another and builds the object only
 * when each lookup returns a view. Otherwise it throws, naming the first id it could not find. The
 * root must be a LinearLayout, and getRoot hands it back.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** ViewBinding for {@code act_group_detail_layout.xml} */
public final class ActGroupDetailLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so a tree with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and marked non-null because the constructor is reached only after
   * bind has found each of these views, so callers can use them without null checks for the life
   * of the binding.
   */
  @NonNull
  public final LinearLayout banLookUserInfo;

  @NonNull
  public final Switch banLookUserInfoSwitch;

  @NonNull
  public final LinearLayout changeChatBg;

  /**
   * Declared as a plain View, so only View methods are available here without a cast; the same
   * holds for the other View-typed fields such as chatTopLine and the divider-named ones.
   */
  @NonNull
  public final View chatBanInfo;

  @NonNull
  public final LinearLayout chatRecordLayout;

  @NonNull
  public final View chatTopLine;

  @NonNull
  public final LinearLayout clearLocalChatRecordLL;

  @NonNull
  public final LinearLayout dissLayout;

  @NonNull
  public final View dissLayoutLine;

  @NonNull
  public final TextView exitBtn;

  @NonNull
  public final LinearLayout groupAdmin;

  @NonNull
  public final View groupAdminLine;

  @NonNull
  public final ImageView groupAvatar;

  @NonNull
  public final LinearLayout groupAvatarLayout;

  @NonNull
  public final LinearLayout groupNameLayout;

  @NonNull
  public final LinearLayout groupNickname;

  @NonNull
  public final LinearLayout groupQrLayout;

  @NonNull
  public final AppCompatImageView ivNoticeHave;

  @NonNull
  public final LinearLayout muteLayout;

  @NonNull
  public final View muteLayoutLine;

  @NonNull
  public final Switch muteSwitchView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final View noticeLine;

  @NonNull
  public final TextView noticeTv;

  /**
   * SmartRefreshLayout comes from the com.scwang smart refresh library, so its type must stay on
   * the classpath for bind's lookup to compile and match.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final LinearLayout saveToAddressBookParent;

  @NonNull
  public final Switch saveToContactsSwitch;

  @NonNull
  public final TextView showAllMembersTv;

  @NonNull
  public final Switch stickSwitchView;

  /**
   * TitleBar is the com.hjq.bar widget; the findChildViewById result is assigned to this type, so
   * a view with this id but another class fails with a ClassCastException inside bind.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout transferLayout;

  @NonNull
  public final View transferLine;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUnSet;

  /**
   * The RecyclerView is held as found; no adapter or layout manager is attached here, so callers
   * must set both before it shows any items.
   */
  @NonNull
  public final RecyclerView userRecyclerView;

  /**
   * Private so that bind is the only path that creates an instance, which is what guarantees every
   * argument is non-null.
   */
  private ActGroupDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout banLookUserInfo, @NonNull Switch banLookUserInfoSwitch,
      @NonNull LinearLayout changeChatBg, @NonNull View chatBanInfo,
      @NonNull LinearLayout chatRecordLayout, @NonNull View chatTopLine,
      @NonNull LinearLayout clearLocalChatRecordLL, @NonNull LinearLayout dissLayout,
      @NonNull View dissLayoutLine, @NonNull TextView exitBtn, @NonNull LinearLayout groupAdmin,
      @NonNull View groupAdminLine, @NonNull ImageView groupAvatar,
      @NonNull LinearLayout groupAvatarLayout, @NonNull LinearLayout groupNameLayout,
      @NonNull LinearLayout groupNickname, @NonNull LinearLayout groupQrLayout,
      @NonNull AppCompatImageView ivNoticeHave, @NonNull LinearLayout muteLayout,
      @NonNull View muteLayoutLine, @NonNull Switch muteSwitchView, @NonNull TextView nameTv,
      @NonNull LinearLayout noticeLayout, @NonNull View noticeLine, @NonNull TextView noticeTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout reportLayout,
      @NonNull LinearLayout saveToAddressBookParent, @NonNull Switch saveToContactsSwitch,
      @NonNull TextView showAllMembersTv, @NonNull Switch stickSwitchView, @NonNull TitleBar titleBar,
      @NonNull LinearLayout transferLayout, @NonNull View transferLine, @NonNull TextView tvNickname,
      @NonNull TextView tvUnSet, @NonNull RecyclerView userRecyclerView) {
    // Stores the view references themselves, so changes made through a field act on the live views
    // in the tree.
    this.rootView = rootView;
    this.banLookUserInfo = banLookUserInfo;
    this.banLookUserInfoSwitch = banLookUserInfoSwitch;
    this.changeChatBg = changeChatBg;
    this.chatBanInfo = chatBanInfo;
    this.chatRecordLayout = chatRecordLayout;
    this.chatTopLine = chatTopLine;
    this.clearLocalChatRecordLL = clearLocalChatRecordLL;
    this.dissLayout = dissLayout;
    this.dissLayoutLine = dissLayoutLine;
    this.exitBtn = exitBtn;
    this.groupAdmin = groupAdmin;
    this.groupAdminLine = groupAdminLine;
    this.groupAvatar = groupAvatar;
    this.groupAvatarLayout = groupAvatarLayout;
    this.groupNameLayout = groupNameLayout;
    this.groupNickname = groupNickname;
    this.groupQrLayout = groupQrLayout;
    this.ivNoticeHave = ivNoticeHave;
    this.muteLayout = muteLayout;
    this.muteLayoutLine = muteLayoutLine;
    this.muteSwitchView = muteSwitchView;
    this.nameTv = nameTv;
    this.noticeLayout = noticeLayout;
    this.noticeLine = noticeLine;
    this.noticeTv = noticeTv;
    this.refreshLayout = refreshLayout;
    this.reportLayout = reportLayout;
    this.saveToAddressBookParent = saveToAddressBookParent;
    this.saveToContactsSwitch = saveToContactsSwitch;
    this.showAllMembersTv = showAllMembersTv;
    this.stickSwitchView = stickSwitchView;
    this.titleBar = titleBar;
    this.transferLayout = transferLayout;
    this.transferLine = transferLine;
    this.tvNickname = tvNickname;
    this.tvUnSet = tvUnSet;
    this.userRecyclerView = userRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root gets no layout params from a parent and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActGroupDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGroupDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent is used only to
    // build correct layout params and the root view itself, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.act_group_detail_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the returned root the layout's own LinearLayout;
      // inflating with attach true would return the parent instead and break the cast in bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView and returns a binding only if all are present;
   * rootView must already be the inflated act_group_detail_layout tree.
   */
  @NonNull
  public static ActGroupDetailLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below without
    // nesting thirty-seven if statements.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; for example, if changeChatBg
      // is absent, id stays R.id.changeChatBg, the later ids are never looked up, and the message
      // names changeChatBg.
      id = R.id.banLookUserInfo;
      LinearLayout banLookUserInfo = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under rootView; breaking here skips
      // construction entirely, so no partly filled binding is ever created.
      if (banLookUserInfo == null) {
        break missingId;
      }

      id = R.id.banLookUserInfoSwitch;
      Switch banLookUserInfoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (banLookUserInfoSwitch == null) {
        break missingId;
      }

      id = R.id.changeChatBg;
      LinearLayout changeChatBg = ViewBindings.findChildViewById(rootView, id);
      if (changeChatBg == null) {
        break missingId;
      }

      id = R.id.chatBanInfo;
      View chatBanInfo = ViewBindings.findChildViewById(rootView, id);
      if (chatBanInfo == null) {
        break missingId;
      }

      id = R.id.chatRecordLayout;
      LinearLayout chatRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatRecordLayout == null) {
        break missingId;
      }

      id = R.id.chatTopLine;
      View chatTopLine = ViewBindings.findChildViewById(rootView, id);
      if (chatTopLine == null) {
        break missingId;
      }

      id = R.id.clearLocalChatRecordLL;
      LinearLayout clearLocalChatRecordLL = ViewBindings.findChildViewById(rootView, id);
      if (clearLocalChatRecordLL == null) {
        break missingId;
      }

      id = R.id.dissLayout;
      LinearLayout dissLayout = ViewBindings.findChildViewById(rootView, id);
      if (dissLayout == null) {
        break missingId;
      }

      id = R.id.dissLayoutLine;
      View dissLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (dissLayoutLine == null) {
        break missingId;
      }

      id = R.id.exitBtn;
      TextView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      // Resource names with underscores, such as group_admin, are bound to camel-case fields such
      // as groupAdmin, so renaming the id in the layout changes which field it fills.
      id = R.id.group_admin;
      LinearLayout groupAdmin = ViewBindings.findChildViewById(rootView, id);
      if (groupAdmin == null) {
        break missingId;
      }

      id = R.id.group_admin_line;
      View groupAdminLine = ViewBindings.findChildViewById(rootView, id);
      if (groupAdminLine == null) {
        break missingId;
      }

      id = R.id.group_avatar;
      ImageView groupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.groupAvatarLayout;
      LinearLayout groupAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatarLayout == null) {
        break missingId;
      }

      id = R.id.groupNameLayout;
      LinearLayout groupNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupNameLayout == null) {
        break missingId;
      }

      id = R.id.groupNickname;
      LinearLayout groupNickname = ViewBindings.findChildViewById(rootView, id);
      if (groupNickname == null) {
        break missingId;
      }

      id = R.id.groupQrLayout;
      LinearLayout groupQrLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupQrLayout == null) {
        break missingId;
      }

      id = R.id.ivNoticeHave;
      AppCompatImageView ivNoticeHave = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeHave == null) {
        break missingId;
      }

      id = R.id.muteLayout;
      LinearLayout muteLayout = ViewBindings.findChildViewById(rootView, id);
      if (muteLayout == null) {
        break missingId;
      }

      id = R.id.muteLayoutLine;
      View muteLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (muteLayoutLine == null) {
        break missingId;
      }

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

      id = R.id.noticeLayout;
      LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.noticeLine;
      View noticeLine = ViewBindings.findChildViewById(rootView, id);
      if (noticeLine == null) {
        break missingId;
      }

      id = R.id.noticeTv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reportLayout;
      LinearLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.saveToAddressBookParent;
      LinearLayout saveToAddressBookParent = ViewBindings.findChildViewById(rootView, id);
      if (saveToAddressBookParent == null) {
        break missingId;
      }

      id = R.id.saveToContactsSwitch;
      Switch saveToContactsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (saveToContactsSwitch == null) {
        break missingId;
      }

      id = R.id.showAllMembersTv;
      TextView showAllMembersTv = ViewBindings.findChildViewById(rootView, id);
      if (showAllMembersTv == null) {
        break missingId;
      }

      id = R.id.stickSwitchView;
      Switch stickSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (stickSwitchView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.transferLayout;
      LinearLayout transferLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferLayout == null) {
        break missingId;
      }

      id = R.id.transferLine;
      View transferLine = ViewBindings.findChildViewById(rootView, id);
      if (transferLine == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvUnSet;
      TextView tvUnSet = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSet == null) {
        break missingId;
      }

      id = R.id.userRecyclerView;
      RecyclerView userRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userRecyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; rootView is cast here, not checked
      // earlier, so a non-LinearLayout root fails only after all the children were found.
      return new ActGroupDetailLayoutBinding((LinearLayout) rootView, banLookUserInfo,
          banLookUserInfoSwitch, changeChatBg, chatBanInfo, chatRecordLayout, chatTopLine,
          clearLocalChatRecordLL, dissLayout, dissLayoutLine, exitBtn, groupAdmin, groupAdminLine,
          groupAvatar, groupAvatarLayout, groupNameLayout, groupNickname, groupQrLayout,
          ivNoticeHave, muteLayout, muteLayoutLine, muteSwitchView, nameTv, noticeLayout, noticeLine,
          noticeTv, refreshLayout, reportLayout, saveToAddressBookParent, saveToContactsSwitch,
          showAllMembersTv, stickSwitchView, titleBar, transferLayout, transferLine, tvNickname,
          tvUnSet, userRecyclerView);
    }
    // Runs only after a break, and turns the failing numeric id into its full resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the missing id's name; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
