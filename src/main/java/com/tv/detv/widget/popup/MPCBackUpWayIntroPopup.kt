/*
 * Shows a bottom sheet that explains one backup method, with local or remote title and body text
 * chosen by the type passed in. The companion show builds the popup through XPopup and destroys it
 * on dismiss. onCreate then binds the layout and wires the close and confirm controls so that each
 * dismisses it.
 */
package com.tv.detv.widget.popup

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tv.detv.R
import com.tv.detv.databinding.PopupMpcBackUpLocalIntroBinding

class MPCBackUpWayIntroPopup(context: Context, private val type: Int) : BottomPopupView(context) {

    private lateinit var mBinding: PopupMpcBackUpLocalIntroBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_mpc_back_up_local_intro
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupMpcBackUpLocalIntroBinding.bind(popupImplView)
        // Only -1 selects the local texts; every other value, such as 0 or 1, gets the remote
        // texts.
        if (type == -1) {
            mBinding.tvTitle.text = StringUtils.getString(R.string.str_mpc_backup_type_local_title)
            mBinding.tvContent.text =
                StringUtils.getString(R.string.str_mpc_backup_type_local_intro)
        } else {
            mBinding.tvTitle.text = StringUtils.getString(R.string.str_mpc_backup_type_remote_title)
            mBinding.tvContent.text =
                StringUtils.getString(R.string.str_mpc_backup_type_remote_intro)
        }

        // The lbClose view is looked up directly and forwards its clicks to ivClose, so both share
        // the dismiss handler set just below.
        popupImplView.findViewById<View>(R.id.lbClose).setOnClickListener { mBinding.ivClose.performClick() }
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mBinding.tvSure.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun show(context: Context, type: Int) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(MPCBackUpWayIntroPopup(context, type))
                .show()
        }
    }
}
