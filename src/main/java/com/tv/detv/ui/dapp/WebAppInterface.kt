/*
 * Bridges JSON requests from a DApp page in a WebView to native wallet popups, and sends the
 * answers back to the page. postMessage parses a request made of id, name, network and object,
 * picks a DAppMethod from name, and opens an XPopup dialog. The dialog's callback replies through
 * the WebView extension functions, using the same id. Account requests read the stored address
 * from MMKV, and fetch and cache the Solana one when it is absent. Chain switching looks the chain
 * up in a cached network list, and two popup fields let a new transaction request dismiss a
 * still-showing popup of its kind.
 */
package com.tv.detv.ui.dapp

import android.content.Context
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.tv.detv.R
import com.tv.detv.module_event.EventDataObj
import com.tv.detv.ui.bean.LianBean
import com.tv.detv.ui.bean.NetWorkBean
import com.tv.detv.ui.dapp.bean.SignContentObj
import com.tv.detv.ui.dapp.pop.DAppJYView
import com.tv.detv.ui.dapp.pop.DAppSolTransationView
import com.tv.detv.ui.dapp.pop.DAppSwitchNetworkView
import com.tv.detv.ui.dapp.pop.DappConnectAccountView
import com.tv.detv.ui.dapp.utils.ConnectAccountInterface
import com.tv.detv.ui.dapp.utils.Numeric
import com.tv.detv.ui.dapp.utils.SwitchNetWorkInterface
import com.tv.detv.ui.impl.GetSolanaImpl

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * context builds every popup and resolves the error string, and webView receives every reply sent
 * back to the page.
 */
class WebAppInterface (private val context: Context, private val webView: WebView, private var rpcUrl: String?, private var chainId: Int?) {
    /**
     * Holds the last Ethereum transaction popup so the next SIGNTRANSACTION request can dismiss it
     * if it is still showing before replacing it.
     */
    private var jyPopView: DAppJYView ?= null
    /**
     * Same role as jyPopView, but for SIGNRAWTRANSACTION popups.
     */
    private var solPopView: DAppSolTransationView ?= null



    /**
     * Entry point called from page JavaScript. If id, name or network is missing, JSONObject
     * throws, the catch below prints it, and the page gets no reply for that request.
     */
    @JavascriptInterface
    fun postMessage(json: String) {
        try{
            val request = JSONObject(json)
            // The id is echoed in every reply so the page can match each response to its request.
            val id = request.getLong("id")
            val name = request.getString("name")
            val method = DAppMethod.fromValue(name)
            val network = request.getString("network")
            when (method) {
                DAppMethod.REQUESTACCOUNTS -> {
                    // The Ethereum address is lowercased. On the Solana branch this value is
                    // replaced by the Solana address, read unchanged.
                    var address = MMKV.defaultMMKV().decodeString("MONEY_MPC_ADDRESS")?.lowercase()
                    // Networks other than "ethereum" and "solana" get no response.
                    if (network == "ethereum"){
                        setAddress(address, id, network)
                    } else if (network == "solana"){
                        address = MMKV.defaultMMKV().decodeString("MONEY_MPC_ADDRESS_SOLANA")
                        LogUtils.e("address=="+address)
                        // With no cached Solana address, the reply waits for GetSolanaImpl's
                        // callback, which caches the result before answering the page.
                        if (address.isNullOrBlank()){
                            GetSolanaImpl(object : GetSolanaImpl.SolanaAddressInterface {
                                override fun solanaAddressResult(address: String?) {
                                    MMKV.defaultMMKV().encode("MONEY_MPC_ADDRESS_SOLANA", address.toString())
                                    setAddress(address, id, network)
                                }
                            }).getChainAddress("SOL")
                        } else {
                            setAddress(address, id, network)
                        }
                    }
                }


                // Both networks share signMessage and differ only in the type tag, "" or "SOL",
                // stored in SignContentObj.
                DAppMethod.SIGNMESSAGE -> {
                    if (network == "ethereum"){
                        signMessage(request, id, "", network)
                    } else if (network == "solana"){
                        signMessage(request, id, "SOL", network)

                    }
                }

                DAppMethod.SIGNPERSONALMESSAGE -> {
                    if (network == "ethereum"){
                        val name = request.optString("name")
                        val obj = request.getJSONObject("object")
                        val data = obj.optString("data")
                        // The data is hex, so the popup gets both the raw hex and its decoded
                        // text, tagged "eip191".
                        val str = Numeric.hexToString(data)
                        val dapp = SignContentObj(data, str, "eip191", name, System.currentTimeMillis())

                        // The popup callback's string becomes the response, and a null result is
                        // sent as the text "null" through toString.
                        val popView = DappConnectAccountView(
                            context,
                            dapp,
                            object : ConnectAccountInterface {
                                override fun connectAccountResult(it: String?) {
                                    webView.sendResult(network, it.toString(), id)
                                }
                            })
                        // With dismissOnTouchOutside(false), the user can only close the popup
                        // through its own controls.
                        XPopup.Builder(context).isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(false).asCustom(popView).show()
                    }
                }
                DAppMethod.SIGNTYPEDMESSAGE -> {
                    if (network == "ethereum"){
                        // extractRaw uses getString, so a request without object.raw throws and
                        // gets no reply. The signed content pairs raw with data stripped of its 0x
                        // prefix, tagged "EIP712".
                        val raw = extractRaw(request)
                        val name = request.optString("name")
                        val obj = request.getJSONObject("object")
                        val data = obj.optString("data")
                        val dapp = SignContentObj(raw, Numeric.cleanHexPrefix(data), "EIP712", name, System.currentTimeMillis())

                        val popView = DappConnectAccountView(
                            context,
                            dapp,
                            object : ConnectAccountInterface {
                                override fun connectAccountResult(it: String?) {
                                    webView.sendResult(network, it.toString(), id)
                                }
                            })
                        XPopup.Builder(context).isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(false).asCustom(popView).show()
                    }
                }

                DAppMethod.SIGNTRANSACTION -> {
                    if (network == "ethereum"){
                        val obj = request.getJSONObject("object")
                        val data = obj.optString("data")
                        val from = obj.optString("from")
                        val to = obj.optString("to")
                        val value = obj.optString("value")
                        val gas = obj.optString("gas")
                        // A popup that is still showing is dismissed first, so jyPopView only ever
                        // tracks the newest transaction popup.
                        if (jyPopView !=null && jyPopView?.isShow == true){
                            jyPopView?.dismiss()
                        }
                        jyPopView = DAppJYView(context, data, from, to, value
                        , object: ConnectAccountInterface{
                                override fun connectAccountResult(it: String?) {
                                    webView.sendResult(network, it.toString(), id)
                                }
                            })
                        XPopup.Builder(context).isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(false).asCustom(jyPopView).show()
                    }
                }

                DAppMethod.SWITCHETHEREUMCHAIN -> {
                    val obj = request.getJSONObject("object")
                    // The chainId string is matched by exact text against cached entries, so
                    // "0x38" only matches an entry whose chainId is "0x38".
                    val it = obj.optString("chainId")
                    getChainSwitchData(it)?.let { chainData ->
                        val popLa = DAppSwitchNetworkView(context, chainData, object: SwitchNetWorkInterface{
                            override fun switchNetWork(la: LianBean?) {
                                // On confirmation the page first gets chainChanged and a null
                                // response. The chain code is then stored and event 606 is posted.
                                webView.sendSwitch("ethereum", chainData.chainId, id, null)
                                MMKV.defaultMMKV().encode("MONEY_CHANI_CODE", chainData.chainCode)
                                EventBus.getDefault().post(EventDataObj<Any>(606, null))
                            }
                        })
                        XPopup.Builder(context).isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(false).asCustom(popLa).show()
                    } ?: run {
                        // For an unknown chain, the same message is shown as a toast and sent to
                        // the page as an error for this id.
                        ToastUtils.showShort(R.string.str_mpc_not_zc)
                        webView.sendError(network, context.getString(R.string.str_mpc_not_zc), id)
                    }
                }

                DAppMethod.SIGNRAWTRANSACTION -> {
                    val obj = request.getJSONObject("object")
                    val data = obj.optString("raw")
                    if (solPopView !=null && solPopView?.isShow == true){
                        solPopView?.dismiss()
                    }
                    // The stored Solana address is passed as both from and to, with value "0".
                    val address = MMKV.defaultMMKV().decodeString("MONEY_MPC_ADDRESS_SOLANA")
                    solPopView = DAppSolTransationView(context, data, address, address, "0"
                        , object: ConnectAccountInterface{
                            override fun connectAccountResult(it: String?) {
                                webView.sendResult(network, it.toString(), id)
                            }
                        })
                    XPopup.Builder(context).isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false).asCustom(solPopView).show()

                }

                else -> {}
            }
        }catch (e: Exception){
            // A request that fails here gets no response, so the page's promise for that id stays
            // unanswered.
            e.printStackTrace()
        }
    }

    /**
     * Used by SIGNMESSAGE on both networks. object.data is hex-decoded for display, and the
     * popup's result is sent back under the same id.
     */
    private fun signMessage(request: JSONObject, id: Long, type: String, network: String) {
        val name = request.optString("name")
        val obj = request.getJSONObject("object")
        val data = obj.optString("data")
        val str = Numeric.hexToString(data)
        val dapp = SignContentObj(data, str, type, name, System.currentTimeMillis())

        val popView = DappConnectAccountView(
            context,
            dapp,
            object : ConnectAccountInterface {
                override fun connectAccountResult(it: String?) {
                    webView.sendResult(network, it.toString(), id)
                }
            })
        XPopup.Builder(context).isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false).asCustom(popView).show()
    }

    /**
     * Network and address are quoted into JS string literals. A null address becomes the string
     * "null" through toString.
     */
    private fun setAddress(address: String?, id: Long, network: String){
        val networkKey = JSONObject.quote(network)
        val addressValue = JSONObject.quote(address.toString())
        val js ="window[$networkKey].setAddress($addressValue);"
        val str ="window[$networkKey].sendResponse($id, [$addressValue])"
        // Both scripts run in one posted block, so the provider's address is set before the
        // response array ([address]) reaches the page.
        webView.post {
            webView.evaluateJavascript(js) { value ->
                // 通常不需要处理返回值；可用于调试
            }
            webView.evaluateJavascript(str) { value ->

            }
        }
    }

    /**
     * Reads object.data and throws JSONException when it is missing.
     */
    private fun extractMessage(request: JSONObject): String{
        return request.getJSONObject("object").getString("data")
    }

    private fun extractRaw(request: JSONObject): String{
        return request.getJSONObject("object").getString("raw")
    }


    /**
     * Parses the cached ALL_LIAN_DATA JSON and returns the first entry whose chainId equals the
     * argument, only when code is 0. It returns null when nothing matches, when code is non-zero,
     * or on any exception. For example, a missing key makes Gson return null, and reading code
     * then throws, which lands in the catch.
     */
    private fun getChainSwitchData(chainId: String): LianBean? {
        try {
            val fromJson =
                Gson().fromJson(
                    MMKV.defaultMMKV().decodeString("ALL_LIAN_DATA"),
                    NetWorkBean::class.java
                )
            if (fromJson.code == 0) {
                fromJson.data.forEach {
                    if (it !=null && TextUtils.equals(chainId, it.chainId)){
                        return it
                    }
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
            return null
        }
        return null
    }

}
