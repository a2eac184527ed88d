/*
 * Mutable pair of nullable strings, tok and usdt, both defaulting empty.
 */
package com.tv.detv.ui.bean

data class YJSYBean(
    var tok:String? = "",
    var usdt:String? = ""
)
