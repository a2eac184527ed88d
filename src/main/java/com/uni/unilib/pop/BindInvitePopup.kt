/*
 * Center dialog where the user types an invite code and submits it through
 * ProgramUniModel.bindInvite, with a loading dialog shown during the request. Cancel only
 * dismisses. Confirm rejects empty input with a toast, otherwise sends the code. On success the
 * popup dismisses and the listener receives true. On failure the popup stays open for another try
 * and the listener receives false. Every dismissal hides the soft keyboard first.
 */
package com.uni.unilib.pop

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.uni.unilib.R
import com.uni.unilib.databinding.PopBindInviteBinding
import com.uni.unilib.model.ProgramUniModel
import com.v8090.dev.http.ProgressLoading

/**
 *绑定邀请码弹窗
 */
class BindInvitePopup(
    context: Context,
    private val listener: ((Boolean) -> Unit)? = null
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_bind_invite
    }

    private lateinit var mBinding: PopBindInviteBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = PopBindInviteBinding.bind(popupImplView)
        setViewEvent()
    }

    private fun setViewEvent() {
        mBinding.tvExitCancel.setOnClickListener {
            dismissDialog()
        }
        mBinding.tvExitConfirm.setOnClickListener {
            val content = mBinding.edContent.text.toString()
            // isEmpty rejects only zero-length text, so a code of just spaces is still sent.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort(R.string.uniapp_input_invite_code)
            } else {
                setInviteCode(content)
            }
        }
    }

    private fun setInviteCode(inviteCode: String) {
        ProgressLoading.get().showDialog(context)
        ProgramUniModel.get().bindInvite(inviteCode) {
            // The loading dialog is closed before branching, so it disappears on both success and
            // failure.
            ProgressLoading.get().dismissDialog()
            if (it) {
                dismissDialog()
                listener?.invoke(true)
            } else {
                listener?.invoke(false)
            }
        }
    }

    fun dismissDialog() {
        dismiss()
    }

    override fun onDismiss() {
        // 隐藏键盘
        KeyboardUtils.hideSoftInput(this)
        super.onDismiss()
    }

    companion object {

        fun show(
            context: Context,
            listener: ((Boolean) -> Unit)? = null
        ) {
            // The edit text gets focus when the popup opens, so the user can type the code
            // straight away.
            XPopup.Builder(context)
                .autoFocusEditText(true)
                .isDestroyOnDismiss(true)
                .asCustom(BindInvitePopup(context, listener)).show()
        }
    }
}
