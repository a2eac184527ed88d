/*
 * Binds each WalletQuestionBean's title and icon into a row, and hides the line divider on the
 * last row only.
 */
package com.tv.detv.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tv.detv.R
import com.tv.detv.module.WalletQuestionBean

class WalletQuestionAdapter :
    BaseQuickAdapter<WalletQuestionBean, BaseViewHolder>(R.layout.adapter_wallet_question) {
    override fun convert(holder: BaseViewHolder, item: WalletQuestionBean) {

        holder.setText(R.id.tvItem, item.title)
            .setImageResource(R.id.ivItem, item.resId)
        // Rows are recycled, so the divider must be made visible again explicitly, or a reused
        // last row would keep it hidden.
        if (holder.bindingAdapterPosition==data.size-1){
            holder.setGone(R.id.line,true)
        }else{
            holder.setVisible(R.id.line,true)
        }
    }
}
