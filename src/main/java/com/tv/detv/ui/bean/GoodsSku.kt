/*
 * Mutable holder for one SKU; nullable fields have preset defaults.
 */
package com.tv.detv.ui.bean

data class GoodsSku(
    var id:String? = "",
    var name:String? = "",
    var picture:String? = "",
    var stock:Int? = 0,
    var tok:String? = "0",
    var value:String? = "",
    var isSel:Boolean = false,
    var usdt:String? = "0"
)
