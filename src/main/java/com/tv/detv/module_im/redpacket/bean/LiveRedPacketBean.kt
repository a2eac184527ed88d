/*
 * Holds a lucky bag's id, end time, count and joined flag, all nullable.
 */
package com.tv.detv.module_im.redpacket.bean

data class LiveRedPacketBean(
    var luckyBagEndTime: Int? = 0,
    var luckyBagId: String? = "",
    var luckyBagOtherCount: Int? = 0,
    var luckyJoined: Boolean? = false,
)
