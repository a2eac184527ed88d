/*
 * Binds each SysFriendMsgEntity row of R.layout.item_system_notice: datetime and content as text,
 * an optional rounded avatar, an unread dot with the root's selected state, and a title string
 * picked by type. Avatar visibility, dot visibility and selection are set in both branches, so a
 * reused holder does not keep the previous row's state.
 */
package com.chat.uikit.ui.adapter

import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.base.glide.GlideUtils
import com.chat.base.ui.components.FilterImageView
import com.chat.uikit.R
import com.chat.uikit.enity.SysFriendMsgEntity
import com.noober.background.view.BLView

class SystemNoticeAdapter : BaseQuickAdapter<SysFriendMsgEntity, BaseViewHolder>(R.layout.item_system_notice) {
    override fun convert(holder: BaseViewHolder, item: SysFriendMsgEntity) {
        val rootLayout = holder.getView<View>(R.id.rootLayout)

        holder.setText(R.id.tvTime, "${item?.datetime}")
            .setText(R.id.tvContent, "${item?.content}")

        val ivIcon = holder.getView<FilterImageView>(R.id.ivIcon)
        // A non-empty avatar is loaded with 15dp rounded corners, stroke width 0 and made visible.
        // An empty or null avatar hides ivIcon.
        item?.avatar?.apply {
            if (isNotEmpty()) {
                ivIcon.run {
                    GlideUtils.getInstance().showRoundImg(this@SystemNoticeAdapter.context, this@apply,
                        this, SizeUtils.dp2px(15F))
                    setStrokeWidth(0F)
                    visibility = View.VISIBLE
                }
            } else {
                ivIcon.visibility = View.GONE
            }
        } ?: let {
            ivIcon.visibility = View.GONE
        }

        val viewPoint = holder.getView<BLView>(R.id.viewPoint)
        // If unRead is 0, the dot is hidden and the root is marked selected. Any other value or
        // null shows the dot.
        if (item?.unRead == 0) {
            viewPoint.visibility = View.GONE
            rootLayout.isSelected = true
        } else {
            viewPoint.visibility = View.VISIBLE
            rootLayout.isSelected = false
        }

        // Type 1 uses the soul notice string, and types 2 and 3 share the fate string. Other
        // values set no title here.
        when(item?.type) {
            1 -> {
                holder.setText(R.id.tvTitle, context.getString(R.string.str_system_notice_soul))
            }
            2, 3 -> {
                holder.setText(R.id.tvTitle, context.getString(R.string.str_system_notice_fate))
            }
        }
    }
}
