package com.tv.detv.module_im.redpacket.pop.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.core.BasePopupView

/**
 * Dismisses the popup when the screen that shows it is destroyed.
 */
class MyLifeCycleObserver(private val popupView: BasePopupView) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            popupView.dismiss()
        }
    }
}
