/*
 * Shows a bottom sheet telling the user that a verification code was sent, with one button that
 * dismisses it.
 */
package com.tv.detv.widget.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tv.detv.R

class MPCVerifyCodeSendPopup(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_mpc_verify_code_send
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.btnOk).setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun show(context: Context) {
            // Unlike the other popups here, this one adds a dimmed and blurred backdrop, and it is
            // destroyed once dismissed, so each call builds a fresh view.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .hasBlurBg(true)
                .asCustom(MPCVerifyCodeSendPopup(context))
                .show()
        }
    }
}
