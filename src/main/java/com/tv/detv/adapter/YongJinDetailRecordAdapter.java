/*
 * Shows commission entries with the goods name, the time and a price followed by a payment-type
 * label, and hides the divider on the last row.
 */
package com.tv.detv.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tv.detv.R;
import com.tv.detv.module.YongJinDetailBean;

public class YongJinDetailRecordAdapter extends BaseQuickAdapter<YongJinDetailBean, BaseViewHolder> {


    public YongJinDetailRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, YongJinDetailBean item) {

        // Pay type 1 adds "USDT", type 2 adds "TOK", and any other type adds nothing, so price 5
        // with type 1 shows "+5USDT".
        String payTypeName = "";
        if (item.getPayType() == 1) {
            payTypeName = "USDT";
        } else if (item.getPayType() == 2) {
            payTypeName = "TOK";
        }

        holder.setText(R.id.tvDetailDesc, item.getGoodsName());
        holder.setText(R.id.tvDetailTime, item.getCreateTime());
        holder.setText(R.id.tvDetailValue, "+" + item.getPrice() + payTypeName);
        holder.setVisible(R.id.lineShow, getItemPosition(item) != getData().size() - 1);
    }
}
