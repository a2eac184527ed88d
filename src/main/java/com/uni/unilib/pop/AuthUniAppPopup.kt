/*
 * Shows a bottom sheet asking the user to authorize a mini program for the given email, with the
 * program's name and icon. The show helper disables drag, outside taps and back press, so the two
 * buttons are the only way out; each runs its callback first and then dismisses. The popup is
 * destroyed on dismiss, so each show call builds a fresh instance.
 */
package com.uni.unilib.pop

import android.content.Context
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.uni.unilib.R
import com.uni.unilib.bean.ProgramEntity
import com.uni.unilib.databinding.PopAuthUniappBinding

/**
 *授权弹窗
 */
class AuthUniAppPopup(
    context: Context,
    private val email:String,
    private val programEntity: ProgramEntity?,
    private val refuseListener: () -> Unit,
    private val acceptListener: () -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_auth_uniapp
    }

    private lateinit var mBinding: PopAuthUniappBinding

    override fun onCreate() {
        super.onCreate()
        // mBinding is lateinit and set only here, so nothing may read it before onCreate runs.
        mBinding = PopAuthUniappBinding.bind(popupImplView)
        mBinding.tvEmail.text = email
        mBinding.tvUniName.text = programEntity?.appletName
        // A null entity or icon leaves the image view untouched, while the name view simply gets
        // null text.
        programEntity?.appletIcon?.let {
            Glide.with(context).load(it).into(mBinding.ivIcon)
        }
        mBinding.tvRefuse.setOnClickListener {
            refuseListener.invoke()
            dismiss()
        }
        mBinding.tvAgree.setOnClickListener {
            acceptListener.invoke()
            dismiss()
        }
    }

    companion object {

        fun show(
            context: Context,
            email: String,
            programEntity: ProgramEntity?,
            refuseListener: () -> Unit,
            acceptListener: () -> Unit
        ) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(AuthUniAppPopup(context, email,programEntity, refuseListener, acceptListener)).show()
        }
    }
}
