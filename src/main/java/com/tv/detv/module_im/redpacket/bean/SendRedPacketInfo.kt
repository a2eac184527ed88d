/*
 * Holds the settings for sending a red packet: zero money and count by default, a keyword from
 * resources, and a 180-second countdown paired with the first countdown label.
 */
package com.tv.detv.module_im.redpacket.bean

import com.blankj.utilcode.util.StringUtils
import com.tv.detv.R

data class SendRedPacketInfo(
    var roomId: String? = null,
    var type: Int = 0,// 红包类型
    var money: String? = "0", // 红包金额
    var count: String? = "0", // 红包个数
    var playerType: Int = 0,// 玩法类型
    var playKeyWord: String? = StringUtils.getString(R.string.str_red_packet_keyword_default), // 玩法配置
    var countDownTime: Long? = 3 * 60L, //红包倒计时,单位:秒
    var countDownTimeStr: String? = StringUtils.getStringArray(R.array.array_red_packet_count_down)[0], //红包倒计时文案
)
