package com.chat.uikit.enity

/**
 * The unread counts of the system messages (GET /im/message/getSysMessageNum).
 */
class SystemUnreadEntity
