/*
 * Shows and edits a group's settings screen. The group id arrives as the channelId extra; each
 * onResume reloads the group's info and members from the server and syncs the members into the
 * device's member cache. showGroup stores the name, notice, nickname, role and ban values that the
 * click handlers later pass to the editing screens, and the role decides which rows show: role 0
 * sees the plain rows, any non-zero role also the managing rows, and role 1 the owner rows. The
 * member grid is the member list followed by add and remove buttons built as fake members.
 */
package com.chat.uikit.group;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chat.base.bean.GroupMemberInfo;
import com.chat.base.common.WKCommonModel;
import com.chat.base.common.WKCommonService;
import com.chat.base.config.WKConfig;
import com.chat.uikit.EditNoticeActivity;
import com.chat.uikit.R;
import com.chat.uikit.SetRelatedNickNameActivity;
import com.chat.uikit.WhBaseActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.databinding.ActGroupDetailLayoutBinding;
import com.chat.uikit.group.adapter.GroupMemberAdapter;
import com.chat.uikit.group.service.GroupModel;
import com.chat.uikit.ui.chat.ChatBgSelectorActivity;
import com.chat.uikit.wh.group.activity.ComplaintActivity;
import com.chat.uikit.wh.group.activity.EditAdminActivity;
import com.chat.uikit.wh.group.activity.ForbiddenActivity;
import com.chat.uikit.wh.group.activity.GroupChatChooseContactsActivity;
import com.chat.uikit.wh.group.activity.RemoveGroupMemberActivity;
import com.chat.uikit.wh.group.model.WhModel;
import com.chat.uikit.wh.group.service.WhService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.ralrotia.baselib.constant.RequestUtil;
import com.ralrotia.baselib.dialog.BaseDialogFragment;
import com.ralrotia.baselib.dialog.ConfirmDialogFragment;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A group chat's settings (from the chat's title action): its members (add, and for the owner and managers remove),
 * name, my nickname in it, notice, mute all, managers, saving it to the contacts, report, the chat background,
 * clearing its history, and leaving it (the owner dissolves it).
 */
public class GroupDetailActivity extends WhBaseActivity<ActGroupDetailLayoutBinding> {
    /**
     * Group channel id from the channelId extra, used as the id for every request and every screen
     * started here.
     */
    private String groupNo;
    private String name = "";
    private String notice = "";
    private String nickname = "";
    /**
     * Role of the logged-in user in this group, read in showGroup: 0 a plain member, 1 the owner,
     * and 2, as uids treats it, a manager. It stays 0 until the group info arrives.
     */
    private int role;
    /**
     * Mute-all value from the server, passed unchanged to ForbiddenActivity.
     */
    private int ban;
    /**
     * Members as last loaded from the server; showMembers builds the grid from a copy, so the
     * button entries never enter this list.
     */
    private final List<GroupMemberInfo> members = new ArrayList<>();
    private final GroupMemberAdapter memberAdapter = new GroupMemberAdapter(new ArrayList<>());

    @Override
    protected ActGroupDetailLayoutBinding getViewBinding() {
        return ActGroupDetailLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        groupNo = getIntent().getStringExtra("channelId");
    }

    @Override
    protected void initView() {
        setTitleBar(wkVBinding.titleBar);
        wkVBinding.refreshLayout.setEnableRefresh(false);
        wkVBinding.refreshLayout.setEnableLoadMore(false);
        // Five members per row.
        wkVBinding.userRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        wkVBinding.userRecyclerView.setAdapter(memberAdapter);
        // These rows are hidden for every role and nothing on this screen shows them again.
        wkVBinding.transferLayout.setVisibility(View.GONE);
        wkVBinding.transferLine.setVisibility(View.GONE);
        wkVBinding.groupQrLayout.setVisibility(View.GONE);
        wkVBinding.banLookUserInfo.setVisibility(View.GONE);
        wkVBinding.chatBanInfo.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        memberAdapter.setOnItemClickListener((adapter, view, position) -> {
            String uid = memberAdapter.getItem(position).getMemberUID();
            // -1 and -2 are the uids of the add and remove buttons built by button(); a tap on a
            // real member does nothing.
            if ("-1".equals(uid)) {
                // type 1 with the group id opens the chooser for adding, and uids(true) hides
                // every current member and me.
                startActivity(new Intent(this, GroupChatChooseContactsActivity.class).putExtra("type", 1)
                        .putExtra("groupId", groupNo).putExtra("unVisibleUIDs", uids(true)));
            } else if ("-2".equals(uid)) {
                // The remove screen hides me and the members this role may not remove.
                startActivity(new Intent(this, RemoveGroupMemberActivity.class).putExtra("groupId", groupNo)
                        .putExtra("unVisibleUIDs", uids(false)));
            }
        });
        wkVBinding.groupNameLayout.setOnClickListener(v -> {
            // Only non-zero roles may rename the group; updateType 0 passes the group name, while
            // the nickname row below passes 1 and my nickname.
            if (role != 0) startActivity(new Intent(this, SetRelatedNickNameActivity.class).putExtra("updateType", 0)
                    .putExtra("groupNo", groupNo).putExtra("nickName", name));
        });
        wkVBinding.groupNickname.setOnClickListener(v -> startActivity(new Intent(this, SetRelatedNickNameActivity.class)
                .putExtra("updateType", 1).putExtra("groupNo", groupNo).putExtra("nickName", nickname)));
        // isCanEdit lets non-zero roles edit the notice; role 0 only reads it.
        wkVBinding.noticeLayout.setOnClickListener(v -> startActivity(new Intent(this, EditNoticeActivity.class)
                .putExtra("groupNo", groupNo).putExtra("channelName", name).putExtra("oldNotice", notice)
                .putExtra("isCanEdit", role != 0)));
        wkVBinding.muteLayout.setOnClickListener(v -> startActivity(new Intent(this, ForbiddenActivity.class)
                .putExtra("groupNo", groupNo).putExtra("mForbidden", ban)));
        wkVBinding.groupAdmin.setOnClickListener(v -> startActivity(new Intent(this, EditAdminActivity.class)
                .putExtra("groupNo", groupNo)));
        wkVBinding.reportLayout.setOnClickListener(v -> startActivity(new Intent(this, ComplaintActivity.class)));
        // (byte) 2 is the group channel type, the same value used with getChannel in showGroup.
        wkVBinding.changeChatBg.setOnClickListener(v -> ChatBgSelectorActivity.Companion.jump(this, groupNo, (byte) 2));
        // Clears only the messages stored on this device for this group, with no confirmation
        // step.
        wkVBinding.clearLocalChatRecordLL.setOnClickListener(v -> WKIM.getInstance().getMsgManager().clearWithChannel(groupNo, (byte) 2));
        // The switch has already toggled when this runs, so isChecked is the newly wanted state.
        wkVBinding.saveToContactsSwitch.setOnClickListener(v -> saveToContacts(wkVBinding.saveToContactsSwitch.isChecked()));
        wkVBinding.exitBtn.setOnClickListener(v -> leave(R.string.exit_group, R.string.sure_exit_group));
        wkVBinding.dissLayout.setOnClickListener(v -> leave(R.string.dissolve_group, R.string.sure_dissolve_group));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded in onResume so changes made in the editing screens started above show on
        // return. Group info and members come back in either order, and both paths end in
        // showMembers so the grid is right whichever arrives last.
        HttpManager.get().subscriber(HttpManager.get().getApiService(WKCommonService.class).getWhChannel(RequestUtil.getHeaders(), groupNo, 2),
                new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String json) {
                        JsonObject obj = new Gson().fromJson(json, JsonObject.class);
                        // A non-zero code shows the server message and leaves the old values on
                        // screen.
                        if (obj.get("code").getAsInt() != 0) {
                            ToastUtils.showShort(obj.get("msg").getAsString());
                            return;
                        }
                        showGroup(obj.getAsJsonObject("data"));
                    }
                });
        GroupModel.getInstance().getGroupMemberInfo(groupNo, new WKCommonModel.IGetGroupMemberInfo() {
            @Override
            public void onResult(int code, String msg, List<GroupMemberInfo> list) {
                // The list is replaced, not merged, so members who left disappear from the grid.
                members.clear();
                members.addAll(list);
                showMembers();
            }

            // A failed member load keeps the previously shown members.
            @Override
            public void onResult(int code, String msg) {
            }
        });
        // A second fetch of the same list, this time writing the members into the IM SDK's member
        // cache; no listener is passed.
        GroupModel.getInstance().groupMembersSync(groupNo, null);
    }

    private void showGroup(JsonObject data) {
        // These values are kept in fields for the click handlers, which pass them to the editing
        // screens.
        name = data.get("name").getAsString();
        notice = data.get("notice").getAsString();
        nickname = data.get("nickname").getAsString();
        role = data.get("role").getAsInt();
        ban = data.get("ban").getAsInt();
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(groupNo, (byte) 2);
        if (channel == null) channel = new WKChannel(groupNo, (byte) 2);
        // The stored channel is written only when the server's name differs, so a rename reaches
        // it without a save on every visit.
        if (!name.equals(channel.channelName)) {
            channel.channelName = name;
            WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
        }
        wkVBinding.nameTv.setText(name);
        wkVBinding.tvNickname.setText(nickname);
        wkVBinding.noticeTv.setText(notice);
        // An empty notice shows the not-set text instead of the notice and its marker icon.
        wkVBinding.noticeTv.setVisibility(TextUtils.isEmpty(notice) ? View.GONE : View.VISIBLE);
        wkVBinding.tvUnSet.setVisibility(TextUtils.isEmpty(notice) ? View.VISIBLE : View.GONE);
        wkVBinding.ivNoticeHave.setVisibility(TextUtils.isEmpty(notice) ? View.GONE : View.VISIBLE);
        wkVBinding.saveToContactsSwitch.setChecked(data.get("save").getAsInt() == 1);
        // memberCount comes from the group info, not from the size of the members list.
        wkVBinding.showAllMembersTv.setText(getString(R.string.all_members_count, data.get("memberCount").getAsInt()));
        // manager is visible for any non-zero role and owner only for role 1; for example role 2
        // sees mute all but not managers or dissolve.
        int manager = role != 0 ? View.VISIBLE : View.GONE, owner = role == 1 ? View.VISIBLE : View.GONE;
        wkVBinding.muteLayout.setVisibility(manager);
        wkVBinding.muteLayoutLine.setVisibility(manager);
        wkVBinding.groupAdmin.setVisibility(owner);
        wkVBinding.groupAdminLine.setVisibility(owner);
        wkVBinding.dissLayout.setVisibility(owner);
        wkVBinding.dissLayoutLine.setVisibility(owner);
        // The owner gets dissolve instead of exit; both go through leave.
        wkVBinding.exitBtn.setVisibility(role == 1 ? View.GONE : View.VISIBLE);
        // Called again now that role is known, since the remove button depends on it.
        showMembers();
    }

    /**
     * The members, then the add button, and the remove button for the owner and the managers.
     */
    private void showMembers() {
        List<GroupMemberInfo> list = new ArrayList<>(members);
        // The add button is always present; for example 3 members and role 2 give 5 cells: the 3
        // members, add, then remove.
        list.add(button("-1"));
        if (role != 0) list.add(button("-2"));
        memberAdapter.setList(list);
    }

    private GroupMemberInfo button(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("memberUID", uid);
        // Builds a GroupMemberInfo through a JSON round trip with only uid and memberUID set; the
        // grid click reads memberUID to tell the buttons apart.
        return new Gson().fromJson(new Gson().toJson(map), GroupMemberInfo.class);
    }

    /**
     * Mine and the uids the add list (all members) or the remove list leaves out: the owner, and for a manager the
     * other managers too.
     */
    private String uids(boolean all) {
        StringBuilder sb = new StringBuilder(WKConfig.getInstance().getUid());
        for (GroupMemberInfo member : members) {
            if (all || member.getRole() == 1 || (role == 2 && member.getRole() == 2)) sb.append(',').append(member.getUid());
        }
        return sb.toString();
    }

    private void saveToContacts(boolean save) {
        Map<String, Object> param = new HashMap<>();
        param.put("groupId", groupNo);
        WhService service = HttpManager.get().getApiService(WhService.class);
        // save picks saveGroup or delSaveGroup; both send only the group id.
        HttpManager.get().subscriber(save ? service.saveGroup(RequestUtil.getHeaders(), RequestUtil.getRequestBody(param))
                : service.delSaveGroup(RequestUtil.getHeaders(), RequestUtil.getRequestBody(param)), new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                JsonObject obj = new Gson().fromJson(json, JsonObject.class);
                if (obj.get("code").getAsInt() != 0) {
                    // A refused or failed request sets the switch back to its state before the
                    // tap.
                    wkVBinding.saveToContactsSwitch.setChecked(!save);
                    ToastUtils.showShort(obj.get("msg").getAsString());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                wkVBinding.saveToContactsSwitch.setChecked(!save);
            }
        });
    }

    /**
     * Leaves the group (the owner dissolves it) and closes its chat.
     */
    private void leave(int title, int message) {
        ConfirmDialogFragment.newInstance(getString(title), getString(message), getString(R.string.submit), getString(R.string.cancel),
                new BaseDialogFragment.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        // Removes my own uid from the group; on code 0 the chat screen and this
                        // one are closed, otherwise the server message is shown and the screen
                        // stays.
                        WhModel.getInstance().requestDelMember(groupNo, 1, WKConfig.getInstance().getUid(), (code, msg) -> {
                            if (code == 0) {
                                ActivityUtils.finishActivity(ChatActivity.class);
                                finish();
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                }).show(getSupportFragmentManager(), "GroupExitDialog");
    }
}
