/*
 * Sends friend requests, accepts received ones, counts pending ones, changes remarks, and copies
 * the server's friend list onto the device. Each call goes through the HTTP manager to
 * FriendService and answers once through its callback; plain answers are read as CommonObj in
 * request, where code 0 is success. Syncing friends writes each friend both as a personal channel
 * in the IM SDK and as status 1 in WKContactsDB, so the two local stores move together. Received
 * requests arrive as JSON, are kept in ApplyDB and announced on the EventBus.
 */
package com.chat.uikit.contacts.service;

import android.text.TextUtils;

import com.chat.base.base.WKBaseModel;
import com.chat.base.db.ApplyDB;
import com.chat.base.entity.NewFriendEntity;
import com.chat.base.net.ICommonListener;
import com.chat.uikit.contacts.entiy.FriendApplyEntity;
import com.chat.uikit.contacts.entiy.MyFriendEntity;
import com.chat.uikit.contacts.entiy.obj.CommonObj;
import com.chat.uikit.contacts.entiy.obj.MyFriendEntityObj;
import com.chat.uikit.db.WKContactsDB;
import com.chat.uikit.model.interfaces.ICallBack;
import com.google.gson.Gson;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelType;
import com.ralrotia.baselib.constant.RequestUtil;
import com.tv.detv.module_event.IMMsgEvent;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.bean.BaseBean;
import com.v8090.dev.http.callback.SimpleObserver;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Friends: requests sent, received and accepted, the friend list kept on the device (as channels), remarks.
 */
public class FriendModel extends WKBaseModel {
    /**
     * Private so that the only instance is the one held by FriendModelBinder.
     */
    private FriendModel() {
    }

    /**
     * Holder class: the JVM creates the instance once, on the first getInstance call, with no
     * explicit locking.
     */
    private static class FriendModelBinder {
        private static final FriendModel friendModel = new FriendModel();
    }

    public static FriendModel getInstance() {
        return FriendModelBinder.friendModel;
    }

    private FriendService service() {
        return HttpManager.get().getApiService(FriendService.class);
    }

    /**
     * The number of requests still waiting for an answer.
     */
    public void getApplyFriendCount(ICallBack<Integer> callBack) {
        // The server answers with every received request, and only those with status 0 are
        // counted, so three requests with statuses 0, 1, 0 give 2.
        HttpManager.get().subscriber(service().syncApplyFriends(RequestUtil.getHeaders()), new SimpleObserver<BaseBean<List<FriendApplyEntity>>>() {
            @Override
            public void onSuccess(BaseBean<List<FriendApplyEntity>> bean) {
                if (!bean.isSucceed()) {
                    callBack.onFailed(bean.getCode(), bean.getMessage());
                    return;
                }
                int count = 0;
                // Null data counts as zero pending requests rather than as a failure.
                if (bean.getData() != null) {
                    for (FriendApplyEntity entity : bean.getData()) {
                        if (entity.getStatus() == 0) count++;
                    }
                }
                callBack.onSuccess(count);
            }

            @Override
            public void onFailure(int code, String msg) {
                callBack.onFailed(code, msg);
            }
        });
    }

    public void imFriendApply(String uid, String remark, ICommonListener listener) {
        Map<String, Object> param = new HashMap<>();
        param.put("uid", uid);
        param.put("remark", remark);
        request(service().applyFriend(RequestUtil.getHeaders(), RequestUtil.getRequestBody(param)), listener);
    }

    public void sureFriendApply(String applyId, ICommonListener listener) {
        Map<String, Object> param = new HashMap<>();
        param.put("applyId", applyId);
        // On code 0 the friend list is synced first, with no listener, so the new friend reaches
        // the local stores; the caller is answered at once and does not wait for that sync.
        request(service().sureApply(RequestUtil.getHeaders(), RequestUtil.getRequestBody(param)), (code, msg) -> {
            if (code == 0) syncFriends(null);
            listener.onResult(code, msg);
        });
    }

    /**
     * Stores every friend as a personal channel (name, remark, avatar, followed) and in the contacts table.
     */
    public void syncFriends(ICommonListener listener) {
        HttpManager.get().subscriber(service().getFriendList(RequestUtil.getHeaders()), new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                MyFriendEntityObj obj = new Gson().fromJson(json, MyFriendEntityObj.class);
                if (obj.getCode() == 0 && obj.getData() != null) {
                    for (MyFriendEntity friend : obj.getData()) {
                        // An existing channel is reused so fields not set here keep their local
                        // values; a missing one is created.
                        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(friend.getUid(), WKChannelType.PERSONAL);
                        if (channel == null) channel = new WKChannel(friend.getUid(), WKChannelType.PERSONAL);
                        // Name, remark and avatar are overwritten from the server on every sync,
                        // even with empty values, and follow is set to 1.
                        channel.channelName = friend.getUname();
                        channel.channelRemark = friend.getRemark();
                        channel.avatar = friend.getAvatar();
                        channel.follow = 1;
                        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
                        // Status 1 here is what WKContactsDB.isFriend checks; friends missing from
                        // this answer are not set back to 0 by this loop.
                        WKContactsDB.getInstance().updateFriendStatus(friend.getUid(), 1);
                    }
                }
                // The message passed on is null here, even when the code is not 0.
                if (listener != null) listener.onResult(obj.getCode(), null);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (listener != null) listener.onResult(code, msg);
            }
        });
    }

    /**
     * A request received (the friendRequest command): kept on the device, and the "new friends" badge raised.
     */
    public void saveNewFriendsMsg(String json) {
        NewFriendEntity entity = new Gson().fromJson(json, NewFriendEntity.class);
        // Entries without an applicant uid are dropped before anything is stored or posted.
        if (entity == null || TextUtils.isEmpty(entity.apply_uid)) return;
        ApplyDB.getInstance().insert(entity);
        EventBus.getDefault().post(new IMMsgEvent(IMMsgEvent.EVENT_FRIEND));
    }

    public void updateFriendRemark(String uid, String remark, ICommonListener listener) {
        Map<String, Object> param = new HashMap<>();
        param.put("uid", uid);
        param.put("remark", remark);
        // The local channel remark changes only after the server accepts it with code 0; the
        // listener gets the server's code and message either way.
        request(service().updateRemark(RequestUtil.getHeaders(), RequestUtil.getRequestBody(param)), (code, msg) -> {
            if (code == 0) {
                WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(uid, WKChannelType.PERSONAL);
                if (channel == null) channel = new WKChannel(uid, WKChannelType.PERSONAL);
                channel.channelRemark = remark;
                WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
            }
            listener.onResult(code, msg);
        });
    }

    /**
     * Shared by the plain POST calls: the body is read as CommonObj and its code and message
     * passed on, while transport failures pass the HTTP layer's code and message, so the listener
     * gets one callback either way.
     */
    private void request(Observable<String> observable, ICommonListener listener) {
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
