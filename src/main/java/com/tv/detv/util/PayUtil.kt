/*
 * Routes a payment request by its PAYTYPE to a per-provider launcher.
 */
package com.tv.detv.util

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PayUtil {

    private val TAG = javaClass.simpleName

    fun launchPay(activity: AppCompatActivity, payType: PAYTYPE) {
        // The when covers both enum values, so every PAYTYPE reaches a launcher.
        when (payType) {
            PAYTYPE.ALIPAY -> {
                launchAlipay(activity, "")
            }
            PAYTYPE.WECHAT -> {
                launchWechat(activity)
            }
        }
    }

    private fun launchAlipay(activity: AppCompatActivity, orderInfo: String) {

        // GlobalScope keeps this coroutine independent of the activity's lifecycle. The block
        // inside withContext runs on the IO dispatcher, and the result is logged back on the main
        // thread.
        GlobalScope.launch(Dispatchers.Main) {
            val payResult = withContext(Dispatchers.IO) {
            }

            LogUtils.d(TAG, "AlipayResult:$payResult")
        }
    }

    private fun launchWechat(activity: AppCompatActivity) {
    }

    enum class PAYTYPE {
        ALIPAY, WECHAT
    }
}
