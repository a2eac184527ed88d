/*
 * Fills each row of a group red packet's received list with the claimer's avatar, name, claim
 * time, amount followed by the money unit string, and a best luck badge. setLuckyList marks chosen
 * records as lucky in the adapter's data and posts a "luck" payload for each one. The payload
 * version of convert then only updates the badge, leaving the rest of the row as bound.
 */
package com.tv.detv.module_im.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.uikit.model.bean.GroupRedPacketRecordBean
import com.ralrotia.baselib.util.GlideEngineUtil
import com.tv.detv.R

class GroupRedPacketDetailAdapter : BaseQuickAdapter<GroupRedPacketRecordBean,BaseViewHolder>(R.layout.item_group_redpg_received){
    override fun convert(holder: BaseViewHolder, item: GroupRedPacketRecordBean) {
        GlideEngineUtil.loadAvatar(item.avatar,holder.getView<ImageView>(R.id.ivAvatar))
        holder.setText(R.id.tvName,item.uname.toString())
        holder.setText(R.id.tvTime,item.createDate.toString())
        holder.setText(R.id.tvMoney,item.quality?.toString()+context.getString(R.string.str_red_packet_money_unit))
        // Both branches are needed because recycled rows may still show the badge from an earlier
        // item.
        if (item.isLuck){
            //最佳手气
            holder.setVisible(R.id.layoutBestLuck,true)
        }else{
            holder.setGone(R.id.layoutBestLuck,true)
        }

    }

    override fun convert(
        holder: BaseViewHolder,
        item: GroupRedPacketRecordBean,
        payloads: List<Any>
    ) {
        // Only a payload whose text is "luck", as sent by setLuckyList, is acted on; any other
        // payload leaves the row unchanged.
        for (any in payloads){
            if (any.toString() == "luck"){
                if (item.isLuck){
                    //最佳手气
                    holder.setVisible(R.id.layoutBestLuck,true)
                }else{
                    holder.setGone(R.id.layoutBestLuck,true)
                }
            }
        }

    }

    fun setLuckyList(luckList: List<GroupRedPacketRecordBean>) {
        luckList.forEach {
            // Each record is found in the current data by equality, so the list must hold matching
            // items.
            val indexOf = data.indexOf(it)
            (data[indexOf] as GroupRedPacketRecordBean).isLuck = true
            notifyItemChanged(indexOf, "luck")
        }
    }
}
