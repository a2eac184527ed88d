/*
 * Holds a group red packet's details as returned by the detail query, including sender, totals,
 * type and grab records.
 */
package com.chat.uikit.model.bean

data class GroupRedPacketDetailBean(
    var avatar: String? = null,
    var content: String? = null, //红包内容
    var grabQuality: Int? = null, //领取总奖励
    var peas: Int? = null, //红包总豆子
    var quality: Int? = null, //红包个数
    var recordList: List<GroupRedPacketRecordBean>? = null, //领取记录
    var uid: String? = null,
    var uname: String? = null,
    var grabPeas: Long? = null, //豆子数量
    var type: Int = 0, //红包类型
)
