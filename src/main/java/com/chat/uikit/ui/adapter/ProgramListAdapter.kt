/*
 * Binds each ProgramEntity in R.layout.item_program_list: it loads appletIcon through GlideUtils,
 * sets the name and description text, then hides tvDesc when there is no description.
 */
package com.chat.uikit.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.base.glide.GlideUtils
import com.chat.uikit.R
import com.uni.unilib.bean.ProgramEntity

class ProgramListAdapter : BaseQuickAdapter<ProgramEntity, BaseViewHolder>(R.layout.item_program_list) {

    override fun convert(holder: BaseViewHolder, item: ProgramEntity) {
        GlideUtils.getInstance().showImg(context, item.appletIcon, holder.getView(R.id.ivAvatar))
        holder.setText(R.id.tvName, item.appletName.toString() + "")
            .setText(R.id.tvDesc, item.describes.toString() + "")

        // A null describes still becomes text above, but setGone hides tvDesc. Otherwise tvDesc is
        // made visible again, so a reused holder does not stay hidden.
        if (item.describes.isNullOrEmpty()) {
            holder.setGone(R.id.tvDesc, true)
        } else {
            holder.setVisible(R.id.tvDesc, true)
        }
    }
}
