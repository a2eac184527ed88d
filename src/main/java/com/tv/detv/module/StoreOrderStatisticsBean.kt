package com.tv.detv.module

/**
 * 商家首页 订单统计实体
 */
data class StoreOrderStatisticsBean(
        var goodsAmount: Int? = 0,
        var orderComplete: Int? = 0,
        var orderPaid: Int? = 0,
        var orderRefund: Int? = 0,
        var orderShipment: Int? = 0
)
