/*
 * Holds a red packet participant's avatar, uid and uname, each nullable and empty by default.
 */
package com.tv.detv.module_im.redpacket.bean

data class RedPacketPartyInUserBean(
    var avatar: String? = "",
    var uid: String? = "",
    var uname: String? = "",
)
