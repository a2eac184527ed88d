/*
 * Loads friend applications from the server and hands the pending ones to an optional ICallBack.
 * getApplyList subscribes to FriendService with the shared headers; transport failures and
 * unsuccessful replies both go to onFailed, with a null message turned into an empty string.
 */
package com.chat.uikit.vm

import androidx.lifecycle.ViewModel
import com.chat.uikit.contacts.entiy.FriendApplyEntity
import com.chat.uikit.contacts.service.FriendService
import com.chat.uikit.model.interfaces.ICallBack
import com.ralrotia.baselib.constant.RequestUtil
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.bean.BaseBean
import com.v8090.dev.http.callback.SimpleObserver

class ContactViewModel : ViewModel() {
    fun getApplyList(callback: ICallBack<List<FriendApplyEntity?>?>? = null) {
        val observable =
            HttpManager.get().getApiService(FriendService::class.java)
                .syncApplyFriends(RequestUtil.getHeaders())
        HttpManager.get().subscriber(observable, object : SimpleObserver<BaseBean<List<FriendApplyEntity>>>() {
            override fun onFailure(errorCode: Int, msg: String?) {
                callback?.onFailed(errorCode, msg ?: "")
            }

            override fun onSuccess(bean: BaseBean<List<FriendApplyEntity>>?) {
                // Success needs a non-null bean whose isSucceed is true; otherwise onFailed gets
                // the bean code, or -1 when the bean is null.
                if (bean?.isSucceed == true) {
                    bean.data.let { data ->
                        val result=ArrayList<FriendApplyEntity?>()
                        //过滤我已拒绝的或已添加的对方好友申请
                        data.groupBy { it.status }.forEach {
                            if(it.key==0){
                                result.addAll(it.value)
                            }
                        }
                            callback?.onSuccess(result)
                    }
                } else
                    callback?.onFailed(bean?.code ?: -1, bean?.message ?: "")
            }
        })
    }
}
