/*
 * Pairs a signature result string with an integer status, both nullable.
 */
package com.tv.detv.ui.dapp.bean

data class SignResultObj(
        var signResult: String? = "",
        var status: Int? = 0
)
