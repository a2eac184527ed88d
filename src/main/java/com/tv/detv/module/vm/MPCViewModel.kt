/*
 * Manages an MPC wallet key on behalf of a screen: it requests a key, fetches it, backs it up to
 * Google or a local folder, reports the finished backups to the server, and restores the key from
 * a server shard or a local file. Each network call's result is sent through postValue on one of
 * the MutableResult fields, and the screen observes those fields. mpcKey is the shared state: the
 * backup and report methods read it, so getMPCKey or restore2Server must have filled it first.
 * pageState uses codes 1 (applying), 3 (generation failed), 8 (backup succeeded) and 9 (backup
 * failed).
 */
package com.tv.detv.module.vm

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AppCompatActivity
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.StringUtils
import com.ralrotia.baselib.constant.RequestUtil
import com.kunminx.architecture.domain.message.MutableResult
import com.tv.detv.R
import com.tv.detv.api.MPCService
import com.tv.detv.module.MPCAddressBean
import com.tv.detv.util.MPCBackUpUtil
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.bean.BaseBean
import com.v8090.dev.http.callback.SimpleObserver

/**
 * MPC钱包控制
 * pageState ：页面状态控制
 */
class MPCViewModel : ViewModel() {

    //1：申请中
    val pageState: MutableResult<Int> = MutableResult(1)
    /**
     * Holds the fetched or restored key. Failed restores also post a bean here, with an empty
     * address and the error text in the second (shard) slot, so an observer can tell failure only
     * by the empty address.
     */
    val mpcKey: MutableResult<MPCAddressBean> = MutableResult()
    /**
     * Backup type codes recorded after each successful backup: 1 local, 2 Google, 3 icloud, 4
     * baidu, per the mapping in report2ServerBackUp. It stays null until the first success, and
     * repeating a backup type adds that code again.
     */
    val alreadyBackUpList: MutableResult<MutableList<Int>> = MutableResult()
    /**
     * Starts false and is set true only when the server accepts the backup report.
     */
    val backUpReportState: MutableResult<Boolean> = MutableResult(false)

    /**
     * An empty string stands for every failure, including a successful response with null data.
     */
    val mpcWallectAddress: MutableResult<String> = MutableResult(null)

    /**
     * Sets pageState to 1 before sending the request, but never changes pageState afterwards. The
     * caller learns the outcome only through the listener.
     */
    fun applyMPCKey(listener: ((success: Boolean) -> Unit)) {
        //申请中
        pageState.postValue(1)
        HttpManager.get().subscriber(HttpManager.get().getApiService(MPCService::class.java)
            .applyMPCKey(RequestUtil.getHeaders()), object : SimpleObserver<BaseBean<Any>>() {
            override fun onSuccess(bean: BaseBean<Any>?) {
                // Success here means bean.getCode() == 0, while the other calls check isSucceed.
                val success = bean != null && bean.getCode() == 0
                listener.invoke(success)
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                listener.invoke(false)
            }
        })
    }

    /**
     * A successful fetch posts only mpcKey and no pageState. Every failure path (null bean,
     * unsuccessful bean, null data, missing fields, network failure) posts 3.
     */
    fun getMPCKey() {
        HttpManager.get().subscriber(HttpManager.get().getApiService(MPCService::class.java)
            .getMPCKEY(RequestUtil.getHeaders()), object : SimpleObserver<BaseBean<MPCAddressBean>>() {
                override fun onSuccess(bean: BaseBean<MPCAddressBean>?) {
                    if (bean != null && bean.isSucceed) {
                        if (bean.data == null) {
                            //生成失败
                            pageState.postValue(3)
                        } else {
                            // The key counts as usable only when both the address and the shard
                            // are non-empty.
                            if (bean.data.address.isNullOrEmpty() || bean.data.mpcShard.isNullOrEmpty()) {
                                //生成失败
                                pageState.postValue(3)
                            } else {
                                mpcKey.postValue(bean.data)
                            }
                        }
                    } else {
                        //生成失败
                        pageState.postValue(3)
                    }
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    //生成失败
                    pageState.postValue(3)
                }
            })
    }

    /**
     * Converts the recorded type codes into backup names, skipping unknown codes. For example, [2,
     * 1] is sent as ["google", "local"]. A null list sends an empty array.
     */
    fun report2ServerBackUp() {
        val serverbackUpType: ArrayList<String> = ArrayList<String>()
        alreadyBackUpList.value?.forEach {
            when (it) {
                1 -> {
                    serverbackUpType.add("local")
                }
                2 -> {
                    serverbackUpType.add("google")
                }
                3 -> {
                    serverbackUpType.add("icloud")
                }
                4 -> {
                    serverbackUpType.add("baidu")
                }
            }
        }
        val paramsMap = HashMap<String, Any>()
        // Sends an empty address if no key has been loaded yet.
        paramsMap["address"] = mpcKey.value?.address ?: ""
        paramsMap["backupCodes"] = serverbackUpType.toTypedArray()
        HttpManager.get().subscriber(HttpManager.get().getApiService(MPCService::class.java)
            .report2ServerBackUpState(RequestUtil.getHeaders(), RequestUtil.getRequestBody(paramsMap)), object : SimpleObserver<BaseBean<Any>>() {
                override fun onSuccess(bean: BaseBean<Any>?) {
                    if (bean != null && bean.isSucceed) {
                        //上报成功
                        MPCBackUpUtil.instance.saveSecrityKey2MMKV(mpcKey.value)
                        backUpReportState.postValue(true)
                    } else {
                        //上报失败
                        backUpReportState.postValue(false)
                    }
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    backUpReportState.postValue(false)
                }
            })
    }

    /**
     * 获取钱包地址
     */
    fun getMPCWallectAddress() {
        HttpManager.get().subscriber(HttpManager.get().getApiService(MPCService::class.java)
            .getMPCWallectAddress(RequestUtil.getHeaders()), object : SimpleObserver<BaseBean<String>>() {
                override fun onSuccess(bean: BaseBean<String>?) {
                    if (bean != null && bean.isSucceed) {
                        // A null payload is turned into "", the same value posted on failure.
                        mpcWallectAddress.postValue(bean.data?:"")
                    } else {
                        //钱包地址获取失败
                        mpcWallectAddress.postValue("")
                    }
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    mpcWallectAddress.postValue("")
                }
            })
    }

    /**
     * 备份
     */
    fun backUpKey(activity: AppCompatActivity
        , launcher: ActivityResultLauncher<IntentSenderRequest>
        , backUpType: Int
        , listener: ((backUpType: Int, success: Boolean) -> Unit)) {
        //2：Google备份
        if (backUpType == 2) {
            // Only type 2 (Google) is handled. Any other type does nothing, and the listener is
            // never called.
            MPCBackUpUtil.instance.backUp2Google(activity, launcher, mpcKey.value) {
                if (it) {
                    // Changes the list instance already held by alreadyBackUpList, then posts it
                    // again so observers are notified.
                    val backUpKeys = alreadyBackUpList.value ?: ArrayList()
                    backUpKeys.add(backUpType)
                    alreadyBackUpList.postValue(backUpKeys)
                    //备份成功
                    pageState.postValue(8)
                } else {
                    //备份失败
                    pageState.postValue(9)
                }
                // Called after pageState has been posted, with the same success flag.
                listener.invoke(backUpType, it)
            }
        }
    }

    /**
     * 本地备份
     */
    fun backUp2Local(activity: AppCompatActivity, folderUri: DocumentFile, listener: ((backUpType: Int, success: Boolean) -> Unit)) {
        // The type that is recorded and passed to the listener comes from the util callback, not
        // from the caller.
        MPCBackUpUtil.instance.backUp2Local(activity, mpcKey.value, folderUri) { backupType, success ->
            if (success) {
                val backUpKeys = alreadyBackUpList.value ?: ArrayList()
                backUpKeys.add(backupType)
                alreadyBackUpList.postValue(backUpKeys)
            }
            //备份结果：8成功，9失败
            pageState.postValue(if (success) {8} else {9})
            listener.invoke(backupType, success)
        }
    }

    /**
     * 服务器恢复
     */
    fun restore2Server(mpcShard : String, checkCode : String) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["mpcShard"] = mpcShard
        paramsMap["checkCode"] = checkCode
        HttpManager.get().subscriber(HttpManager.get().getApiService(MPCService::class.java)
            .restore2Server(RequestUtil.getHeaders(), RequestUtil.getRequestBody(paramsMap)), object : SimpleObserver<BaseBean<String>>() {
                override fun onSuccess(bean: BaseBean<String>?) {
                    if (bean != null && bean.isSucceed) {
                        // If the server reports success but returns an empty address, a failure
                        // bean with the localized "restore failed" text is posted instead.
                        if (bean.data.isNullOrEmpty()) {
                            mpcKey.postValue(MPCAddressBean("", StringUtils.getString(R.string.str_mpc_restore_failed_by_local)))
                        } else {
                            // The address comes from the server and the shard is the one the
                            // caller sent.
                            val mpcKeyBean = MPCAddressBean(bean.data ?: "", mpcShard)
                            MPCBackUpUtil.instance.saveSecrityKey2MMKV(mpcKeyBean)
                            mpcKey.postValue(mpcKeyBean)
                        }
                    } else {
                        // When the server rejects the request, its message travels in the shard
                        // slot, or "" if there is no message.
                        mpcKey.postValue(MPCAddressBean("", bean?.message?:""))
                    }
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    mpcKey.postValue(MPCAddressBean("", msg?:""))
                }
            })
    }

    /**
     * 本地恢复
     */
    fun restore2Local(activity: AppCompatActivity, uri: Uri?, listener: ((backUpType: Boolean, mpcKey: String?) -> Unit)) {
        // Passes the work straight to the util. The listener's first argument is a success flag
        // despite its name, and the second is the restored key text.
        MPCBackUpUtil.instance.restoreByLocal(activity, uri, listener)
    }
}
