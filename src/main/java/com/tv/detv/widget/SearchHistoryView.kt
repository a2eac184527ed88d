/*
 * Shows a list of arbitrary items as text chips that wrap into rows, and reports which one the
 * user tapped. The constructor builds a RecyclerView with a flexbox layout and the lazily created
 * adapter, then wires the adapter's item clicks to the stored callback; setData, addData and
 * clearData only change the adapter's list, so the view redraws from it.
 */
package com.tv.detv.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.tv.detv.R

class SearchHistoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Read at click time, so it may be set or replaced before or after data arrives; while it is
     * null, taps are ignored.
     */
    private var mCallBackListener: ((Any) -> Unit)? = null

    private val mHistoryAdapter by lazy { HistoryAdapter() }

    init {
        addRecyclerView()
        setListener()
    }

    private fun setListener() {
        mHistoryAdapter.setOnItemClickListener { _, _, position ->
            mCallBackListener?.let { block -> block(mHistoryAdapter.data[position]) }
        }
    }

    private fun addRecyclerView() {
        val rv = RecyclerView(context)
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.run {
            // WRAP lets items flow onto a new line when a row is full, and FLEX_START packs each
            // row to the left.
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        rv.layoutManager = flexboxLayoutManager
        rv.adapter = mHistoryAdapter

        val layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        rv.layoutParams = layoutParams

        addView(rv)
    }

    private inner class HistoryAdapter :
        BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_search_history) {
        override fun convert(holder: BaseViewHolder, item: Any) {
            // Each item is shown through toString(), so any type can be passed in.
            holder.setText(R.id.tvContent, item.toString())
        }

    }

    fun setData(data: MutableList<Any>? = null) {
        mHistoryAdapter.setNewInstance(data)
    }

    fun clearData() {
        mHistoryAdapter.setNewInstance(null)
    }

    fun addData(data: Any) {
        mHistoryAdapter.addData(data)
    }

    fun setOnItemClickListener(callbackListener: ((Any) -> Unit)? = null) {
        mCallBackListener = callbackListener
    }
}
