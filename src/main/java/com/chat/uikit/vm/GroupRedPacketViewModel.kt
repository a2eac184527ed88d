/*
 * Sends, withdraws and queries group red packets over HTTP and publishes each outcome as a Pair on
 * its own LiveData, whose first value marks success. Each method builds a request with the shared
 * headers and subscribes through HttpManager; both the success and failure callbacks post with
 * postValue, so the results can be delivered from any thread. Only the send result carries a
 * message on failure, while withdraw and detail post null as the second value.
 */
package com.chat.uikit.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.chat.uikit.model.api.ApiGroupRedPacketService
import com.chat.uikit.model.bean.GroupRedPacketBean
import com.chat.uikit.model.bean.GroupRedPacketDetailBean
import com.chat.uikit.model.bean.GroupRedPacketStateBean
import com.ralrotia.baselib.constant.RequestUtil
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.bean.BaseBean
import com.v8090.dev.http.callback.SimpleObserver

class GroupRedPacketViewModel : ViewModel() {
    //发红包返回结果 true成功，false 失败
    val sendRedPacketLiveData = MutableLiveData<Pair<Boolean, String?>>()

    //撤回红包
    val withDrawRedPacketLiveData = MutableLiveData<Pair<Boolean, GroupRedPacketStateBean?>>()

    //红包详情
    val redPacketDetailLiveData = MutableLiveData<Pair<Boolean, GroupRedPacketDetailBean?>>()

    /**
     * Builds the request body from redPacketBean, where money and count are strings that fall back
     * to "0" when null; for type 0 both must be integer text, because toInt is applied to them.
     */
    fun sendRedPacket(redPacketBean: GroupRedPacketBean) {
        val param = HashMap<String, Any>()
        //群id
        param["groupId"] = redPacketBean.groupId ?: ""
        //0 普通 1 拼手气
        param["type"] = redPacketBean.type
        //红包个数
        param["quantity"] = redPacketBean.count ?: "0"
        //0 普通 1 拼手气
        //普通红包 peas：单个红包金额，totalPeas：红包总金额
        //拼手气红包，peas:没有此字段，totalPeas：红包总金额
        if (redPacketBean.type == 0) {
            param["peas"] = redPacketBean.money ?: "0"
            // For type 0 the total is the per-packet money times the count, e.g. money "5" and
            // count "3" give totalPeas 15 as an Int, while peas stays the string "5".
            param["totalPeas"] = (redPacketBean.money
                ?: "0").toInt() * (redPacketBean.count ?: "0").toInt()
        } else {
            // For any other type the money string is sent unchanged as the total, and no peas key
            // is added.
            param["totalPeas"] = redPacketBean.money ?: "0"
        }
        //content 祝福话语
        param["content"] = redPacketBean.content ?: ""
        val observable =
            HttpManager.get().getApiService(ApiGroupRedPacketService::class.java)
                .sendGroupRedPacket(
                    RequestUtil.getHeaders(),
                    RequestUtil.getRequestBody(param)
                )
        HttpManager.get().subscriber(observable, object : SimpleObserver<BaseBean<String>>() {
            override fun onSuccess(str: BaseBean<String>?) {
                // Success needs a non-null bean with isSucceedHaved and posts its data; otherwise
                // the server message, which may be null, is posted with false.
                if (str != null && str.isSucceedHaved) {
                    sendRedPacketLiveData.postValue(Pair(true, str.data))
                } else {
                    sendRedPacketLiveData.postValue(Pair(false, str?.message))
                }
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                // A transport failure posts false with the error message text.
                sendRedPacketLiveData.postValue(Pair(false, msg))
            }
        })
    }

    /**
     * The id is sent inside a request body built from the map, and a null id becomes an empty
     * string.
     */
    fun withDrawRedPacket(redPacketId: String?) {
        val param = HashMap<String, Any>()
        param["id"] = redPacketId ?: ""
        val observable =
            HttpManager.get().getApiService(ApiGroupRedPacketService::class.java)
                .withDrawGroupRedPacket(
                    RequestUtil.getHeaders(),
                    RequestUtil.getRequestBody(param)
                )
        HttpManager.get().subscriber(observable, object : SimpleObserver<BaseBean<GroupRedPacketStateBean>>() {
            override fun onSuccess(str: BaseBean<GroupRedPacketStateBean>?) {
                // Only a successful reply posts its GroupRedPacketStateBean; every other outcome
                // posts false with null, and the message is not kept.
                if (str != null && str.isSucceedHaved) {
                    withDrawRedPacketLiveData.postValue(Pair(true, str.data))
                } else {
                    withDrawRedPacketLiveData.postValue(Pair(false, null))
                }
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                withDrawRedPacketLiveData.postValue(Pair(false, null))
            }
        })
    }

    /**
     * Unlike withdraw, the id is passed straight to the service call with no body, and it may be
     * null.
     */
    fun getRedPacketDetail(redPacketId: String?) {
        val observable =
            HttpManager.get().getApiService(ApiGroupRedPacketService::class.java)
                .queryGroupRedPacketDetail(
                    RequestUtil.getHeaders(), redPacketId
                )
        HttpManager.get().subscriber(observable, object : SimpleObserver<BaseBean<GroupRedPacketDetailBean>>() {
            override fun onSuccess(str: BaseBean<GroupRedPacketDetailBean>?) {
                // On success the detail bean is posted with true; a failed reply or a transport
                // error both post false with null.
                if (str != null && str.isSucceedHaved) {
                    redPacketDetailLiveData.postValue(Pair(true, str.data))
                } else {
                    redPacketDetailLiveData.postValue(Pair(false, null))
                }
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                redPacketDetailLiveData.postValue(Pair(false, null))
            }
        })
    }

}
