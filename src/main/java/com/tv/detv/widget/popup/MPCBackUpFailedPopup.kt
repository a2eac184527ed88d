/*
 * Bottom sheet shown after a failed backup, offering close, cancel and retry. Close and cancel
 * just dismiss it. Retry runs the caller's listener first and then dismisses, so the listener runs
 * while the sheet is still showing.
 */
package com.tv.detv.widget.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.tv.detv.R
import com.tv.detv.databinding.PopupMpcBackUpFailBinding

/**
 * 备份失败
 *
 */
class MPCBackUpFailedPopup(
    context: Context,
    private val listener: () -> Unit
) : BottomPopupView(context) {

    companion object {
        fun show(context: Context, listener: () -> Unit): BasePopupView {
            return XPopup.Builder(context).isDestroyOnDismiss(true)
                .asCustom(MPCBackUpFailedPopup(context, listener))
                .show()
        }
    }

    private lateinit var mBinding: PopupMpcBackUpFailBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupMpcBackUpFailBinding.bind(popupImplView)
        initListener()
    }

    private fun initListener() {
        //关闭
        popupImplView.findViewById<View>(R.id.lbClose).setOnClickListener { mBinding.ivClose.performClick() }
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        //取消
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        //重试
        mBinding.tvRetry.setOnClickListener {
            listener.invoke()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_mpc_back_up_fail
    }
}
