/*
 * Wraps two channel requests behind one shared instance that a holder class creates on first use.
 * getWhChannel sends the request headers, parses the raw JSON answer itself and, on success,
 * writes the channel's name, remark and avatar into the IM SDK's channel store before calling the
 * listener. It answers on success, on a parse error and on an HTTP failure alike. getChannel
 * receives an already parsed entity on an io thread and passes it to the main thread through a
 * Handler.
 */
package com.chat.base.common;

import android.os.Handler;
import android.os.Looper;

import com.chat.base.base.WKBaseModel;
import com.chat.base.bean.GroupMemberInfo;
import com.chat.base.entity.ChannelInfoEntity;
import com.chat.base.net.ICommonListener;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.ralrotia.baselib.constant.RequestUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import org.json.JSONObject;

import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Channel requests shared by the chat modules.
 */
public class WKCommonModel extends WKBaseModel {
    /**
     * Bound to the main looper, so getChannel's answer runs on the UI thread whichever io thread
     * received it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private WKCommonModel() {
    }

    private static class WKCommonModelBinder {
        private static final WKCommonModel instance = new WKCommonModel();
    }

    public static WKCommonModel getInstance() {
        return WKCommonModelBinder.instance;
    }

    public interface IGetGroupMemberInfo {
        void onResult(int code, String msg, List<GroupMemberInfo> list);

        void onResult(int code, String msg);
    }

    public interface IGetChannel {
        void onResult(int code, String msg, ChannelInfoEntity entity);
    }

    /**
     * Fetches a channel's name, remark and avatar (GET /im/conversation/getChannelInfo) and, on
     * code 0, stores them in the IM channel cache before answering.
     */
    public void getWhChannel(String channelID, byte channelType, ICommonListener listener) {
        io.reactivex.Observable<String> observable = HttpManager.get().getApiService(WKCommonService.class)
                .getWhChannel(RequestUtil.getHeaders(), channelID, channelType);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.optInt("code");
                    JSONObject data = jsonObject.optJSONObject("data");
                    // A non-zero code or missing data leaves the cache untouched, but the listener
                    // still gets the code and msg.
                    if (code == 0 && data != null) {
                        WKChannel channel = new WKChannel(channelID, channelType);
                        // optString returns "" for an absent key, so a missing name, remark or
                        // avatar is stored as an empty string.
                        channel.channelName = data.optString("name");
                        channel.channelRemark = data.optString("remark");
                        channel.avatar = data.optString("avatar");
                        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
                    }
                    listener.onResult(code, jsonObject.optString("msg"));
                } catch (Exception e) {
                    listener.onResult(-1, e.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                listener.onResult(code, msg);
            }
        });
    }

    /**
     * GET channels/{channelID}/{channelType}; answers on the main thread with code 0 and the
     * channel. A failed request is not answered.
     */
    public void getChannel(String channelID, byte channelType, IGetChannel listener) {
        HttpManager.get().getApiService(WKCommonService.class).getChannel(channelID, channelType)
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> handler.post(() -> listener.onResult(0, "", entity)), Throwable::printStackTrace);
    }
}
