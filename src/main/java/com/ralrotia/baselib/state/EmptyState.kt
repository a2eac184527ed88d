/*
 * Empty-data page for a multi-state container: it inflates the empty layout, keeps the layout's
 * root view, and lets callers attach a retry click action or set a background color on that view.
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
 * 自定义空数据
 */
class EmptyState : MultiState() {
    /**
     * Set in onViewCreated; calling onRetry or setBackground before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mRetryView: View
    override fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View {
        return inflater.inflate(R.layout.layout_state_empty, container as ViewGroup?, false)
    }

    override fun onViewCreated(view: View) {
        mRetryView = view.findViewById(R.id.rootView)
    }

    fun onRetry(callBackListener: () -> Unit) {
        mRetryView.setOnClickListener {
            callBackListener()
        }
    }

    fun setBackground(color: Int) {
        mRetryView.setBackgroundColor(color)
    }
}
