/*
 * Loading page for a multi-state container that inflates the loading layout and lets callers
 * recolor its root view; unlike the empty and error pages, it has no retry action.
 */
package com.ralrotia.baselib.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.whiste.baselib.R
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

/**
 * 自定义加载状态
 */
class LoadingState : MultiState() {
    /**
     * Valid only after onViewCreated, so setBackground must come after it.
     */
    private lateinit var mRetryView: View

    override fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View {
        return inflater.inflate(R.layout.layout_state_loading, container as ViewGroup?, false)
    }

    override fun onViewCreated(view: View) {
        mRetryView = view.findViewById(R.id.rootView)
    }

    fun setBackground(color: Int) {
        mRetryView.setBackgroundColor(color)
    }
}
