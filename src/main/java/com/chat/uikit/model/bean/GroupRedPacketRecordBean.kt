/*
 * One grab-list entry of a red packet, and isLuck defaults to false.
 */
package com.chat.uikit.model.bean

data class GroupRedPacketRecordBean(
    var avatar: String? = null,
    var createDate: String? = null,
    var quality: Long? = null, //领取数量
    var uid: String? = null,
    var uname: String? = null,
    var isLuck: Boolean = false
)
