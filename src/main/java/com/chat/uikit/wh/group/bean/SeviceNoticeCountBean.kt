package com.chat.uikit.wh.group.bean

/**
 * 客服、通知未读消息
 */
data class SeviceNoticeCountBean (
    var play: Int? = 0,
    var system: Int? = 0,
)
