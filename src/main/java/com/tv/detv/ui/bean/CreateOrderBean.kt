/*
 * Mutable holder for an order id and a remaining-seconds count.
 */
package com.tv.detv.ui.bean

data class CreateOrderBean(
    var orderId:String? = "",
    var payRemainingSeconds:Int? = 0
)
