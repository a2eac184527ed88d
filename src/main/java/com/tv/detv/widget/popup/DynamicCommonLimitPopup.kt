/*
 * Bottom sheet that lets the user choose one of three visibility levels and applies it. The chosen
 * row index is the permission value: when the id is empty it goes straight back through the
 * callback, otherwise it is sent to one of two server endpoints picked by typeScan. A loading
 * dialog covers each request. Only a succeeded response triggers the callback and closes the
 * sheet, and the comment-permission path also posts an EventBus event with the id and the new
 * value.
 */
package com.tv.detv.widget.popup

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrotia.baselib.constant.RequestUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tv.detv.R
import com.tv.detv.api.HttpVideoService
import com.tv.detv.databinding.PopupDynamicCommonLimitBinding
import com.tv.detv.module_event.EventDataObj
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.ProgressLoading
import com.v8090.dev.http.bean.BaseBean
import com.v8090.dev.http.callback.SimpleObserver
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus

class DynamicCommonLimitPopup(
    context: Context,
    private val typeScan: Int,//0-留言，1-视频
    private val videoId: String,
    private val type: Int,
    val callBack: (Int) -> Unit,
) : BottomPopupView(context) {

    companion object {
        /**
         * Resolved once, when the companion is first used; the order of these strings fixes the
         * number sent for each row, 0, 1 and 2.
         */
        val LIMIT_DATA = mutableListOf(
            StringUtils.getString(R.string.dynamic_limit_default),
            StringUtils.getString(R.string.dynamic_limit_fans),
            StringUtils.getString(R.string.dynamic_limit_friend)
        )

        fun show(
            context: Context,
            typeScan: Int,
            videoId: String,
            originPermissionType: Int,
            callBack: (Int) -> Unit,
        ) {
            XPopup.Builder(context).isDestroyOnDismiss(true)
                .asCustom(
                    DynamicCommonLimitPopup(
                        context,
                        typeScan,
                        videoId,
                        originPermissionType,
                        callBack
                    )
                )
                .show()
        }
    }

    private lateinit var mBinding: PopupDynamicCommonLimitBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupDynamicCommonLimitBinding.bind(popupImplView)
        initRV()
    }

    private fun initRV() {
        val limitAdapter = LimitAdapter()
        limitAdapter.setNewInstance(LIMIT_DATA)
        // The check mark moves on tap, before any request runs.
        limitAdapter.setOnItemClickListener { _, _, position ->
            limitAdapter.setSelectionPos(position)
            // With an empty id no request is made: the sheet closes first, then the index goes
            // straight to the caller.
            if (videoId.isNullOrEmpty()) {
                dismiss()
                callBack(position)
            } else {
                // Any typeScan other than 0 or 1 only moves the check mark.
                when (typeScan) {
                    0 -> {
                        changePermission(videoId, position)
                    }
                    1 -> {
                        changePermissionVideo(videoId, position)
                    }
                }
            }
        }
        mBinding.recyclerView.adapter = limitAdapter
        // Pre-checks the caller's current value when it is a valid row. For example, type 2 checks
        // the third row, while 3 or more leaves the default row 0 checked.
        if (type < LIMIT_DATA.size) {
            limitAdapter.setSelectionPos(type)
        }
    }

    private inner class LimitAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_permisson_control) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvContent, item)
            // Each bind sets both the visible and the gone state explicitly, because recycled
            // holders keep whatever state they were last given.
            if (holder.bindingAdapterPosition == mSelectionPos) {
                holder.setVisible(R.id.ivChecked, true)
            } else {
                holder.setGone(R.id.ivChecked, true)
            }
            // Hides the divider under the last row only; with three rows, position 2 has none.
            if (holder.bindingAdapterPosition == data.size - 1) {
                holder.setGone(R.id.line, true)
            } else {
                holder.setVisible(R.id.line, true)
            }
        }

        private var mSelectionPos = 0
        fun setSelectionPos(position: Int) {
            mSelectionPos = position
            // Rebinds every row so the old check mark is cleared and the new one is drawn.
            notifyDataSetChanged()
        }

    }

    //修改留言权限
    private fun changePermission(videoId: String, type: Int) {
        ProgressLoading.get().showDialog(context)
        val map: MutableMap<String, Any> = HashMap()
        map["id"] = videoId
        // The row index itself is sent as the permission type.
        map["type"] = type

        val observable: Observable<BaseBean<*>> =
            HttpManager.get().getApiService(HttpVideoService::class.java).setDynamicCommentPermission(
                RequestUtil.getHeaders(),
                RequestUtil.getRequestBody(map)
            )
        HttpManager.get().subscriber(observable, object : SimpleObserver<BaseBean<*>>() {
            override fun onSuccess(resultBean: BaseBean<*>?) {
                if (resultBean != null && resultBean.isSucceed()) {
                    val obj = CommentQxObj(videoId, type)
                    // Subscribers receive the id and the new value, wrapped in CommentQxObj, under
                    // this event code.
                    EventBus.getDefault().post(
                        EventDataObj(
                            305,
                            obj
                        )
                    )
                    callBack(type)
                    dismiss()
                }
                // Runs whether or not the response succeeded, so the loading dialog is closed
                // either way; on a failed status the sheet stays open for another choice.
                ProgressLoading.get().dismissDialog()
            }
            override fun onFailure(errorCode: Int, msg: String?) {
                ProgressLoading.get().dismissDialog()
            }

        })
    }

    //修改视频留言权限
    private fun changePermissionVideo(videoId: String, type: Int) {
        ProgressLoading.get().showDialog(context)
        val map: MutableMap<String, Any> = HashMap()
        map["id"] = videoId
        map["type"] = type

        val observable: Observable<BaseBean<*>> =
            HttpManager.get().getApiService(HttpVideoService::class.java).setVideoCommentPermission(
                RequestUtil.getHeaders(),
                RequestUtil.getRequestBody(map)
            )
        HttpManager.get().subscriber(observable, object : SimpleObserver<BaseBean<*>>() {
            override fun onSuccess(resultBean: BaseBean<*>?) {
                // Unlike the comment path, no event is posted here, so the caller learns of the
                // change only through the callback.
                if (resultBean != null && resultBean.isSucceed()) {
                    callBack(type)
                    dismiss()
                }
                ProgressLoading.get().dismissDialog()
            }
            override fun onFailure(errorCode: Int, msg: String?) {
                ProgressLoading.get().dismissDialog()
            }
        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_dynamic_common_limit
    }
}
