/*
 * Pairs a non-null question title with an Int resource id.
 */
package com.tv.detv.module

data class WalletQuestionBean(
    val title:String,
    val resId:Int
)
