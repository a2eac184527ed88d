// Stand-in for com.zy.multistatepage.MultiStateContainer and its bindMultiState() extension (MultiStatePage, not served
// by the registry). bindMultiState() puts a container in the view's place (same parent, index and layout params) with
// the view inside; show<T>() replaces what the container shows by the page of state T (made once per state class),
// SuccessState bringing the view back, and passes the state to the callback.
package com.zy.multistatepage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class MultiStateContainer(context: Context, val originTargetView: View) : FrameLayout(context) {

    private val states = HashMap<Class<out MultiState>, Pair<MultiState, View>>()

    inline fun <reified T : MultiState> show(enableAnimator: Boolean = true, noinline onNotifyListener: (T) -> Unit = {}) {
        show(T::class.java, enableAnimator, onNotifyListener)
    }

    fun <T : MultiState> show(clazz: Class<T>, enableAnimator: Boolean = true, onNotifyListener: (T) -> Unit = {}) {
        val (state, view) = states.getOrPut(clazz) {
            val state = clazz.newInstance()
            val view = state.onCreateView(context, LayoutInflater.from(context), this)
            state.onViewCreated(view)
            state to view
        }
        if (getChildAt(0) !== view) {
            removeAllViews()
            (view.parent as? ViewGroup)?.removeView(view)
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        @Suppress("UNCHECKED_CAST")
        onNotifyListener(state as T)
    }
}

fun View.bindMultiState(): MultiStateContainer {
    val parent = parent as? ViewGroup
    val container = MultiStateContainer(context, this)
    if (parent != null) {
        val index = parent.indexOfChild(this)
        val params = layoutParams
        parent.removeView(this)
        parent.addView(container, index, params)
    }
    container.addView(this, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    return container
}
