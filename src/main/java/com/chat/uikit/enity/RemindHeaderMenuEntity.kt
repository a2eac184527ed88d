package com.chat.uikit.enity

/**
 * An entry above the @-mention list (e.g. "all").
 */
data class RemindHeaderMenuEntity(var title: String, var iconResId: Int)
