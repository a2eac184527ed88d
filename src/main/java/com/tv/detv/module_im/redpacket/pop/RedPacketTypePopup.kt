/*
 * Shows a bottom sheet listing two red packet types and reports the chosen type as an Int code to
 * an optional listener, then closes. onCreate registers a lifecycle observer when the context is a
 * LifecycleOwner, wires the cancel button and fills the list. onDismiss removes that observer
 * before the base dismissal.
 */
package com.tv.detv.module_im.redpacket.pop

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tv.detv.R
import com.tv.detv.module_im.redpacket.pop.observer.MyLifeCycleObserver

/**
 * 描述：
 * - 红包类型弹框.
 */
class RedPacketTypePopup(context: Context, private val listener: ((Int) -> Unit)? = null) :
    BottomPopupView(context) {

    /**
     * Non-null only when registration happened; removeLifeCycleObserver relies on that to skip
     * contexts that are not LifecycleOwners.
     */
    private var mLifecycleEventObserver: MyLifeCycleObserver? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_red_packet_type
    }

    private val mAdapter by lazy { RedPacketTypeAdapter() }

    override fun onCreate() {
        super.onCreate()

        registerLifeCycleObserver()
        findViewById<View>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }

        initRV()
    }

    private fun registerLifeCycleObserver() {
        if (context is LifecycleOwner) {
            mLifecycleEventObserver = MyLifeCycleObserver(this)
            (context as LifecycleOwner).lifecycle.addObserver(mLifecycleEventObserver!!)
        }
    }

    private fun initRV() {
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        mAdapter.setNewInstance(
            mutableListOf(
                context.getString(R.string.str_red_packet_type_spell),
                context.getString(R.string.str_red_packet_type_normal)
            )
        )
        // Row position is mapped to a code, not passed through: row 0 (spell) sends 1 and row 1
        // (normal) sends 0. Any other position, or a null listener, sends nothing but still closes
        // the sheet.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> listener?.invoke(1)
                1 -> listener?.invoke(0)
            }
            dismiss()
        }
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

    companion object {
        /**
         * Any Context is accepted, but the observer is registered only when that context is a
         * LifecycleOwner.
         */
        fun show(context: Context, listener: ((Int) -> Unit)? = null) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(RedPacketTypePopup(context, listener))
                .show()
        }
    }

    private class RedPacketTypeAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_live_red_packet_type_item) {
        /**
         * Each row shows its label string as given.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvItem, item)
        }
    }
}
