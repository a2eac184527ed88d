/*
 * Fills each row of a BaseQuickAdapter list from a BillEntity: the source, the creation time, a
 * signed amount and a divider that is hidden on the last row.
 */
package com.tv.detv.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tv.detv.R;
import com.tv.detv.module.BillEntity;

public class AllBillRecordAdapter extends BaseQuickAdapter<BillEntity, BaseViewHolder> {


    public AllBillRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, BillEntity item) {
        holder.setText(R.id.tvDetailTitle, item.getSource());
        holder.setText(R.id.tvDetailTime, item.getCreateTime());

        // Ops 1 adds "+", ops 2 adds "-", and any other code shows the bare value, so ops 2 with
        // value 5 shows "-5".
        if (item.getOps() == 1) {
            holder.setText(R.id.tvDetailValue, "+" + item.getOpsVal());
        } else if (item.getOps() == 2) {
            holder.setText(R.id.tvDetailValue, "-" + item.getOpsVal());
        } else {
            holder.setText(R.id.tvDetailValue, String.valueOf(item.getOpsVal()));
        }
        // The item's position is compared with the last index of the current data, so only the
        // final entry hides its divider.
        holder.setVisible(R.id.lineShow, getItemPosition(item) == getData().size() - 1 ? false : true);
    }

}
