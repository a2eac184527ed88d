/*
 * Each constant holds the wire name used in provider messages.
 */
package com.tv.detv.ui.dapp

/**
 * 注入的钱包 Provider 经 _tw_.postMessage 发来的请求名
 */
enum class DAppMethod(val value: String) {
    REQUESTACCOUNTS("requestAccounts"),
    SIGNMESSAGE("signMessage"),
    SIGNPERSONALMESSAGE("signPersonalMessage"),
    SIGNTYPEDMESSAGE("signTypedMessage"),
    SIGNTRANSACTION("signTransaction"),
    SWITCHETHEREUMCHAIN("switchEthereumChain"),
    SIGNRAWTRANSACTION("signRawTransaction");

    companion object {
        /**
         * Uses an exact, case-sensitive match over all constants; an unknown name gives null, so
         * callers must handle unsupported requests.
         */
        fun fromValue(value: String): DAppMethod? = values().firstOrNull { it.value == value }
    }
}
