/*
 * Pops up a list anchored to a given view, lets the user pick one entry and hands it back. show()
 * configures and opens the popup; onCreate() then binds the layout, fills the adapter with the
 * entries, each shown through getItemText(), and on a tap calls the listener with the chosen entry
 * before closing.
 */
package com.tv.detv.widget.popup

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.tv.detv.R
import com.tv.detv.databinding.PopupCommonAttachBinding

/**
 * 绑定控件的Popup
 *
 */
class CommonAttachPopup(
    context: Context,
    private val atView: View,
    private val datas: MutableList<MultiItemPopupEntity>?,
    private val selectorListener: (Any?) -> Unit
) : AttachPopupView(context) {

    companion object {
        fun show(
            context: Context,
            atView: View,
            datas: MutableList<MultiItemPopupEntity>?,
            selectorListener: (Any?) -> Unit
        ): BasePopupView {
            // The popup is destroyed on dismiss, has no dimmed background, is shifted 10 pixels
            // down from the anchor and is centered horizontally on it.
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .offsetY(10)
                .isViewMode(true)
                .isCenterHorizontal(true)
                .atView(atView)
                .asCustom(CommonAttachPopup(context, atView, datas, selectorListener))
                .show()
        }
    }

    private lateinit var mBinding: PopupCommonAttachBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupCommonAttachBinding.bind(popupImplView)
        mBinding.recyclerView.adapter = mItemAdapter
        mItemAdapter.setNewInstance(datas)

        mItemAdapter.setOnItemClickListener { _, _, position ->
            selectorListener.invoke(datas?.get(position))
            dismiss()
        }

    }


    private inner class ItemAdapter :
        BaseQuickAdapter<MultiItemPopupEntity, BaseViewHolder>(R.layout.item_common_attch) {
        override fun convert(holder: BaseViewHolder, item: MultiItemPopupEntity) {
            holder.setText(R.id.tvItem, item.getItemText())
        }
    }

    /**
     * Lazy, so the adapter is created on its first use in onCreate() even though it is declared
     * below it.
     */
    private val mItemAdapter by lazy { ItemAdapter() }

    override fun doShowAnimation() {
        super.doShowAnimation()
    }

    override fun getMaxHeight(): Int {
        // Caps the list height at 200 dp, converted to pixels for the current screen.
        return SizeUtils.dp2px(200f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_common_attach
    }

    interface MultiItemPopupEntity {
        fun getItemText(): String
    }
}
