/*
 * Callback for a loaded system-message list with success and refresh flags; empty by default.
 */
package com.chat.uikit.wh.group.callback

import com.chat.uikit.enity.SystemMsgEntity

/**
 * 通知
 */
interface SystemMessageInterface {
    fun onResult(systemUnreadEntity: List<SystemMsgEntity>?, isSucceed: Boolean, isRefresh: Boolean){}
}
