/*
 * Binds each ProgramEntity to an item_msg_program row, loading appletIcon into ivAvatar through
 * GlideUtils and writing appletName into tvName.
 */
package com.chat.uikit.fragment

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.base.glide.GlideUtils
import com.chat.uikit.R
import com.uni.unilib.bean.ProgramEntity

class MsgProgramAdapter : BaseQuickAdapter<ProgramEntity, BaseViewHolder>(R.layout.item_msg_program){

    override fun convert(holder: BaseViewHolder, item: ProgramEntity) {
        GlideUtils.getInstance().showImg(context, item.appletIcon, holder.getView<ImageView>(R.id.ivAvatar))

        holder.setText(R.id.tvName, item.appletName)
    }
}
