package com.tv.detv.module_im.redpacket.bean

/**
 * 描述: 中奖人信息
 */
data class RedPacketWinUserBean(
    var avatar: String? = "",
    var quantity: Int? = 0,
    var uname: String? = "",
    var uid: String? = ""
)
