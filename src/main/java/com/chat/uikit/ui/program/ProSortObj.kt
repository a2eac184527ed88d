package com.chat.uikit.ui.program

/**
 * One mini program's place in the user's own order, as rankMyApplet uploads it.
 */
class ProSortObj {
    var appletId: String? = null
    var sort: Int = 0
}
