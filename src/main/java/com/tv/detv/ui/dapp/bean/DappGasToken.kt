/*
 * Holds a fee amount and a fee token, both nullable strings defaulting to empty.
 */
package com.tv.detv.ui.dapp.bean

data class DappGasToken(
        var feeAmount: String? = "",
        var feeToken: String? = ""
)
