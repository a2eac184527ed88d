package com.chat.uikit.model.bean

/**
 * EventBus event: the number of members of the group just loaded.
 */
data class GroupMembersNotify(var size: Int = 0)
