/*
 * Event holding an int type: a message event or a new-friend event.
 */
package com.tv.detv.module_event

/**
 * @description IM 事件
 */
data class IMMsgEvent(var eventType: Int = 0) {

    companion object {
        /**
         * 消息事件
         */
        const val EVENT_MSG = 0

        /**
         * 新的朋友
         */
        const val EVENT_FRIEND = 1
    }
}
