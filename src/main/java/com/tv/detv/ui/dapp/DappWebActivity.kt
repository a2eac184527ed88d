/*
 * Hosts a dApp page in a WebView and injects a wallet provider into it. startWebActivity builds
 * the launching intent with the page URL, chain id, RPC URL and dApp id, and the lazy properties
 * read these back once each. initData turns on JavaScript and registers WebAppInterface under the
 * name _tw_. On every page start it runs the bundled provider script and then initJs, which sets
 * window.ethereum and window.solana to send their messages to that interface. The collect icon
 * keeps isCollectState in step with GetDAppShouCangImpl callbacks, and the more icon opens a menu
 * to reload, copy the URL or clear cache and cookies.
 */
package com.tv.detv.ui.dapp

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.StringUtils
import com.chat.base.config.WKBinder
import com.chat.base.entity.PopupMenuItem
import com.chat.base.utils.WKDialogUtils
import com.chat.base.utils.WKToastUtils
import com.tencent.mmkv.MMKV
import com.tv.detv.R
import com.tv.detv.base.BaseActivity
import com.tv.detv.databinding.AcDappWebviewBinding
import com.tv.detv.ui.dapp.impl.GetDAppShouCangImpl

import java.util.Locale

/**
 * The layout, set up through BaseActivity, holds the WebView, a title bar with the URL text, the
 * back, collect and more icons, and a progress bar reached through wkVBinding.
 */
class DappWebActivity : BaseActivity<AcDappWebviewBinding>() {
    /**
     * Stays null when the intent has no "url" extra, and then initData sets up nothing in the
     * WebView.
     */
    private val dAppUrl: String? by lazy { intent.getStringExtra("url") }
    /**
     * Defaults to 0 when the extra is absent and is passed both to WebAppInterface and into
     * initJs.
     */
    private val chainId: Int by lazy { intent.getIntExtra("CHAIN_ID", 0) }
    private val rpcUrl: String by lazy { intent.getStringExtra("RPC_URL") ?: "" }

    /**
     * A null extra from startWebActivity comes back as the empty string, which hides the collect
     * icon and makes its taps do nothing.
     */
    private val dAppId: String by lazy { intent.getStringExtra("DAPP_ID") ?: "" }

    /**
     * Holds 1 when the dApp is collected and 0 otherwise. It changes only inside
     * GetDAppShouCangImpl callbacks, so it stays unchanged until a request reports back.
     */
    private var isCollectState=0

    override fun getViewBinding(): AcDappWebviewBinding {
        return AcDappWebviewBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleBar(mBinding.tbTitle)
    }

    override fun initEvent() {
        // Walks back through the page history first, and closes the screen only when there is no
        // earlier page.
        mBinding.ivMpcBack.setOnClickListener {
            if (mBinding.webview.canGoBack()) {
                mBinding.webview.goBack()
            } else {
                finish()
            }
        }
        mBinding.ivCollectState.setOnClickListener {
            if (!dAppId.isNullOrEmpty()){
                // The icon flips only when the callback runs, so a tap made before the previous
                // result arrives still sees the old state.
                if (isCollectState==1){
                    GetDAppShouCangImpl{
                        isCollectState=0
                        mBinding.ivCollectState.setImageResource(R.drawable.icon_mpc_h5_c_n)
                    }.unCollectDapp(dAppId)
                }else{
                    GetDAppShouCangImpl{
                        isCollectState=1
                        mBinding.ivCollectState.setImageResource(R.drawable.icon_mpc_h5_c_y)
                    }.addCollectState(dAppId)
                }
            }
        }
        // Runs once on setup, so a change to the collection made elsewhere shows only after the
        // screen is reopened.
        getScState()
        mBinding.ivWebMore.setOnClickListener { rightIconLogical("") }
        // the words under the icons are tapped as the icons
        findViewById<View>(R.id.lbCollectState).setOnClickListener { mBinding.ivCollectState.performClick() }
        findViewById<View>(R.id.lbWebMore).setOnClickListener { mBinding.ivWebMore.performClick() }

    }
    private fun getScState() {
        // With an id, the icon is shown at once and its image is set later from the callback. Any
        // reported value other than 1 is stored as 0, so the toggle only ever sees 0 or 1.
        if (!dAppId.isNullOrEmpty()){
            mBinding.ivCollectState.visibility= View.VISIBLE
            GetDAppShouCangImpl{
                isCollectState=it
                if (it==1){
                    mBinding.ivCollectState.setImageResource(R.drawable.icon_mpc_h5_c_y)
                }else{
                    isCollectState=0
                    mBinding.ivCollectState.setImageResource(R.drawable.icon_mpc_h5_c_n)
                }
            }.hasCollectState(dAppId)
        }else{
            mBinding.ivCollectState.setImageResource(R.drawable.icon_mpc_h5_c_n)
            isCollectState=0
            mBinding.ivCollectState.visibility=View.GONE
        }
        // Copied after both branches so the label is shown or hidden together with its icon.
        findViewById<View>(R.id.lbCollectState).visibility = mBinding.ivCollectState.visibility
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Read once here and captured by the WebViewClient below, so every navigation injects the
        // same text.
        val injectJs = loadProviderJs() // 注入钱包 Provider SDK
        if (WKBinder.isDebug) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        val settings = mBinding.webview.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true

        if (dAppUrl != null) {
            val wai = WebAppInterface(this@DappWebActivity, mBinding.webview, rpcUrl, chainId)
            mBinding.webview.addJavascriptInterface(wai, "_tw_")
            // The address is lower-cased with Locale.ROOT so the result does not depend on the
            // device language. If nothing is stored, %s formats the null as the text null.
            val adress = MMKV.defaultMMKV().decodeString("MONEY_MPC_ADDRESS")
                ?.lowercase(Locale.ROOT)
            val adressCzj = String.format("window.ethereum.setAddress(\"%s\");", adress)
            // Posting defers the call until initData has returned, and the result callback is
            // ignored.
            mBinding.webview.post {
                mBinding.webview.evaluateJavascript(
                    adressCzj
                ) { }
            }
            mBinding.webview.webViewClient = object : WebViewClient() {
                // Both scripts run again on each navigation. initJs refers to trustwallet, which
                // it does not define, so it must run after the provider script.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    view?.evaluateJavascript(injectJs, null)
                    view?.evaluateJavascript(initJs, null)
                }

                @SuppressLint("WebViewClientOnReceivedSslError")
                override fun onReceivedSslError(
                    webView: WebView?,
                    sslErrorHandler: SslErrorHandler?,
                    sslError: SslError?
                ) {
                    // The handler is answered only from the dialog: OK proceeds, while Cancel or
                    // dismissing the dialog cancels. If building or showing the dialog throws, the
                    // exception is only printed.
                    try {
                        val context = webView!!.context
                        val builder = AlertDialog.Builder(context)
                        builder.setMessage(R.string.str_ssl_cert_invalid)
                        builder.setOnCancelListener { sslErrorHandler?.cancel() }
                        builder.setPositiveButton(
                            StringUtils.getString(R.string.sure),
                            DialogInterface.OnClickListener { dialog, which ->
                                sslErrorHandler?.proceed()
                            })
                        builder.setNegativeButton(
                            StringUtils.getString(R.string.cancel),
                            DialogInterface.OnClickListener { dialog, which ->
                                sslErrorHandler?.cancel()
                            })
                        val dialog = builder.create()
                        dialog.show()
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }


                }


            }
            mBinding.webview.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // Shows the page URL rather than the title, and keeps the old text for an
                    // empty URL or about:blank.
                    if (!TextUtils.isEmpty(view?.url) && "about:blank" != view?.url) {
                        mBinding.tvSearch.text = view?.url
                    }
                }

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Only a value of 100 hides the bar. For example, 99 still shows it at 99.
                    if (newProgress > 99) {
                        wkVBinding.progress.visibility = View.GONE
                    } else {
                        wkVBinding.progress.visibility = View.VISIBLE
                        wkVBinding.progress.progress = newProgress
                    }
                }
            }


            // Safe to force-unwrap because of the null check above, and the load starts only after
            // the clients and the interface are in place.
            mBinding.webview.loadUrl(dAppUrl!!)
        }
    }

    private fun rightIconLogical(scTitle: String) {
        val menus = ArrayList<PopupMenuItem>()
        menus.add(
            PopupMenuItem(
                getString(R.string.refresh),
                R.drawable.icon_mpc_w_sx,
                object :
                    PopupMenuItem.IClick {
                    override fun onClick() {
                        // The toast appears as soon as the reload is started, not when it
                        // finishes.
                        mBinding.webview.reload()
                        WKToastUtils.getInstance()
                            .showToastNormal(getString(R.string.str_mpc_sx_cg))
                    }
                }
            )
        )

        menus.add(
            PopupMenuItem(
                getString(R.string.copy_url),
                R.drawable.icon_mpc_w_copy,
                object :
                    PopupMenuItem.IClick {
                    override fun onClick() {
                        try {
                            val cm =
                                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                            // Copies the URL currently in the WebView, which may differ from
                            // dAppUrl after navigation.
                            val mClipData = ClipData.newPlainText("Label", mBinding.webview.url)
                            cm.setPrimaryClip(mClipData)
                            WKToastUtils.getInstance().showToastNormal(getString(R.string.str_copy_success))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                })
        )


        menus.add(
            PopupMenuItem(
                getString(R.string.str_clean_hc_data),
                R.drawable.icon_mpc_w_chc,
                object :
                    PopupMenuItem.IClick {
                    override fun onClick() {
                        try {
                            // Passing true also removes cached files on disk. removeAllCookies
                            // runs asynchronously with no callback, and flush then writes the
                            // cookie store out.
                            mBinding.webview.clearCache(true)
                            val cookieManager = CookieManager.getInstance()
                            cookieManager.removeAllCookies(null)
                            cookieManager.flush()
                            WKToastUtils.getInstance().showToastNormal(getString(R.string.str_mpc_hc_ql))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                })
        )


        // The popup is placed using vwShowPos as its anchor.
        WKDialogUtils.getInstance().showScreenPopup(mBinding.vwShowPos, menus)

    }

    private fun loadProviderJs(): String {
        // `use` closes the reader even though the return leaves the inline lambda early.
        resources.openRawResource(R.raw.trust_min_new)
            .bufferedReader()
            .use {
                return it.readText()
            }
    }

    private val initJs: String
        /**
         * A getter rather than a stored value, so both addresses are read again from MMKV on each
         * page start. Missing values become empty strings.
         */
        private get() {
            val address =
                MMKV.defaultMMKV().decodeString("MONEY_MPC_ADDRESS") ?: ""
            val solana =
                MMKV.defaultMMKV().decodeString("MONEY_MPC_ADDRESS_SOLANA") ?: ""

            return loadInitJs(
                chainId,
                rpcUrl,
                address,
                solana
            ) // 包装 JS 字符串，这里主要是用来注入钱包地址跟 ChainId
        }

    /**
     * The Kotlin values are spliced in as JavaScript literals. An empty solAddr skips
     * solana.setAddress, but ethereum.setAddress is always called.
     */
    private fun loadInitJs(chainId: Int, rpcUrl: String, address: String, solAddr: String): String {
        return """
        (function() {
            var config = {
                ethereum: {
                    chainId: $chainId,
                    rpcUrl: "$rpcUrl",
                    address:"$address"
                },
                solana: {
                    cluster: "mainnet-beta",
                    address:"$solAddr"
                }
            };
            trustwallet.ethereum = new trustwallet.Provider(config);
            trustwallet.solana = new trustwallet.SolanaProvider(config);
            trustwallet.postMessage = (json) => {
                window._tw_.postMessage(JSON.stringify(json));
            }
            window.ethereum = trustwallet.ethereum;
            window.solana = trustwallet.solana;
            
            window.ethereum.setAddress(config.ethereum.address);
            if (config.solana.address) {
                window.solana.setAddress(config.solana.address);
            }
        })();
        """
    }

    companion object {
        /**
         * 跳转webview
         * @param mContext
         * @param dAppUrl
         */
        fun startWebActivity(
            mContext: Context,
            dAppUrl: String,
            chanid: Int,
            rpcUrl: String,
            dAppId: String?
        ) {
            // The extra keys must match the ones the lazy properties read.
            val intent = Intent(mContext, DappWebActivity::class.java)
            intent.putExtra("url", dAppUrl)
            intent.putExtra("CHAIN_ID", chanid)
            intent.putExtra("RPC_URL", rpcUrl)
            intent.putExtra("DAPP_ID", dAppId)
            mContext.startActivity(intent)
        }
    }
}
