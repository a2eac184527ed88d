/*
 * Notification callbacks for list loads, two mark-read results and unread counts; empty defaults
 * let implementers override only what they need.
 */
package com.chat.uikit.wh.group.callback

import com.chat.uikit.enity.SysFriendMsgEntity
import com.chat.uikit.wh.group.bean.SeviceNoticeCountBean

/**
 * 通知
 */
interface SysMsgInterface {
    fun onResult(systemUnreadEntity: List<SysFriendMsgEntity>?, isSucceed: Boolean, isRefresh: Boolean){}
    fun markReadSysResult(){}
    fun markReadFriendResult(){}
    fun onCountResult(countBean: SeviceNoticeCountBean){}
}
