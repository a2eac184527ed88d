package com.chat.uikit.wh.group.model;

import com.chat.base.base.WKBaseModel;
import com.chat.base.net.ICommonListener;
import com.chat.uikit.contacts.entiy.obj.CommonObj;
import com.chat.uikit.wh.group.service.WhService;
import com.google.gson.Gson;
import com.ralrotia.baselib.constant.RequestUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The backend's friend, group and conversation actions (WhService).
 */
public class WhModel extends WKBaseModel {
    private WhModel() {
    }

    private static class WhModelBinder {
        private static final WhModel whModel = new WhModel();
    }

    public static WhModel getInstance() {
        return WhModelBinder.whModel;
    }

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
