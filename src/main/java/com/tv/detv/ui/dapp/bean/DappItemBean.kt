/*
 * Describes one DApp entry: identifiers, display name, icon, target URL and a nullable collected
 * flag that defaults to false.
 */
package com.tv.detv.ui.dapp.bean

data class DappItemBean(
        var code: String? = "",
        var content: String? = "",
        var icon: String? = "",
        var id: String? = "",
        var name: String? = "",
        var url: String? = "",
        var collect: Boolean? = false
)
