/*
 * Binds each SystemMsgEntity to R.layout.item_gong_gao: it shows createTime as text, shows the
 * content after CharacterParser.extractTextFromHtml, and sets an unread dot and the root's
 * selected state from unRead.
 */
package com.chat.uikit.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.uikit.R
import com.chat.uikit.enity.SystemMsgEntity
import com.chat.uikit.utils.CharacterParser
import com.noober.background.view.BLView

class GongGaoAdapter : BaseQuickAdapter<SystemMsgEntity, BaseViewHolder>(R.layout.item_gong_gao) {
    override fun convert(holder: BaseViewHolder, item: SystemMsgEntity) {
        val rootLayout = holder.getView<View>(R.id.rootLayout)
        val tvContent = holder.getView<TextView>(R.id.tvContent)

        holder.setText(R.id.tvTime, "${item?.createTime}")

        tvContent.text = CharacterParser.extractTextFromHtml(item?.content)

        val viewPoint = holder.getView<BLView>(R.id.viewPoint)
        // If unRead is 0, the dot is hidden and the root is selected. Any other value (for example
        // 2) or a null item shows the dot and clears the selection.
        if (item?.unRead == 0) {
            viewPoint.visibility = View.GONE
            rootLayout.isSelected = true
        } else {
            viewPoint.visibility = View.VISIBLE
            rootLayout.isSelected = false
        }
    }
}
