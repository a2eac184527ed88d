package com.chat.uikit.enity

/**
 * The unread counts of comments and likes (GET /im/message/review/unreadAmount).
 */
data class ReviewUnreadEntitiy(var comment: Int = 0, var like: Int = 0)
