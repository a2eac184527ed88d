/*
 * Loads a group's members from the server and reshapes them for the IM SDK. getGroupMemberInfo
 * makes the request and posts the member count; fetchMembers turns each GroupMemberInfo into a
 * WKChannelMember of channel type 2; getChannelMembers then filters and pages that list in memory,
 * while groupMembersSync writes it into the SDK's member cache. The manager calls send the group
 * id and uid and answer with the server's code and message.
 */
package com.chat.uikit.group.service;

import android.text.TextUtils;

import com.chat.base.base.WKBaseModel;
import com.chat.base.bean.GroupMemberInfo;
import com.chat.base.bean.GroupMemberInfoWrap;
import com.chat.base.common.WKCommonModel;
import com.chat.base.common.WKCommonService;
import com.chat.base.net.ICommonListener;
import com.chat.uikit.contacts.entiy.obj.CommonObj;
import com.chat.uikit.model.bean.GroupMembersNotify;
import com.google.gson.Gson;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannelMember;
import com.lorvevan.wukongim.interfaces.IChannelMemberListResult;
import com.ralrotia.baselib.constant.RequestUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Group members, from the backend's member list (GET /im/group/getMemberList), and the group's managers.
 */
public class GroupModel extends WKBaseModel {
    /**
     * Private; the single instance lives in GroupModelBinder and is created on the first
     * getInstance call.
     */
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
        // The whole list is fetched on every call and paged here, and a failed fetch answers with
        // an empty page.
        fetchMembers(groupNo, true, list -> {
            List<WKChannelMember> found = new ArrayList<>();
            for (WKChannelMember member : list) {
                // An empty or null keyword keeps every member; otherwise a case-sensitive contains
                // on name or remark decides, and null fields never match.
                if (TextUtils.isEmpty(keyword) || (member.memberName != null && member.memberName.contains(keyword))
                        || (member.memberRemark != null && member.memberRemark.contains(keyword))) {
                    found.add(member);
                }
            }
            // A page below 1 is read as 1. With 45 matches and limit 20, page 2 covers 20 to 40,
            // page 3 covers 40 to 45, and page 4 starts at 45 and returns an empty list, which
            // ends paging.
            int from = Math.min(found.size(), Math.max(page - 1, 0) * limit);
            // Copied into a new list because subList is only a view of found.
            result.onResult(new ArrayList<>(found.subList(from, Math.min(found.size(), from + limit))));
        });
    }

    /**
     * Stores the group's members on this device, then hands them on.
     */
    public void groupMembersSync(String groupNo, IChannelMemberListResult listener) {
        fetchMembers(groupNo, false, list -> {
            for (WKChannelMember member : list) {
                // Each member is written into the SDK cache one at a time.
                WKIM.getInstance().getChannelMembersManager().refreshChannelMemberCache(member);
            }
            // On a failed fetch fetchMembers passes nothing on, so listener is not answered in
            // that case.
            if (listener != null) listener.onResult(list);
        });
    }

    /**
     * answerError: a failed fetch still answers, with no members (a page ends empty); else it answers nothing.
     */
    private void fetchMembers(String groupNo, boolean answerError, IChannelMemberListResult result) {
        getGroupMemberInfo(groupNo, new WKCommonModel.IGetGroupMemberInfo() {
            @Override
            public void onResult(int code, String msg, List<GroupMemberInfo> infos) {
                List<WKChannelMember> list = new ArrayList<>();
                for (GroupMemberInfo info : infos) {
                    WKChannelMember member = new WKChannelMember();
                    // Every member is tagged with this group and channel type 2; name, remark,
                    // avatar, role and status come straight from the server entry.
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

            @Override
            public void onResult(int code, String msg) {
                if (answerError) result.onResult(new ArrayList<>());
            }
        });
    }

    /**
     * The group's members (GET /im/group/getMemberList); their number also goes out as GroupMembersNotify.
     */
    public void getGroupMemberInfo(String groupNo, WKCommonModel.IGetGroupMemberInfo listener) {
        HttpManager.get().subscriber(HttpManager.get().getApiService(WKCommonService.class).getGroupMemberInfo(RequestUtil.getHeaders(), groupNo),
                new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String json) {
                        GroupMemberInfoWrap wrap = new Gson().fromJson(json, GroupMemberInfoWrap.class);
                        // A non-zero code or missing data goes to the two-argument onResult with
                        // an empty message, so the server's msg is not passed on.
                        if (wrap.code != 0 || wrap.data == null) {
                            listener.onResult(wrap.code, "");
                            return;
                        }
                        // The count is posted only when data arrived, and before the listener
                        // runs.
                        EventBus.getDefault().post(new GroupMembersNotify(wrap.data.size()));
                        listener.onResult(wrap.code, "", wrap.data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        listener.onResult(code, msg);
                    }
                });
    }

    /**
     * Makes the member a manager of the group (the owner only).
     */
    public void requestSetGroupManager(String groupNo, String uid, ICommonListener listener) {
        manager(HttpManager.get().getApiService(WKCommonService.class).setManager(RequestUtil.getHeaders(), managerBody(groupNo, uid)), listener);
    }

    /**
     * Makes the manager a plain member again (the owner only).
     */
    public void requestRemoveManager(String groupNo, String uid, ICommonListener listener) {
        manager(HttpManager.get().getApiService(WKCommonService.class).removeManager(RequestUtil.getHeaders(), managerBody(groupNo, uid)), listener);
    }

    /**
     * Both manager calls send this same body of groupId and uid.
     */
    private RequestBody managerBody(String groupNo, String uid) {
        Map<String, Object> param = new HashMap<>();
        param.put("groupId", groupNo);
        param.put("uid", uid);
        return RequestUtil.getRequestBody(param);
    }

    /**
     * The answer is read as CommonObj; transport failures pass the HTTP layer's code and message,
     * so each call answers the listener once.
     */
    private void manager(Observable<String> observable, ICommonListener listener) {
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                CommonObj obj = new Gson().fromJson(json, CommonObj.class);
                listener.onResult(obj.getCode(), obj.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                listener.onResult(code, msg);
            }
        });
    }
}
