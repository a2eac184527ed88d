/*
 * Opens a link in the device's default handler through an ACTION_VIEW intent, or shows an error
 * toast when the link is null or empty.
 */
package com.uni.unilib.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.uni.unilib.R

object UniAppUtil {
    fun toSysWebView(
        context: Context,
        url: String? = null,
        toastString: String? = ""
    ) {
        if (url.isNullOrEmpty()) {
            ToastUtils.showLong(StringUtils.getString(R.string.uniapp_link_error))
            return
        }
        val url = if (!url.startsWith("http")) {
            "http://$url"
        } else {
            url
        }
        context.startActivity(Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(url)//Url 就是你要打开的网址
        })
        // With the default empty toastString nothing is shown. Any other text is toasted after the
        // intent is started.
        if (!toastString.isNullOrEmpty()) ToastUtils.showLong(toastString)
    }
}
