/*
 * A centered popup at 80% of the screen width, closed by a button or by a touch outside it. While
 * it is shown, it registers a MyLifeCycleObserver on a LifecycleOwner context, and onDismiss
 * removes it, in the same way as the other red-packet popups.
 */
package com.tv.detv.module_im.redpacket.pop

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.tv.detv.R
import com.tv.detv.databinding.PopupRedpacketNullJoinBinding
import com.tv.detv.module_im.redpacket.pop.observer.MyLifeCycleObserver

class RedPacketNullJoinPopup(context: Context) : CenterPopupView(context) {

    private lateinit var mBinding: PopupRedpacketNullJoinBinding
    private var mLifecycleEventObserver: MyLifeCycleObserver? = null //注册监听
    override fun onCreate() {
        super.onCreate()
        // Binding must come before initView, which reads popCenterRight from it.
        mBinding = PopupRedpacketNullJoinBinding.bind(popupImplView)

        registerLifeCycleObserver()

        initView()

    }



    private fun registerLifeCycleObserver() {
        //注册监听
        if (context is LifecycleOwner) {
            mLifecycleEventObserver = MyLifeCycleObserver(this)
            (context as LifecycleOwner).lifecycle.addObserver(mLifecycleEventObserver!!)
        }
    }


    private fun initView() {
        mBinding.popCenterRight.setOnClickListener { dismiss() }
    }


    private fun removeLifeCycleObserver() {
        mLifecycleEventObserver?.let {
            (context as LifecycleOwner).lifecycle.removeObserver(it)
        }
    }

    override fun onDismiss() {
        removeLifeCycleObserver()
        super.onDismiss()
    }

    override fun getPopupWidth(): Int {
        // Example: a 1080-pixel-wide screen gives 1080 × 0.8 = 864 pixels, and toInt drops any
        // fraction.
        return (ScreenUtils.getScreenWidth() * 0.8f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_redpacket_null_join
    }

    companion object {
        /**
         * Turns off auto-focus of edit texts and allows dismissal by an outside touch. The popup
         * is destroyed on dismiss, so each call makes a new instance.
         */
        fun show(context: Context) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .autoFocusEditText(false)
                .dismissOnTouchOutside(true)
                .asCustom(RedPacketNullJoinPopup(context))
                .show()
        }
    }
}
