/*
 * Shows a list of menu entries in a popup anchored to a view, without a shadow background. Each
 * entry is either a PopupMenuItem, which shows an icon and text and runs its own click handler, or
 * a String, which shows only text and is passed to the listener. show builds and displays the
 * popup, and onCreate binds the adapter to the given list and wires the click handling.
 */
package com.tv.detv.module_im.pop

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.base.entity.PopupMenuItem
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.tv.detv.R
import com.tv.detv.R.id

/**
 * IM菜单弹窗
 */
class IMMenuPopup(
    context: Context,
    private val dataList: MutableList<Any>,
    private val listener: ((String) -> Unit)? = null
) : AttachPopupView(context) {

    companion object {
        fun show(
            context: Context,
            atView: View,
            dataList: MutableList<Any>,
            listener: ((String) -> Unit)? = null
        ) {
            // Each call builds a new popup, and isDestroyOnDismiss(true) tears it down when it is
            // dismissed.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .atView(atView)
                .hasShadowBg(false) // 不要阴影背景
                .asCustom(IMMenuPopup(context, dataList, listener) as BasePopupView)
                .show()
        }
    }

    private val mAdapter by lazy { IMMenuAdapter() }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_im_menu
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        // The click handler reads dataList by position, so dataList must stay in step with the
        // adapter's items.
        mAdapter.setNewInstance(dataList)
        mAdapter.setOnItemClickListener { adapter, view, pos ->
            val itemData = dataList[pos]
            // Items of any other type do nothing on click, but the popup still closes.
            if (itemData is PopupMenuItem) {
                itemData.iClick.onClick()
            } else if (itemData is String) {
                listener?.invoke(itemData)
            }
            // Every click closes the menu, even when listener is null.
            dismiss()
        }
    }

    private inner class IMMenuAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_im_menu) {
        override fun convert(holder: BaseViewHolder, item: Any) {
            if (item is PopupMenuItem) {
                holder.setText(R.id.tvItem, "${item.text}")
                holder.setImageResource(R.id.ivIcon, item.iconResourceID)
            } else if (item is String) {
                // String entries have no icon, so the icon view is hidden.
                holder.setGone(R.id.ivIcon, true)
                holder.setText(R.id.tvItem, "${item}")
            }
            // The divider is hidden only on the last row. For example, with 3 items, position 2
            // equals 3 - 1, so its line is hidden.
            if (holder.bindingAdapterPosition == data.size - 1) {
                holder.setGone(R.id.line, true)
            } else {
                holder.setVisible(R.id.line, true)
            }
        }
    }

}
