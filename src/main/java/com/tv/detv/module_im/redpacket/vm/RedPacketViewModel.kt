/*
 * Runs the live room lucky-bag requests: send a bag, fetch a bag's details, join or open a bag,
 * and fetch its winners. Each method sends one request through HttpManager with RequestUtil
 * headers, then posts the outcome to its own LiveData. Success posts a Boolean or the data. Any
 * failure posts false or null. postValue is used, so results may arrive off the main thread, and
 * if two results are posted close together an observer may see only the last one.
 */
package com.tv.detv.module_im.redpacket.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralrotia.baselib.constant.RequestUtil
import com.tv.detv.api.ApiLiveService
import com.tv.detv.module_im.redpacket.bean.RedPacketInfoBean
import com.tv.detv.module_im.redpacket.bean.RedPacketWinUserBean
import com.tv.detv.module_im.redpacket.bean.SendRedPacketInfo
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.bean.BaseBean
import com.v8090.dev.http.callback.SimpleObserver

/**
 * The live room's lucky bags (ApiLiveService, /live/luckyBag/...); each result is posted to its LiveData.
 */
class RedPacketViewModel : ViewModel() {
    //发红包结果
    val sendRedPacketLiveData = MutableLiveData<Boolean>()

    //红包详情，失败为null
    val redPacketInfoLiveData = MutableLiveData<RedPacketInfoBean?>()

    //参与（领取）结果
    val openRedPacketLiveData = MutableLiveData<Boolean>()

    //中奖记录
    val redPacketWinRecordLiveData = MutableLiveData<List<RedPacketWinUserBean>?>()

    /**
     * The service is created on first use and shared by all four requests.
     */
    private val service by lazy { HttpManager.get().getApiService(ApiLiveService::class.java) }

    /**
     * Some fields are sent under different keys: money goes as totalPeas, count as quantity,
     * playKeyWord as commentPassword and countDownTime as countDown. If info is null, every value
     * is null but the request is still sent.
     */
    fun sendRedPacket(info: SendRedPacketInfo?) {
        val param = HashMap<String, Any?>()
        param["roomId"] = info?.roomId
        param["type"] = info?.type
        param["totalPeas"] = info?.money
        param["quantity"] = info?.count
        param["playerType"] = info?.playerType
        param["commentPassword"] = info?.playKeyWord
        param["countDown"] = info?.countDownTime
        HttpManager.get().subscriber(service.sendRedPacket(RequestUtil.getHeaders(), RequestUtil.getRequestBody(param)),
            object : SimpleObserver<BaseBean<Any>>() {
                override fun onSuccess(bean: BaseBean<Any>?) {
                    // This posts true only for a non-null bean with isSucceedHaved set. A refused
                    // request and a network failure both give false, so observers cannot tell them
                    // apart.
                    sendRedPacketLiveData.postValue(bean != null && bean.isSucceedHaved)
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    sendRedPacketLiveData.postValue(false)
                }
            })
    }

    fun getLiveRedPacketInfo(id: String) {
        HttpManager.get().subscriber(service.getLiveRedPacketInfo(RequestUtil.getHeaders(), id),
            object : SimpleObserver<BaseBean<RedPacketInfoBean>>() {
                override fun onSuccess(bean: BaseBean<RedPacketInfoBean>?) {
                    // A missing bean, an unsuccessful answer and a transport failure all post
                    // null. Observers should treat null as "no details" and not as an empty bag.
                    redPacketInfoLiveData.postValue(if (bean != null && bean.isSucceedHaved) bean.data else null)
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    redPacketInfoLiveData.postValue(null)
                }
            })
    }

    fun openRedPacket(id: String) {
        // Opening sends the id as a one-entry JSON body {"id": id}. The details and winners
        // requests pass the id directly as a call argument instead.
        HttpManager.get().subscriber(service.openRedPacket(RequestUtil.getHeaders(), RequestUtil.getRequestBody(mapOf("id" to id))),
            object : SimpleObserver<BaseBean<Any>>() {
                override fun onSuccess(bean: BaseBean<Any>?) {
                    openRedPacketLiveData.postValue(bean != null && bean.isSucceedHaved)
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    openRedPacketLiveData.postValue(false)
                }
            })
    }

    fun getLiveRedPacketWinRecord(id: String) {
        HttpManager.get().subscriber(service.getLiveRedPacketWinRecord(RequestUtil.getHeaders(), id),
            object : SimpleObserver<BaseBean<List<RedPacketWinUserBean>>>() {
                override fun onSuccess(bean: BaseBean<List<RedPacketWinUserBean>>?) {
                    // Failure posts null, while success can post an empty list. That lets an
                    // observer tell "no winners" apart from a failed request.
                    redPacketWinRecordLiveData.postValue(if (bean != null && bean.isSucceedHaved) bean.data else null)
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    redPacketWinRecordLiveData.postValue(null)
                }
            })
    }
}
