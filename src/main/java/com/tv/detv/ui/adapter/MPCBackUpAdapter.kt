/*
 * Renders a sectioned list of MPCBackUpBean items for MPC asset backup: the library's
 * BaseSectionQuickAdapter sends header items to convertHeader and other items to convert. Rows
 * show the type text, a backup state and a left image picked by numeric type. Child views
 * registered in init report taps to whatever child-click listener the caller attaches.
 */
package com.tv.detv.ui.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tv.detv.R
import com.tv.detv.module.MPCBackUpBean

/**
 * MPC 资产备份 适配器
 */
class MPCBackUpAdapter : BaseSectionQuickAdapter<MPCBackUpBean, BaseViewHolder>(
    R.layout.item_mpc_back_up_title,null)  {
    /**
     * Section headers use item_mpc_back_up_title and normal rows use item_mpc_back_up. Taps on
     * ivQuestion (or its word) or blBlackItem reach the child-click listener.
     */
    init {
        setNormalLayout(R.layout.item_mpc_back_up)
        addChildClickViewIds(R.id.ivQuestion,R.id.lbQuestion,R.id.blBlackItem)
    }

    override fun convert(holder: BaseViewHolder, item: MPCBackUpBean) {
        holder.setText(R.id.tvType, item.typeStr)

        val btnBackUp = holder.getView<ImageView>(R.id.btnBackUp)

        // For isOnece items, tvState is hidden and only the button icon tells whether isBackUp is
        // set. Other items keep icon_mpc_bf_yun and spell the state out in tvState.
        if (item.isOnece) {
            holder.setGone(R.id.tvState, true)
            if (item.isBackUp) {
                btnBackUp.setImageResource(R.drawable.icon_mpc_bef_y)
            }else{
                btnBackUp.setImageResource(R.drawable.icon_mpc_bf_yun)
            }
        } else {
            holder.setGone(R.id.tvState, false)
            btnBackUp.setImageResource(R.drawable.icon_mpc_bf_yun)
            if (item.isBackUp) {
                holder.setText(R.id.tvState, StringUtils.getString(R.string.str_mpc_backup_succeed))
            }else{
                holder.setText(R.id.tvState, StringUtils.getString(R.string.str_mpc_backup_no))
            }
        }

        val ivLeftImg = holder.getView<ImageView>(R.id.ivLeftImg)
        // Only types 1 and 2 set an image. Any other type leaves ivLeftImg as the layout or a
        // reused holder last set it.
        if (item.type==1) {
            ivLeftImg.setImageResource(R.drawable.icon_mpc_b_left)
        }else if (item.type==2){
            ivLeftImg.setImageResource(R.drawable.icon_mpc_b_google)
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: MPCBackUpBean) {
        helper.setText(R.id.tvTypeHint, item.typeStr)
    }
}
