/*
 * Mutable holder for one goods item's details; every field is nullable and starts empty or zero.
 */
package com.tv.detv.ui.bean

data class GoodsDetailObj(
    var goodsSkuList:List<GoodsSku>? = emptyList(),
    var id:String? = "",
    var mainPicture:String? = "",
    var name:String? = "",
    var picture:List<String>? = emptyList(),
    var sales:Int? = 0,
    var salesCountry:List<String>? = emptyList(),
    var stock:Int? = 0,
    var summaryPicture:List<String>? = emptyList(),
    var summaryText:String? = "",
    var tok:String? = "",
    var usdt:String? = "",
    var profit:Int? = 0
)
