package com.chat.uikit.enity

/**
 * A friend notice of the service notices (GET /im/message/play).
 */
data class SysFriendMsgEntity(
    var id: String? = "",
    var uid: String? = "",
    var type: Int = 0,
    var avatar: String? = "",
    var content: String? = "",
    var datetime: String? = "",
    var unRead: Int = 0
)
