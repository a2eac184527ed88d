/*
 * Shows the same sectioned MPCBackUpBean list for asset restore, reusing the backup title and row
 * layouts. Here btnBackUp itself is a clickable child view. Headers hide the question icon and its
 * word.
 */
package com.tv.detv.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tv.detv.R
import com.tv.detv.module.MPCBackUpBean

/**
 *  资产恢复
 */
class MPCRestoreAdapter : BaseSectionQuickAdapter<MPCBackUpBean, BaseViewHolder>(
    R.layout.item_mpc_back_up_title,null)  {
    init {
        setNormalLayout(R.layout.item_mpc_back_up)
        addChildClickViewIds(R.id.ivQuestion,R.id.btnBackUp,R.id.blBlackItem)
    }

    override fun convert(holder: BaseViewHolder, item: MPCBackUpBean) {
        holder.setText(R.id.tvType, item.typeStr)

        val btnBackUp = holder.getView<ImageView>(R.id.btnBackUp)

        // Only isOnece items are changed: tvState is hidden and btnBackUp gets icon_mpc_bf_yun
        // whatever isBackUp is. Other items keep tvState and the icon as the layout or a reused
        // holder left them.
        if (item.isOnece) {
            holder.setGone(R.id.tvState, true)
            if (item.isBackUp) {
                btnBackUp.setImageResource(R.drawable.icon_mpc_bf_yun)
            }else{
                btnBackUp.setImageResource(R.drawable.icon_mpc_bf_yun)
            }
        }

        val ivLeftImg = holder.getView<ImageView>(R.id.ivLeftImg)
        // Type 1 or 2 picks the left image; other types set nothing.
        if (item.type==1) {
            ivLeftImg.setImageResource(R.drawable.icon_mpc_b_left)
        }else if (item.type==2){
            ivLeftImg.setImageResource(R.drawable.icon_mpc_b_google)
        }
    }

    /**
     * Headers hide the question icon and its word.
     */
    override fun convertHeader(helper: BaseViewHolder, item: MPCBackUpBean) {
        helper.setText(R.id.tvTypeHint, item.typeStr)
            .setGone(R.id.ivQuestion,true)
            .setGone(R.id.lbQuestion,true)
    }
}
