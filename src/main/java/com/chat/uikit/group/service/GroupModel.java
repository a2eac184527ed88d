package com.chat.uikit.group.service;

import android.text.TextUtils;

import com.chat.base.base.WKBaseModel;
import com.chat.base.bean.GroupMemberInfo;
import com.chat.base.bean.GroupMemberInfoWrap;
import com.chat.base.common.WKCommonService;
import com.chat.base.net.ICommonListener;
import com.google.gson.Gson;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannelMember;
import com.lorvevan.wukongim.interfaces.IChannelMemberListResult;
import com.ralrotia.baselib.constant.RequestUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Group members, from the backend's member list (GET /im/group/getMemberList).
 */
public class GroupModel extends WKBaseModel {
    private GroupModel() {
    }

    private static class GroupModelBinder {
        private static final GroupModel groupModel = new GroupModel();
    }

    public static GroupModel getInstance() {
        return GroupModelBinder.groupModel;
    }

    /**
     * One page (from 1) of the members whose name or remark holds the keyword.
     */
    public void getChannelMembers(String groupNo, String keyword, int page, int limit, IChannelMemberListResult result) {
        fetchMembers(groupNo, list -> {
            List<WKChannelMember> found = new ArrayList<>();
            for (WKChannelMember member : list) {
                if (TextUtils.isEmpty(keyword) || (member.memberName != null && member.memberName.contains(keyword))
                        || (member.memberRemark != null && member.memberRemark.contains(keyword))) {
                    found.add(member);
                }
            }
            int from = Math.min(found.size(), Math.max(page - 1, 0) * limit);
            result.onResult(new ArrayList<>(found.subList(from, Math.min(found.size(), from + limit))));
        });
    }

    /**
     * Stores the group's members on this device.
     */
    public void groupMembersSync(String groupNo, ICommonListener listener) {
        fetchMembers(groupNo, list -> {
            for (WKChannelMember member : list) {
                WKIM.getInstance().getChannelMembersManager().refreshChannelMemberCache(member);
            }
            if (listener != null) listener.onResult(0, "");
        });
    }

    private void fetchMembers(String groupNo, IChannelMemberListResult result) {
        HttpManager.get().subscriber(HttpManager.get().getApiService(WKCommonService.class).getGroupMemberInfo(RequestUtil.getHeaders(), groupNo),
                new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String json) {
                        GroupMemberInfoWrap wrap = new Gson().fromJson(json, GroupMemberInfoWrap.class);
                        if (wrap.code != 0 || wrap.data == null) return;
                        List<WKChannelMember> list = new ArrayList<>();
                        for (GroupMemberInfo info : wrap.data) {
                            WKChannelMember member = new WKChannelMember();
                            member.channelID = groupNo;
                            member.channelType = 2;
                            member.memberUID = info.getUid();
                            member.memberName = info.getName();
                            member.memberRemark = info.getRemark();
                            member.memberAvatar = info.getAvatar();
                            member.role = info.getRole();
                            member.status = info.getStatus();
                            list.add(member);
                        }
                        result.onResult(list);
                    }
                });
    }
}
