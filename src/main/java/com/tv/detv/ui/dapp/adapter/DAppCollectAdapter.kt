/*
 * Binds each DappItemBean to an item_dapp_collect row, loading its icon into ivAvatar through
 * GlideUtils and its name into tvName.
 */
package com.tv.detv.ui.dapp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.base.glide.GlideUtils
import com.tv.detv.R
import com.tv.detv.ui.dapp.bean.DappItemBean

class DAppCollectAdapter : BaseQuickAdapter<DappItemBean, BaseViewHolder>(R.layout.item_dapp_collect) {

    override fun convert(holder: BaseViewHolder, item: DappItemBean) {
        GlideUtils.getInstance().showImg(context, item.icon, holder.getView<ImageView>(R.id.ivAvatar))
        // tvName gets the nullable name as is, with no fallback text.
        holder.setText(R.id.tvName, item.name)
    }

}
