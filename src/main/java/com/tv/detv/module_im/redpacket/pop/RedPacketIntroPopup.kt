/*
 * A bottom popup that shows the red-packet rules and has only a close button. While it is shown,
 * it ties itself to the host's lifecycle through MyLifeCycleObserver and removes the observer on
 * dismiss.
 */
package com.tv.detv.module_im.redpacket.pop

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tv.detv.R
import com.tv.detv.module_im.redpacket.pop.observer.MyLifeCycleObserver

/**
 * 描述: 红包规则
 */
class RedPacketIntroPopup(context: Context) : BottomPopupView(context) {

    /**
     * Null unless the context is a LifecycleOwner, so the cast in onDismiss runs only in that
     * case.
     */
    private var mLifecycleEventObserver: MyLifeCycleObserver? = null //注册监听
    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.ivClose).setOnClickListener { dismiss() }

        //注册监听
        if (context is LifecycleOwner) {
            mLifecycleEventObserver = MyLifeCycleObserver(this)
            (context as LifecycleOwner).lifecycle.addObserver(mLifecycleEventObserver!!)
        }
    }

    override fun onDismiss() {
        mLifecycleEventObserver?.let {
            (context as LifecycleOwner).lifecycle.removeObserver(it)
        }
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_red_packet_intro
    }

    companion object {
        /**
         * Each call builds a new popup that is destroyed on dismiss, so no instance is reused.
         */
        fun show(context: Context) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(RedPacketIntroPopup(context))
                .show()
        }
    }
}
