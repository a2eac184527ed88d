/*
 * A bottom popup for saying hello to another user. It shows that user's name and avatar from
 * SayHelloBean and sends what the user typed as a text message to bean.uId. show is the entry
 * point: it builds the popup through XPopup. The close button and a successful send both dismiss
 * the popup.
 */
package com.tv.detv.module_im.pop

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.chat.base.glide.GlideUtils
import com.chat.uikit.chat.manager.WKSendMsgUtils
import com.lorvevan.wukongim.msgmodel.WKTextContent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tv.detv.R
import com.tv.detv.databinding.PopupImChatBinding
import com.tv.detv.module_im.bean.SayHelloBean

/**
 * 打招呼弹窗：对方的头像和名字，写一句话发给对方
 */
class IMChartPopup(context: Context, private val bean: SayHelloBean) : BottomPopupView(context) {

    companion object {
        /**
         * isDestroyOnDismiss(true) makes each call build a fresh popup, so text typed earlier is
         * not kept. moveUpToKeyboard lifts the sheet above the soft keyboard while typing.
         */
        fun show(context: Context, bean: SayHelloBean) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(true)
                .asCustom(IMChartPopup(context, bean))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_im_chat
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupImChatBinding.bind(popupImplView)
        binding.tvTitle.text = bean.uName
        GlideUtils.getInstance().showAvatarImg(context, bean.avatar, null, binding.ivAvatar)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.sendIV.setOnClickListener {
            val text = binding.editText.text.toString().trim()
            // Blank text after trim, or a null or empty uId, ends the click at once. Nothing is
            // sent and the popup stays open.
            if (text.isEmpty() || bean.uId.isNullOrEmpty()) return@setOnClickListener
            // The toast and dismiss run as soon as sendMessage returns. They do not wait for any
            // delivery result.
            WKSendMsgUtils.getInstance().sendMessage(bean.uId, 1, WKTextContent(text))
            ToastUtils.showShort(R.string.chat_forward_done)
            dismiss()
        }
    }
}
