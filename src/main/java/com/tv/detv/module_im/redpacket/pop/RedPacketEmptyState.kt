/*
 * An empty-data page state for a MultiStateContainer. It inflates the shared empty layout, swaps
 * in the red-packet empty image, and lets the caller attach a retry action to the whole root view.
 */
package com.tv.detv.module_im.redpacket.pop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.tv.detv.R
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

class RedPacketEmptyState : MultiState() {
    //空数据
    private lateinit var mRetryView: View

    override fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View {
        return inflater.inflate(R.layout.layout_state_empty, container as ViewGroup, false)
    }

    override fun onViewCreated(view: View) {
        mRetryView = view.findViewById(R.id.rootView)
        view.findViewById<ImageView>(R.id.ivEmpty).setImageResource(R.mipmap.ic_empty_redpacket)
    }

    /**
     * Call this only after onViewCreated, because mRetryView is lateinit. A later call replaces
     * the earlier click action.
     */
    fun onRetry(callBackListener: () -> Unit) {
        mRetryView.setOnClickListener {
            callBackListener()
        }
    }
}
