package com.tv.detv.ui.bean

import com.tv.detv.module.BaseEntityObj

/**
 * Carries one chosen goods SKU: shop, goods and SKU ids, names and pictures, skuTotalNum, skuUsdt
 * and skuTok as strings defaulting to "0", anchor ids, payType and salesCountry. Every field has a
 * default, so a no-argument instance exists.
 */
data class ChooseBuyData(
    var shopName: String? = "",
    var goodsId: String? = "",
    var goodsName: String? = "",
    var goodsPicture: String? = "",
    var skuId: String? = "",
    var skuName: String? = "",
    var skuValue: String? = "",
    var skuPicture: String? = "",
    var skuTotalNum: Int? = 0,
    var skuUsdt: String? = "0",
    var skuTok: String? = "0",
    var shopId: String? = "",
    var sysFlag: Int? = 0,
    var anchorUid: String? = "",
    var anchorUno: String? = "",
    var payType: Int? = 1,
    var salesCountry : List<String>? = emptyList()
): BaseEntityObj()
