/*
 * Carries the grab status code returned by the grab endpoints.
 */
package com.chat.uikit.model.bean

data class GroupRedPacketStateBean(
    var type: Int? = 0 //领取状态
)
