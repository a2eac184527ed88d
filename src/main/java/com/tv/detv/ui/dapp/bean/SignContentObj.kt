/*
 * Holds a signing request: origin, hex message, sign type, a name and a Long time value.
 */
package com.tv.detv.ui.dapp.bean

data class SignContentObj(
        var signOrigin: String? = "",
        var signHexMsg: String? = "",
        var signType: String? = "",
        var vName: String? = "",
        var vTime: Long? = 0L
)
