/*
 * Keeps one lazily created instance whose single method wraps seven item values in a
 * DynamicEventObj and posts it on the default EventBus under the DYNAMIC_UPDATE_ITEM code.
 */
package com.tv.detv.module_event;

import org.greenrobot.eventbus.EventBus;

public class DynamicSendEventServer {

    private static DynamicSendEventServer instance; // 单例对象

    public static DynamicSendEventServer getInstance() {
        if (instance == null) {
            instance = new DynamicSendEventServer();
        }
        return instance;
    }


    /**
     * 发送动态列表刷新-更新某一条
     */
    public void sendDynamicEventData(String id, boolean isFllow, String fllowId, boolean dianZanState, int dianZanNum, int pingLunNum, int type) {
        DynamicEventObj obj = new DynamicEventObj(id, isFllow, fllowId, dianZanState, dianZanNum, pingLunNum, type);
        // Subscribers receive a plain EventDataObj, so they must compare getCodeType with
        // DYNAMIC_UPDATE_ITEM before casting getCodeData.
        EventBus.getDefault().post(new EventDataObj<>(EventCodeType.DYNAMIC_UPDATE_ITEM, obj));

    }

}
