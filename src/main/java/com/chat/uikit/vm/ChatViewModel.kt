/*
 * Fetches a hello count for one uid over HTTP while a progress dialog is shown, and reports the
 * outcome through a listener taking a success flag and a number. sayHello opens the dialog, builds
 * a WhService request with the shared headers, and subscribes; the failure, success and
 * parse-error paths each dismiss the dialog before or while reporting.
 */
package com.chat.uikit.vm

import android.content.Context
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.chat.uikit.contacts.entiy.obj.SayHelloObj
import com.chat.uikit.wh.group.service.WhService
import com.ralrotia.baselib.constant.RequestUtil
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.ProgressLoading
import com.v8090.dev.http.callback.SimpleObserver

class ChatViewModel : ViewModel() {
    fun sayHello(context: Context, uid: String, listener: (result:Boolean,data:Int)->Unit){
        try {
            // Showing the dialog can throw here; the exception is only printed, so the request is
            // still sent.
            ProgressLoading.get().showDialog(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val observable = HttpManager.get().getApiService(WhService::class.java)
            .getHelloNum(RequestUtil.getHeaders(), uid)
        HttpManager.get().subscriber(observable, object : SimpleObserver<String>() {
            override fun onFailure(errorCode: Int, msg: String) {
                ToastUtils.showShort(msg)
                ProgressLoading.get().dismissDialog()
                // A transport failure shows the message text and reports false with a count of 0.
                listener(false,0)
            }

            override fun onSuccess(str: String) {
                try {
                    ProgressLoading.get().dismissDialog()
                    // The reply arrives as a raw string and is parsed here; a JsonSyntaxException
                    // lands in the catch below, which dismisses the dialog again and reports
                    // false, 0.
                    val bean = Gson().fromJson(str, SayHelloObj::class.java)
                    // Only code 0 counts as success and passes bean.data as the count; any other
                    // code reports false, 0 and then shows bean.msg.
                    if(bean.code==0){
                        listener(true,bean.data)
                    }else{
                        listener(false,0)
                        ToastUtils.showShort(bean.msg)
                    }
                } catch (t: JsonSyntaxException) {
                    t.printStackTrace()
                    ProgressLoading.get().dismissDialog()
                    listener(false,0)
                }
            }
        })
    }

}
