/*
 * Shows a bottom sheet confirming a successful creation, with close and confirm controls that both
 * dismiss it. show builds it through XPopup and destroys it on dismiss, and onCreate binds the
 * layout before wiring the listeners.
 */
package com.tv.detv.widget.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tv.detv.R
import com.tv.detv.databinding.PopupMpcCreateSucceedBinding

class MPCCreateSucceedPopup(context: Context) : BottomPopupView(context) {

    private lateinit var mBinding: PopupMpcCreateSucceedBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_mpc_create_succeed
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupMpcCreateSucceedBinding.bind(popupImplView)
        // Clicks on lbClose are forwarded to ivClose through performClick, and they reach the
        // dismiss listener attached in the next statement.
        popupImplView.findViewById<View>(R.id.lbClose).setOnClickListener { mBinding.ivClose.performClick() }
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mBinding.tvSure.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun show(context: Context) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(MPCCreateSucceedPopup(context))
                .show()
        }
    }
}
