package com.tv.detv.module

/**
 * 佣金详情
 */
data class YongJinDetailBean(
        var createTime: String? = "",
        var goodsName: String? = "",
        var payType: Int? = 0,
        var price: String? = ""
)
