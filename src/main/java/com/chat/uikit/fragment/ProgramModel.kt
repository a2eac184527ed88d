/*
 * Fetches program lists over HTTP: the full list, the recently used list and a paged search, each
 * through a ProgramService call with headers from RequestUtil. Each request is skipped when
 * UserInfoCache holds no token. Otherwise it reports to an optional listener, passing the response
 * data on success and null on failure. One shared instance is reached through get().
 */
package com.chat.uikit.fragment

import android.text.TextUtils
import com.chat.base.base.WKBaseModel
import com.ralrotia.baselib.constant.RequestUtil
import com.ralrotia.baselib.constant.UserInfoCache
import com.uni.unilib.bean.ProgramEntity
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.bean.BaseBean
import com.v8090.dev.http.callback.SimpleObserver

class ProgramModel : WKBaseModel(){

    /**
     * Returns without calling the listener when there is no token, so callers get no callback at
     * all in that case; a null argument means either failure or a response without data.
     */
    fun requestGetProgramList(listener:((data:List<ProgramEntity>?)->Unit)?=null){
        if (TextUtils.isEmpty(UserInfoCache.getToken())){
            return
        }

        val request = HttpManager.get().getApiService(ProgramService::class.java).getProgramList(RequestUtil.getHeaders())

        HttpManager.get().subscriber(request,object :SimpleObserver<BaseBean<List<ProgramEntity>>>(){
            override fun onSuccess(t: BaseBean<List<ProgramEntity>>?) {
                listener?.invoke(t?.data)
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                listener?.invoke(null)
            }

        })
    }

    fun requestGetRecentUsedProgramList(listener:((data:List<ProgramEntity>?)->Unit)?=null){
        if (TextUtils.isEmpty(UserInfoCache.getToken())){
            return
        }

        val request = HttpManager.get().getApiService(ProgramService::class.java).getRecentUsedProgramList(RequestUtil.getHeaders())

        HttpManager.get().subscriber(request,object :SimpleObserver<BaseBean<List<ProgramEntity>>>(){
            override fun onSuccess(t: BaseBean<List<ProgramEntity>>?) {
                listener?.invoke(t?.data)
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                listener?.invoke(null)
            }

        })


    }


    /**
     * pageNo is handed back to the listener on both success and failure, so the caller can tell
     * which page a result belongs to.
     */
    fun requestSearchProgramList(searchKey:String,pageNo:Int,listener:((data:List<ProgramEntity>?,pageNo:Int)->Unit)?=null){
        if (TextUtils.isEmpty(UserInfoCache.getToken())){
            return
        }

        val request = HttpManager.get().getApiService(ProgramService::class.java).searchProgram(RequestUtil.getHeaders(),searchKey,pageNo)

        HttpManager.get().subscriber(request,object :SimpleObserver<BaseBean<List<ProgramEntity>>>(){
            override fun onSuccess(t: BaseBean<List<ProgramEntity>>?) {
                listener?.invoke(t?.data,pageNo)
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                listener?.invoke(null,pageNo)
            }

        })
    }

    companion object {
        /**
         * The getter creates the instance on first read, so get() always returns a non-null value;
         * because get is synchronized, concurrent first calls create a single instance.
         */
        private var instance: ProgramModel? = null
            get() {
                if (field == null) {
                    field = ProgramModel()
                }
                return field
            }

        @Synchronized
        fun get(): ProgramModel {
            return instance!!
        }
    }
}
