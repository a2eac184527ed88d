package com.chat.uikit.enity

/**
 * The unread counts of comments and likes (GET /im/message/review/unreadAmount).
 */
class ReviewUnreadEntitiy
