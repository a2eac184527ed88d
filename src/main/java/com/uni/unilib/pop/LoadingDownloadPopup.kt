/*
 * Center popup with a circular progress view, driven by calling updateProgress on the instance
 * that show returns. show passes neither a program entity nor a listener, and it disables drag,
 * outside taps and back press. As a result, the popup closes only when the caller dismisses the
 * returned view.
 */
package com.uni.unilib.pop

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.uni.unilib.R
import com.uni.unilib.bean.ProgramEntity
import com.uni.unilib.databinding.PopLoadingDownloadBinding

/**
 *下载进度弹窗
 */
class LoadingDownloadPopup(
    context:Context,
    private val programEntity: ProgramEntity?,
    private val refuseListener: (() -> Unit)? = null
):CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_loading_download
    }

    private lateinit var mBinding:PopLoadingDownloadBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = PopLoadingDownloadBinding.bind(popupImplView)
        programEntity?.appletIcon
    }
    /**
     * Reads mBinding, so it must only be called after the popup's onCreate has run.
     */
    fun updateProgress(currentPercent: Float) {
        mBinding.apply {
            // Clamps at 100 and truncates the fraction, so 42.9 becomes 42 and 130 becomes 100.
            circleProgressView.progress = if (currentPercent >= 100) 100 else currentPercent.toInt()
        }
    }

    companion object{

        fun show(
            context: Context,
        ):BasePopupView {
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    LoadingDownloadPopup(
                         context,null,null
                    )
                ).show()
        }
    }
}
