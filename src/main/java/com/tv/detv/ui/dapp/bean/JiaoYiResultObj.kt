/*
 * Carries a transaction outcome as an integer status, an error message and a transaction hash.
 */
package com.tv.detv.ui.dapp.bean

data class JiaoYiResultObj(
        var errorMsg: String? = "",
        var status: Int? = 0,
        var transHash: String? = ""
)
