package com.chat.uikit.enity

/**
 * A reminder tab above the conversations: its background, icon, texts and unread number.
 */
data class MessageRemindEntity(
    var backgroundId: Int,
    var icon: Int,
    var title: String,
    var subTitle: String,
    var number: Int = 0
)
