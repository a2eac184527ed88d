/*
 * Singleton that sends the friend, group, conversation, review and notice requests through the
 * WhService obtained from HttpManager, and passes each outcome to the caller's listener. Plain
 * actions go through request, which parses the raw JSON into CommonObj and reports its code and
 * message. The review and mark-read calls use the BaseBean helpers review and markRead. The two
 * paged notice lists share requestPage and remember their last loaded page in sysPage and
 * friendPage, so each "load more" depends on the earlier successful loads. Every request attaches
 * RequestUtil.getHeaders().
 */
package com.chat.uikit.wh.group.model;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.chat.base.base.WKBaseModel;
import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.base.net.ICommonListener;
import com.chat.uikit.chat.manager.WKIMUtils;
import com.chat.uikit.contacts.entiy.obj.CommonObj;
import com.chat.uikit.contacts.entiy.obj.SayHelloObj;
import com.chat.uikit.wh.group.bean.ReviewCommonBean;
import com.chat.uikit.wh.group.bean.SeviceNoticeCountBean;
import com.chat.uikit.wh.group.bean.UpdateGroupReqBean;
import com.chat.uikit.wh.group.callback.ActiveInterface;
import com.chat.uikit.wh.group.callback.SysMsgInterface;
import com.chat.uikit.wh.group.callback.SystemMessageInterface;
import com.chat.uikit.wh.group.service.WhService;
import com.google.gson.Gson;
import com.lorvevan.wukongim.entity.WKChannelType;
import com.ralrotia.baselib.constant.RequestUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.bean.BaseBean;
import com.v8090.dev.http.callback.SimpleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The backend's friend, group and conversation actions, and the Message tab's reminders (WhService).
 */
public class WhModel extends WKBaseModel {
    /**
     * The private constructor plus the holder class mean one instance, created by JVM class
     * initialisation the first time getInstance runs.
     */
    private WhModel() {
    }

    private static class WhModelBinder {
        private static final WhModel whModel = new WhModel();
    }

    public static WhModel getInstance() {
        return WhModelBinder.whModel;
    }

    /** The last page of the system / friend notices loaded. */
    private int sysPage = 1, friendPage = 1;

    /**
     * Fetches the WhService from HttpManager on each call; the model keeps no copy of it.
     */
    private WhService service() {
        return HttpManager.get().getApiService(WhService.class);
    }

    /**
     * 删除会话（服务端）
     */
    public void delConversation(String channelId, int channelType, ICommonListener listener) {
        Map<String, Object> param = new HashMap<>();
        param.put("channelId", channelId);
        param.put("channelType", channelType);
        // The listener receives the server's code and msg, or the transport failure's code and msg
        // (see request).
        request(service().delConversation(RequestUtil.getHeaders(), RequestUtil.getRequestBody(param)), listener);
    }

    /**
     * 删除好友
     */
    public void requestDelFriend(String uid, String remark, ICommonListener listener) {
        Map<String, Object> param = new HashMap<>();
        param.put("uid", uid);
        param.put("remark", remark);
        request(service().delFriend(RequestUtil.getHeaders(), RequestUtil.getRequestBody(param)), listener);
    }

    /**
     * 修改群信息：名称、公告、全员禁言（只发送设置了的字段）
     */
    public void updateChatGroup(UpdateGroupReqBean bean, ICommonListener listener) {
        // Unlike the map-based calls, the bean itself is serialised with Gson, which by default
        // leaves out null fields; an unset name, notice or ban (a null Integer) is therefore
        // missing from the JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
        request(service().updateGroup(RequestUtil.getHeaders(), body), listener);
    }

    /**
     * 修改我在群里的昵称
     */
    public void requestUpdateMemberRemark(String groupNo, String remark, ICommonListener listener) {
        Map<String, Object> param = new HashMap<>();
        // The group number is sent under the key groupId.
        param.put("groupId", groupNo);
        param.put("remark", remark);
        request(service().updateMemberRemark(RequestUtil.getHeaders(), RequestUtil.getRequestBody(param)), listener);
    }

    /**
     * 删除群成员：type 2 移除 uids（逗号分隔），type 1 自己退出（群主退出即解散）
     */
    public void requestDelMember(String groupId, int type, String uids, ICommonListener listener) {
        Map<String, Object> param = new HashMap<>();
        param.put("groupId", groupId);
        param.put("type", type);
        param.put("uids", uids);
        request(service().delMember(RequestUtil.getHeaders(), RequestUtil.getRequestBody(param)), listener);
    }

    /**
     * 评论消息列表（分页，从1开始）
     */
    public void requestReviewCommentData(int page, ActiveInterface listener) {
        // The page number is sent as a String; review turns the response into onSuccess with a
        // list or onFail.
        review(service().getReviewComment(RequestUtil.getHeaders(), String.valueOf(page)), listener);
    }

    /**
     * 点赞消息列表（分页，从1开始）
     */
    public void requestReviewLikeData(int page, ActiveInterface listener) {
        review(service().getReviewLike(RequestUtil.getHeaders(), String.valueOf(page)), listener);
    }

    /**
     * 评论标记已读
     */
    public void requestMarkReadComment(List<String> ids, ActiveInterface listener) {
        // The ids go into the body under the key ids (idsBody); success arrives at the listener as
        // an empty list.
        markRead(service().markReviewCommentRead(RequestUtil.getHeaders(), idsBody(ids)), listener);
    }

    /**
     * 点赞标记已读
     */
    public void requestMarkReadLike(List<String> ids, ActiveInterface listener) {
        markRead(service().markReviewLikeRead(RequestUtil.getHeaders(), idsBody(ids)), listener);
    }

    /**
     * 系统通知列表：刷新从第1页开始，加载更多取下一页
     */
    public void requestGetSystemMessageDataList(SystemMessageInterface listener, boolean isRefresh) {
        // A refresh always asks for page 1, and load-more asks for sysPage + 1. For example, once
        // pages 1 and 2 have loaded, sysPage is 2 and the next load-more asks for 3. sysPage moves
        // only when requestPage runs keepPage, which happens only for a non-empty page, so an
        // empty or failed load-more asks for the same page again next time. A load-more before any
        // refresh asks for page 2, because sysPage starts at 1.
        int page = isRefresh ? 1 : sysPage + 1;
        // The lambda captures the effectively final page, and isRefresh is passed through so the
        // listener can tell a refresh result from a load-more result.
        requestPage(service().getSystemNotice(RequestUtil.getHeaders(), page), () -> sysPage = page,
                (list, isSucceed) -> listener.onResult(list, isSucceed, isRefresh));
    }

    /**
     * 好友通知列表：刷新从第1页开始，加载更多取下一页
     */
    public void requestGetSysFirendMsgDataList(SysMsgInterface listener, boolean isRefresh) {
        // Same paging as the system list but kept in friendPage, so the two lists page
        // independently.
        int page = isRefresh ? 1 : friendPage + 1;
        requestPage(service().getSeviceFriendNotices(RequestUtil.getHeaders(), page), () -> friendPage = page,
                (list, isSucceed) -> listener.onResult(list, isSucceed, isRefresh));
    }

    /**
     * On failure the list is null; on success it is whatever data the server sent, which can also
     * be null or empty.
     */
    private interface PageResult<T> {
        void onResult(List<T> list, boolean isSucceed);
    }

    /**
     * 分页通知列表的一页：有数据时 keepPage 记下该页
     */
    private <T> void requestPage(Observable<BaseBean<List<T>>> observable, Runnable keepPage, PageResult<T> result) {
        HttpManager.get().subscriber(observable, new SimpleObserver<BaseBean<List<T>>>() {
            @Override
            public void onSuccess(BaseBean<List<T>> bean) {
                if (bean != null && bean.isSucceedHaved()) {
                    // The page counter advances only when this page has items; the listener still
                    // gets success with the list as received, even when it is null or empty.
                    if (bean.getData() != null && !bean.getData().isEmpty()) keepPage.run();
                    result.onResult(bean.getData(), true);
                } else {
                    // A non-success BaseBean and a transport failure (onFailure) reach the
                    // listener in the same form, as a null list and false.
                    result.onResult(null, false);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                result.onResult(null, false);
            }
        });
    }

    /**
     * 系统通知标记已读
     */
    public void reqeuestMarkServiceSysNoticeRead(String id, SysMsgInterface listener) {
        // The listener is told only of success; a non-success or failed response calls nothing on
        // it.
        HttpManager.get().subscriber(service().markSeviceSysNoticeRead(RequestUtil.getHeaders(), idBody(id)), new SimpleObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean != null && bean.isSucceedHaved()) listener.markReadSysResult();
            }
        });
    }

    /**
     * 好友通知标记已读
     */
    public void reqeuestMarkServiceFriendNoticeRead(String id, SysMsgInterface listener) {
        HttpManager.get().subscriber(service().markSeviceFriendNoticeRead(RequestUtil.getHeaders(), idBody(id)), new SimpleObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean != null && bean.isSucceedHaved()) listener.markReadFriendResult();
            }
        });
    }

    /**
     * 服务通知未读数：系统、好友
     */
    public void reqeuestGetServiceNoticeCount(SysMsgInterface listener) {
        HttpManager.get().subscriber(service().getSeviceNoticeCount(RequestUtil.getHeaders()), new SimpleObserver<BaseBean<SeviceNoticeCountBean>>() {
            @Override
            public void onSuccess(BaseBean<SeviceNoticeCountBean> bean) {
                // The count reaches the listener only when the response succeeded and carries
                // data.
                if (bean != null && bean.isSucceedHaved() && bean.getData() != null) listener.onCountResult(bean.getData());
            }
        });
    }

    /**
     * 打招呼：查询已打招呼数后进入与对方的单聊
     */
    public void requestSayHelloChat(Activity activity, String uid) {
        // The response is parsed as raw JSON into SayHelloObj. Code 0 opens a personal chat with
        // uid, and any other code shows the server's message in a toast.
        HttpManager.get().subscriber(service().getHelloNum(RequestUtil.getHeaders(), uid), new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                SayHelloObj obj = new Gson().fromJson(json, SayHelloObj.class);
                if (obj.getCode() == 0) {
                    WKIMUtils.getInstance().startChatActivity(new ChatViewMenu(activity, uid, WKChannelType.PERSONAL, 0, true));
                } else {
                    ToastUtils.showShort(obj.getMsg());
                }
            }
        });
    }

    /**
     * Maps a BaseBean list response onto ActiveInterface. Success always hands over a non-null
     * list, using an empty one when the data is null. A non-success bean gives its code and
     * message, or -1 and "" when the bean itself is null. A transport failure passes its own code
     * and message through.
     */
    private void review(Observable<BaseBean<List<ReviewCommonBean>>> observable, ActiveInterface listener) {
        HttpManager.get().subscriber(observable, new SimpleObserver<BaseBean<List<ReviewCommonBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ReviewCommonBean>> bean) {
                if (bean != null && bean.isSucceedHaved()) {
                    listener.onSuccess(bean.getData() != null ? bean.getData() : new ArrayList<>());
                } else {
                    listener.onFail(bean != null ? bean.getCode() : -1, bean != null ? bean.getMessage() : "");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                listener.onFail(code, msg);
            }
        });
    }

    /**
     * Uses the same error mapping as review; success carries no data and is reported as onSuccess
     * with a new empty list.
     */
    private void markRead(Observable<BaseBean> observable, ActiveInterface listener) {
        HttpManager.get().subscriber(observable, new SimpleObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean != null && bean.isSucceedHaved()) {
                    listener.onSuccess(new ArrayList<>());
                } else {
                    listener.onFail(bean != null ? bean.getCode() : -1, bean != null ? bean.getMessage() : "");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                listener.onFail(code, msg);
            }
        });
    }

    /**
     * Builds a request body through RequestUtil.getRequestBody with the list under the key ids;
     * idBody below does the same with a single id.
     */
    private RequestBody idsBody(List<String> ids) {
        Map<String, Object> param = new HashMap<>();
        param.put("ids", ids);
        return RequestUtil.getRequestBody(param);
    }

    private RequestBody idBody(String id) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        return RequestUtil.getRequestBody(param);
    }

    /**
     * Shared path for the calls that return a String. The body is parsed with Gson into CommonObj,
     * and its code and msg go to the listener, while a transport failure passes its own code and
     * msg. A null listener is allowed, and the result is then dropped.
     */
    private void request(Observable<String> observable, ICommonListener listener) {
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                CommonObj obj = new Gson().fromJson(json, CommonObj.class);
                if (listener != null) listener.onResult(obj.getCode(), obj.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                if (listener != null) listener.onResult(code, msg);
            }
        });
    }
}
