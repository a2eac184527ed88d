/*
 * Binds withdrawal records into list rows. The title string depends on the type chosen at
 * construction, while the time, amount and colored status label come from each record. The divider
 * is hidden on the last row.
 */
package com.tv.detv.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tv.detv.R;
import com.tv.detv.module.WithdrawEntity;

public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawEntity, BaseViewHolder> {

    /**
     * Type 1 gives every row the str_withdraw_desc title, and any other value gives every row the
     * str_withdraw_ye_title title.
     */
    private int type;

    public WithdrawRecordAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, WithdrawEntity item) {
        if (type == 1) {
            holder.setText(R.id.tvDetailTitle, Utils.getApp().getResources().getString(R.string.str_withdraw_desc));
        } else {
            holder.setText(R.id.tvDetailTitle, Utils.getApp().getResources().getString(R.string.str_withdraw_ye_title));
        }

        holder.setText(R.id.tvDetailTime, item.getCreateTime());
        // getWithWtok is set as text directly, with no sign or unit added.
        holder.setText(R.id.tvDetailValue, item.getWithWtok());

        int status = item.getStatus();
        TextView tvState = (TextView) holder.getView(R.id.tvState);
        // Status 0 and 1 get grey text and status 2 gets purple text. Any other status sets
        // neither text nor color, so the view keeps what it had before.
        switch (status) {
            case 0:
                tvState.setText(Utils.getApp().getResources().getString(R.string.str_tx_state_0));
                tvState.setTextColor(Color.parseColor("#686872"));
                break;
            case 1:
                tvState.setText(Utils.getApp().getResources().getString(R.string.str_tx_state_1));
                tvState.setTextColor(Color.parseColor("#686872"));
                break;
            case 2:
                tvState.setText(Utils.getApp().getResources().getString(R.string.str_tx_state_2));
                tvState.setTextColor(Color.parseColor("#B553FE"));
                break;
        }


        // Only the final item in the current data hides its divider.
        holder.setVisible(R.id.lineShow, getItemPosition(item) == getData().size() - 1 ? false : true);
    }
}
