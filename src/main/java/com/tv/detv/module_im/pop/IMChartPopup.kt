package com.tv.detv.module_im.pop

import android.content.Context
import android.text.TextUtils
import com.chat.uikit.chat.manager.WKSendMsgUtils
import com.lorvevan.wukongim.entity.WKChannelType
import com.lorvevan.wukongim.msgmodel.WKTextContent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tv.detv.R
import com.tv.detv.databinding.PopupImChatBinding
import com.tv.detv.module_im.bean.SayHelloBean
import com.tv.detv.util.GlideUtil

/**
 * 打招呼弹窗：对方的头像和昵称，写一句话发给对方（单聊文字消息）
 */
class IMChartPopup(context: Context, private val bean: SayHelloBean) : BottomPopupView(context) {

    companion object {
        fun show(context: Context, bean: SayHelloBean) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(IMChartPopup(context, bean))
                .show()
        }
    }

    private lateinit var mBinding: PopupImChatBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_im_chat
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupImChatBinding.bind(popupImplView)
        GlideUtil.setHeadUrl(bean.avatar, mBinding.ivAvatar)
        mBinding.tvTitle.text = bean.uName
        mBinding.ivClose.setOnClickListener { dismiss() }
        mBinding.sendIV.setOnClickListener {
            val content = mBinding.editText.text.toString().trim()
            // Nothing to send: the popup stays open.
            if (TextUtils.isEmpty(content)) return@setOnClickListener
            WKSendMsgUtils.getInstance().sendMessage(bean.uId, WKChannelType.PERSONAL, WKTextContent(content))
            dismiss()
        }
    }
}
