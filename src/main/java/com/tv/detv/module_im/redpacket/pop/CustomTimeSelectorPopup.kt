/*
 * A bottom popup that shows the given labels on a non-cyclic wheel. Confirming passes the chosen
 * countdown in seconds and its label to the listener, then closes the popup. When the context is a
 * LifecycleOwner, onCreate registers a MyLifeCycleObserver built with this popup and onDismiss
 * removes it, so adding and removing stay paired around one showing. The companion show builds a
 * popup that is destroyed on dismiss, so each call creates a new instance.
 */
package com.tv.detv.module_im.redpacket.pop

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tv.detv.R
import com.tv.detv.databinding.PopupCustomTimeSelectorBinding
import com.tv.detv.module_im.redpacket.pop.observer.MyLifeCycleObserver

/**
 * 描述:倒计时弹窗
 */
class CustomTimeSelectorPopup(
    context: Context,
    private val datas: List<String>,
    private val listener: (time: Int, timeStr: String) -> Unit
) : BottomPopupView(context) {

    /**
     * Bound to popupImplView in onCreate; reading it before then throws, because it is lateinit.
     */
    private lateinit var mBinding: PopupCustomTimeSelectorBinding
    /**
     * Stays null when the context is not a LifecycleOwner, and then removeLifeCycleObserver does
     * nothing.
     */
    private var mLifecycleEventObserver: MyLifeCycleObserver? = null //注册监听
    override fun onCreate() {
        super.onCreate()
        mBinding = PopupCustomTimeSelectorBinding.bind(popupImplView)
        registerLifeCycleObserver()
        mBinding.tvCancel.setOnClickListener { dismiss() }
        mBinding.tvSure.setOnClickListener {
            // Items 0 to 2 map to 180, 300 and 600 seconds, so datas needs at least three entries.
            // Any other index calls no listener but still dismisses.
            when (mBinding.wheelView.currentItem) {
                0 -> {
                    listener(3 * 60, datas[0])
                }

                1 -> {
                    listener(5 * 60, datas[1])
                }

                2 -> {
                    listener(10 * 60, datas[2])
                }
            }
            dismiss()
        }
        initWheelView()
    }

    private fun registerLifeCycleObserver() {
        //注册监听
        if (context is LifecycleOwner) {
            mLifecycleEventObserver = MyLifeCycleObserver(this)
            (context as LifecycleOwner).lifecycle.addObserver(mLifecycleEventObserver!!)
        }
    }

    private fun initWheelView() {

        mBinding.wheelView.apply {
            isCyclic = false
            setLineSpacingMultiplier(2f)
            adapter = ArrayWheelAdapter(datas)
        }
    }

    private fun removeLifeCycleObserver() {
        // The cast below is reached only when the observer exists, and the observer is created
        // only after the context passed the LifecycleOwner check.
        mLifecycleEventObserver?.let {
            (context as LifecycleOwner).lifecycle.removeObserver(it)
        }
    }

    override fun onDismiss() {
        removeLifeCycleObserver()
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_custom_time_selector
    }

    companion object {
        fun show(
            context: Context,
            datas: List<String>,
            listener: (time: Int, timeStr: String) -> Unit
        ) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(CustomTimeSelectorPopup(context, datas, listener))
                .show()

        }
    }
}
