/*
 * Wraps four backend requests on ProgramService behind one shared model: checking an applet's auth
 * state, authorizing it, binding an invite code and reporting a finished ad task. Each method puts
 * its string parameters in a map, sends it as a request body with headers from RequestUtil, and
 * subscribes through HttpManager. The BaseBean reply is turned into a single callback, either the
 * data or null, or else true or false. The first three also toast the server or failure message
 * when the request does not succeed. Callers reach the model through get().
 */
package com.uni.unilib.model

import com.blankj.utilcode.util.ToastUtils
import com.ralrotia.baselib.constant.RequestUtil
import com.uni.unilib.bean.ProgramAuthBean
import com.uni.unilib.service.ProgramService
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.bean.BaseBean
import com.v8090.dev.http.callback.SimpleObserver

class ProgramUniModel {


    companion object {
        /**
         * Holds the lazily created shared model; it stays null until the first call to get().
         */
        private var instance: ProgramUniModel? = null

        private fun getInstance(): ProgramUniModel? {
            if (instance == null) {
                instance = ProgramUniModel()
            }
            return instance
        }

        /**
         * Synchronized on the companion, so two threads calling get() at once cannot both see null
         * and create two instances. The !! only satisfies the nullable return type of getInstance,
         * which has just assigned the field.
         */
        @Synchronized
        fun get(): ProgramUniModel {
            return getInstance()!!
        }
    }

    /**
     * 查询授权状态
     */
    fun requestGetAuthState(appId: String, listener: ((ProgramAuthBean?) -> Unit)? = null) {
        val ma = HashMap<String, String>()
        ma["appletId"] = appId
        val api = HttpManager.get().getApiService(ProgramService::class.java)
        // Headers and body are built anew on each call, so the headers come from whatever
        // RequestUtil returns at call time.
        val observable = api.getProgramAuthStates(RequestUtil.getHeaders(), RequestUtil.getRequestBody(ma.toMap()))
        HttpManager.get().subscriber(observable, object : SimpleObserver<BaseBean<ProgramAuthBean>>() {

            override fun onSuccess(code: BaseBean<ProgramAuthBean>?) {
                try {
                    // The listener gets null on every non-success path. A null result therefore
                    // cannot tell a rejected request from a network failure.
                    if (code != null && code.isSucceed()) {
                        listener?.invoke(code.data)
                    } else {
                        listener?.invoke(null)
                        ToastUtils.showShort(code?.message)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    listener?.invoke(null)
                    ToastUtils.showShort(code?.message)
                }
            }

            // Transport or HTTP failures arrive here instead of onSuccess, and only msg is shown.
            // The numeric code is not passed to the listener.
            override fun onFailure(code: Int, msg: String) {
                listener?.invoke(null)
                ToastUtils.showShort(msg)
            }
        })
    }

    /**
     * 授权
     */
    fun requestAuth(appId: String, listener: ((ProgramAuthBean?) -> Unit)? = null) {
        val ma = HashMap<String, String>()
        ma["appletId"] = appId
        val api = HttpManager.get().getApiService(ProgramService::class.java)
        // Same request and reply flow as requestGetAuthState, only against the authProgram
        // endpoint.
        val observable = api.authProgram(RequestUtil.getHeaders(), RequestUtil.getRequestBody(ma.toMap()))
        HttpManager.get().subscriber(observable, object : SimpleObserver<BaseBean<ProgramAuthBean>>() {

            override fun onSuccess(code: BaseBean<ProgramAuthBean>?) {
                try {
                    if (code != null && code.isSucceed()) {
                        listener?.invoke(code.data)
                    } else {
                        listener?.invoke(null)
                        ToastUtils.showShort(code?.message)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    listener?.invoke(null)
                    ToastUtils.showShort(code?.message)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                listener?.invoke(null)
                ToastUtils.showShort(msg)
            }
        })
    }

    /**
     * Reports only success as a Boolean, because the reply's data is not read.
     */
    fun bindInvite(inviteCode: String, listener: ((Boolean) -> Unit)? = null) {
        val ma = HashMap<String, String>()
        ma["inviteCode"] = inviteCode
        val observable = HttpManager.get().getApiService(ProgramService::class.java)
            .bindInviteCode(RequestUtil.getHeaders(), RequestUtil.getRequestBody(ma.toMap()))
        // Typed as BaseBean<Any>, since only isSucceed() and message are used.
        HttpManager.get().subscriber(observable, object : SimpleObserver<BaseBean<Any>>() {
            override fun onSuccess(code: BaseBean<Any>?) {
                try {
                    if (code != null && code.isSucceed()) {
                        listener?.invoke(true)
                    } else {
                        listener?.invoke(false)
                        ToastUtils.showShort(code?.message)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    listener?.invoke(false)
                    ToastUtils.showShort(code?.message)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                listener?.invoke(false)
                ToastUtils.showShort(msg)
            }
        })

    }

    /**
     * 广告任务完成进行上报请求
     */
    fun reportADTaskCompleted(adId: String, listener: ((Boolean) -> Unit)? = null) {
        val ma = HashMap<String, String>()
        val api = HttpManager.get().getApiService(ProgramService::class.java)
        val observable = api.reportADTaskCompleted(RequestUtil.getHeaders(), RequestUtil.getRequestBody(ma.toMap()))
        HttpManager.get().subscriber(observable, object : SimpleObserver<BaseBean<Any>>() {

            // Unlike the other methods, no toast is shown on any outcome, so the caller must
            // surface failures itself.
            override fun onSuccess(code: BaseBean<Any>?) {
                try {
                    if (code != null && code.isSucceed()) {
                        listener?.invoke(true)
                    } else {
                        listener?.invoke(false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    listener?.invoke(false)
                }
            }

            // Both code and msg are dropped here, and the listener just gets false.
            override fun onFailure(code: Int, msg: String) {
                listener?.invoke(false)
            }
        })
    }

}
