/*
 * Single callback carrying a system-unread entity and success flag; its default does nothing.
 */
package com.chat.uikit.wh.group.callback

import com.chat.uikit.enity.SystemUnreadEntity

/**
 * 系统通知
 */
interface SysUnReadInterface {
    fun onResult(systemUnreadEntity: SystemUnreadEntity, isSucceed: Boolean){}
}
