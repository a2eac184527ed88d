package com.chat.uikit.wh.group.bean

/**
 * 入群申请model
 */
data class ReviewCommonBean (
    var id: String = "",
    var bizId: String? = "",
    var comment: String? = "",
    var content: String? = "",
    var datetime: String? = "",
    var fromAvatar: String? = "",
    var fromUid: String? = "",
    var fromUname: String? = "",
    var type: Int? = 0,
    var unRead: Int? = 0
)
