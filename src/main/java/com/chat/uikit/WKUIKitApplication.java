/*
 * Holds the chat kit's process-wide state in one shared instance. setAppContext stores the context
 * and registers endpoint methods: two entries for the message tab's menu and one that closes open
 * chats with a channel. init uses that stored context to log the cached user into the IM SDK, so
 * it comes after setAppContext. exitLogin disconnects and clears the state that init and the chat
 * screens set.
 */
package com.chat.uikit;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.chat.base.config.WKConfig;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.entity.PopupMenuItem;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.chat.msgmodel.WKCallContent;
import com.chat.uikit.chat.msgmodel.WKMapContent;
import com.chat.uikit.chat.msgmodel.WKRedPacketContent;
import com.chat.uikit.contacts.service.FriendModel;
import com.chat.uikit.message.MsgService;
import com.chat.uikit.message.ProhibitWordModel;
import com.chat.uikit.search.SearchUserActivity;
import com.chat.uikit.wh.group.activity.GroupChatChooseContactsActivity;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.ralrotia.baselib.constant.RequestUtil;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.bean.BaseBean;
import com.v8090.dev.http.callback.SimpleObserver;

import java.util.List;

/**
 * The chat UI kit: its menus and endpoints (setAppContext, at app start), and the IM login of the logged-in user
 * (init: the SDK, the app's message contents, the word lists, the friends, the connection).
 */
public class WKUIKitApplication {
    /**
     * The application context, set by setAppContext and handed to the SDK by init.
     */
    public Context context;
    /**
     * The channel of the chat screen in front ("" when none): its messages raise no notification.
     */
    public String chattingChannelID = "";
    /**
     * A received text holding one of these words gets the tips shown under it.
     */
    public SensitiveWords sensitiveWords;

    /**
     * The body of the sensitive-words response: the words and the tips text.
     */
    public static class SensitiveWords {
        public List<String> list;
        public String tips;
    }

    private WKUIKitApplication() {
    }

    private static class WKUIKitApplicationBinder {
        private static final WKUIKitApplication instance = new WKUIKitApplication();
    }

    public static WKUIKitApplication getInstance() {
        return WKUIKitApplicationBinder.instance;
    }

    public void setAppContext(Application application) {
        // The application itself serves as the context for the menu text and for starting screens.
        context = application;
        // 消息页右上角菜单：发起群聊
        EndpointManager.getInstance().setMethod("tab_menus", object -> new PopupMenuItem(context.getString(R.string.create_group_chat),
                R.drawable.icon_n_man, () -> ActivityUtils.startActivity(new Intent(context, GroupChatChooseContactsActivity.class))));
        // 消息页右上角菜单：添加好友
        EndpointManager.getInstance().setMethod("tab_menus", object -> new PopupMenuItem(context.getString(R.string.add_friends),
                R.drawable.icon_edit_info_add, () -> ActivityUtils.startActivity(new Intent(context, SearchUserActivity.class))));
        // 退出与某频道的聊天（如删除好友后）
        EndpointManager.getInstance().setMethod("wk_exit_chat", object -> {
            // The endpoint's argument must be a WKChannel. Every ChatActivity whose channelId
            // extra equals the channel's id is finished; the channel type is not compared.
            WKChannel channel = (WKChannel) object;
            for (Activity activity : ActivityUtils.getActivityList()) {
                if (activity instanceof ChatActivity && channel.channelID.equals(activity.getIntent().getStringExtra("channelId"))) {
                    activity.finish();
                }
            }
            return null;
        });
    }

    public void init() {
        String uid = UserInfoCache.getUserId();
        String token = UserInfoCache.getToken();
        // The user id and token go into the config before the SDK is initialised with the same
        // values; the chat screen later reads the current uid from the config.
        WKConfig.getInstance().setUid(uid);
        WKConfig.getInstance().setToken(token);
        WKIM.getInstance().init(context, uid, token);
        // The app's own message types are registered before the connection is opened at the end.
        WKIM.getInstance().getMsgManager().registerContentMsg(WKMapContent.class);
        WKIM.getInstance().getMsgManager().registerContentMsg(WKCallContent.class);
        WKIM.getInstance().getMsgManager().registerContentMsg(WKRedPacketContent.class);
        ProhibitWordModel.getInstance().sync();
        HttpManager.get().subscriber(HttpManager.get().getApiService(MsgService.class).getSensitiveWords(RequestUtil.getHeaders()),
                new SimpleObserver<BaseBean<SensitiveWords>>() {
                    @Override
                    public void onSuccess(BaseBean<SensitiveWords> bean) {
                        // sensitiveWords changes only on a successful answer; otherwise it keeps
                        // its value, which is null at first and after exitLogin.
                        if (bean.isSucceed()) sensitiveWords = bean.getData();
                    }
                });
        FriendModel.getInstance().syncFriends(null);
        WKIM.getInstance().getConnectionManager().connection();
    }

    /**
     * Leaves the IM: disconnected, the user's IM settings cleared. from: 0 a logout.
     */
    public void exitLogin(int from) {
        WKIM.getInstance().getConnectionManager().disconnect(true);
        chattingChannelID = "";
        sensitiveWords = null;
        WKConfig.getInstance().setUid("");
        WKConfig.getInstance().setToken("");
    }
}
