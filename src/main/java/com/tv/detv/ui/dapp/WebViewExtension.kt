/*
 * Sends replies into a DApp page by running JavaScript on the provider object stored under
 * window[network]. Every argument passes through jsString, so it arrives as a quoted JS string
 * literal. Each script is posted to the WebView's thread before evaluateJavascript runs it.
 */
package com.tv.detv.ui.dapp

import android.webkit.WebView

import com.tv.detv.ui.dapp.utils.Numeric

import org.json.JSONObject

/**
 * A null value becomes the quoted literal "null", not JS null.
 */
private fun jsString(value: String?): String = JSONObject.quote(value.toString())

fun WebView.sendError(network: String, message: String, methodId: Long){
    val js = "window[${jsString(network)}].sendError($methodId, ${jsString(message)})"
    this.post {
        evaluateJavascript(js) { value ->
            // 通常不需要处理返回值；可用于调试
        }
    }

}
fun WebView.sendResult(network: String, message: String, methodId: Long) {
    val js = "window[${jsString(network)}].sendResponse($methodId, ${jsString(message)})"
    this.post {
        evaluateJavascript(js) { value ->
            // 通常不需要处理返回值；可用于调试
        }
    }

}
fun WebView.sendResults(network: String, messages: List<String>, methodId: Long) {
    // Messages are joined with commas into one string, so ["a","b"] arrives as "a,b", not as a JS
    // array.
    val js = "window[${jsString(network)}].sendResponse($methodId, ${jsString(messages.joinToString(","))})"
    this.post {
        evaluateJavascript(js) { value ->
            // 通常不需要处理返回值；可用于调试
        }
    }

}
fun String.toHexByteArray(): ByteArray = Numeric.hexStringToByteArray(this)

/**
 * Two scripts are posted in order: chainChanged first, then the response. A null emptyNull is sent
 * as JS null.
 */
fun WebView.sendSwitch(network: String, chainId: String, methodId: Long, emptyNull: String?) {
    val js = "window[${jsString(network)}].emitChainChanged(${jsString(chainId)})"
    this.post {
        evaluateJavascript(js) { value ->
            // 通常不需要处理返回值；可用于调试
        }
    }
    val js1 = "window[${jsString(network)}].sendResponse($methodId, ${emptyNull?.let { jsString(it) } ?: "null"})"
    this.post {
        evaluateJavascript(js1) { value ->
            // 通常不需要处理返回值；可用于调试
        }
    }
}
