/*
 * Grid adapter that binds each ProgramEntity in R.layout.item_program_box_grid by loading
 * appletIcon into ivAvatar through GlideUtils and setting appletName as the tvName text.
 */
package com.chat.uikit.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.base.glide.GlideUtils
import com.chat.uikit.R
import com.uni.unilib.bean.ProgramEntity

class ProgramBoxGridAdapter : BaseQuickAdapter<ProgramEntity, BaseViewHolder>(R.layout.item_program_box_grid) {
    override fun convert(holder: BaseViewHolder, item: ProgramEntity) {
        GlideUtils.getInstance().showImg(context, item.appletIcon, holder.getView(R.id.ivAvatar))
        holder.setText(R.id.tvName, item.appletName)
    }
}
