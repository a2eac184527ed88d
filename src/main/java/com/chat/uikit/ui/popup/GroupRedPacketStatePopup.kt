/*
 * A centered popup shows a group red packet's sender avatar, name and greeting, then sets its
 * controls from the packet's numeric state. The companion show builds it. onCreate binds the
 * views, fills them in, applies the stored state and then attaches the listeners. Tapping the
 * withdraw image spins it while a withdraw request runs. On success, the returned state updates
 * both the popup and the message content, which is handed to WKIM keyed by clientMsgNO.
 */
package com.chat.uikit.ui.popup

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chat.uikit.R
import com.chat.uikit.chat.msgmodel.WKRedPacketContent
import com.chat.uikit.databinding.PopupGroupRedPacketStateBinding
import com.chat.uikit.model.api.ApiGroupRedPacketService
import com.chat.uikit.model.bean.GroupRedPacketStateBean
import com.ralrotia.baselib.constant.RequestUtil
import com.ralrotia.baselib.util.GlideEngineUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.bean.BaseBean
import com.v8090.dev.http.callback.SimpleObserver
import com.lorvevan.wukongim.WKIM

class GroupRedPacketStatePopup(
    context: Context,
    private val clientMsgNO: String,
    private val redPacketInfo: WKRedPacketContent
) : CenterPopupView(context) {

    private lateinit var mBinding: PopupGroupRedPacketStateBinding
    /**
     * Assigned only in startAnimation, so it stays null until the first withdraw tap;
     * stopAnimation relies on safe calls for that case.
     */
    private var mRotateAnimation: ObjectAnimator? = null
    override fun getImplLayoutId(): Int {
        return R.layout.popup_group_red_packet_state
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupGroupRedPacketStateBinding.bind(popupImplView)
        initView()
        // The stored state sets the first layout; afterwards, only a successful withdraw response
        // changes it.
        change2State(redPacketInfo.redPacketStates)
        initEvent()
    }

    private fun initView() {
        mBinding.ivSenderAvatar.setAllCorners(SizeUtils.dp2px(4F))
        mBinding.ivSenderAvatar.setStrokeWidth(0F)
        GlideEngineUtil.loadFastRadiusImg(
            context,
            redPacketInfo.senderAvatar,
            mBinding.ivSenderAvatar
        )
        // The sender's name is followed by the str_redpg_xd_suffix text.
        mBinding.tvSenderInfo.text =
            redPacketInfo.senderUserName + context.getString(R.string.str_redpg_xd_suffix)
        mBinding.tvBless.text = redPacketInfo.redPacketGreetings
    }

    private fun initEvent() {
        mBinding.tvLookDetail.setOnClickListener {
            val intent = Intent()
            // The target activity is named by package and class strings, and the packet id goes
            // under the "redPacketId" extra key.
            intent.setClassName(
                "com.tv.detv",
                "com.tv.detv.module_im.activity.GroupRedPgDetailActivity"
            )
            intent.putExtra("redPacketId", redPacketInfo.redPacketId)
            context.startActivity(intent)
        }
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.ivWithDraw.setOnClickListener {
            // Disabled so repeated taps cannot send duplicate withdraw requests. It is enabled
            // again when the request ends; visibility is left to change2State.
            it.isEnabled = false
            startAnimation()
            // The body holds a single "id" entry, and RequestUtil supplies the headers.
            val map = HashMap<String, Any>()
            map["id"] = redPacketInfo.redPacketId
            val observable = HttpManager
                .get()
                .getApiService(ApiGroupRedPacketService::class.java)
                .withDrawGroupRedPacket(RequestUtil.getHeaders(), RequestUtil.getRequestBody(map))
            HttpManager
                .get()
                .subscriber(observable, object : SimpleObserver<BaseBean<GroupRedPacketStateBean>>() {
                    override fun onSuccess(bean: BaseBean<GroupRedPacketStateBean>?) {
                        stopAnimation()
                        // `it` is the tapped withdraw view. It is re-enabled in both onSuccess and
                        // onFailure, so the button never stays disabled after a reply.
                        it.isEnabled = true
                        // A null bean, or one that fails isSucceedHaved, leaves the popup and the
                        // message unchanged; only the spinner stops.
                        if (bean != null && bean.isSucceedHaved()) {
                            // Without a state from the server, fall back to 4 (withdraw button shown)
                            val newState: Int = bean.data?.type ?: 4
                            change2State(newState)
                            // The same fallback is stored, so the message content matches what the
                            // popup now shows before WKIM refreshes it.
                            redPacketInfo.redPacketStates = bean.data?.type ?: 4
                            WKIM.getInstance().msgManager.updateContentAndRefresh(
                                clientMsgNO,
                                redPacketInfo,
                                true
                            )
                        }
                    }

                    override fun onFailure(errorCode: Int, msg: String?) {
                        stopAnimation()
                        it.isEnabled = true
                    }

                })
        }
    }

    /**
     * States 0 and 1 show a hint plus the detail link and hide withdraw. State 2 opens the detail
     * and closes, state 4 shows only withdraw, and any other value changes nothing. For example, a
     * response type of 1 shows str_redpg_state_draw_overed_hint.
     */
    internal fun change2State(state: Int) {
        when (state) {
            0 -> {
                mBinding.tvState.text = StringUtils.getString(R.string.str_redpg_state_expired_hint)
                mBinding.ivWithDraw.visibility = View.GONE
                mBinding.tvState.visibility = View.VISIBLE
                mBinding.tvLookDetail.visibility = View.VISIBLE
            }

            1 -> {
                mBinding.tvState.text =
                    StringUtils.getString(R.string.str_redpg_state_draw_overed_hint)
                mBinding.ivWithDraw.visibility = View.GONE
                mBinding.tvState.visibility = View.VISIBLE
                mBinding.tvLookDetail.visibility = View.VISIBLE
            }

            2 -> {
                // performClick runs the detail listener from initEvent, which launches the detail
                // activity before the popup closes.
                mBinding.tvLookDetail.performClick()
                dismiss()
            }

            4 -> {
                mBinding.tvState.visibility = View.GONE
                mBinding.tvLookDetail.visibility = View.GONE
                mBinding.ivWithDraw.visibility = View.VISIBLE
            }
        }
    }

    private fun startAnimation() {
        // Rotates the image about its Y axis to 360 degrees, 700 ms per turn. The linear
        // interpolator keeps the speed even, and RESTART with INFINITE repeats until
        // stopAnimation.
        mRotateAnimation = ObjectAnimator.ofFloat(mBinding.ivWithDraw, "rotationY", 360f)
        mRotateAnimation!!.interpolator = LinearInterpolator()
        mRotateAnimation!!.duration = 700
        mRotateAnimation!!.repeatMode = ValueAnimator.RESTART
        mRotateAnimation!!.repeatCount = ValueAnimator.INFINITE
        mRotateAnimation!!.start()
    }

    /**
     * The safe calls make this a no-op before any withdraw tap. end() moves the rotation to its
     * end value before cancel().
     */
    fun stopAnimation() {
        mRotateAnimation?.pause()
        mRotateAnimation?.end()
        mRotateAnimation?.cancel()
        mBinding.ivWithDraw.clearAnimation()
    }

    /**
     * Stops the endless animator before dismissal, so it does not keep running once the popup has
     * closed.
     */
    override fun onDismiss() {
        stopAnimation()
        super.onDismiss()
    }

    companion object {
        fun show(
            context: Context,
            clientMsgNO: String,
            redPacketInfo: WKRedPacketContent
        ) {
            // isDestroyOnDismiss(true) frees the popup when it closes, so each call shows a fresh
            // instance.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(
                    GroupRedPacketStatePopup(
                        context,
                        clientMsgNO,
                        redPacketInfo
                    )
                )
                .show()
        }
    }
}
