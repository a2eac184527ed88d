/*
 * Binds one transaction-history row per HistoryDbItemObj. The type string chooses the icon, the
 * label, which address is shown, and the sign and colour of the amount. The time comes straight
 * from the item.
 */
package com.tv.detv.ui.adapter;

import android.graphics.Color;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tv.detv.R;
import com.tv.detv.ui.bean.HistoryDbItemObj;
import com.tv.detv.util.LKAppUtil;

public class HistoryAdapter extends BaseQuickAdapter<HistoryDbItemObj, BaseViewHolder> {
    public HistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryDbItemObj item) {
        AppCompatImageView ivImg = helper.getView(R.id.ivImg);
        AppCompatTextView tvTopValue = helper.getView(R.id.tvTopValue);
        // The switch compares strings, so a null type throws NullPointerException. Only "in" and
        // "out" fill the row.
        switch (item.getType()) {
            case "in"://转入
                ivImg.setImageResource(R.drawable.icon_qb_re_bot);
                helper.setText(R.id.tvDescTop, Utils.getApp().getString(R.string.str_mpc_receive));
                // Incoming rows show the sender address, passed through manipulateString before
                // display.
                helper.setText(R.id.tvFromAddress, LKAppUtil.getInstance().manipulateString(item.getFrom()));
                helper.setText(R.id.tvReTime, item.getTransTime());
                // The text is "+", then the amount formatted by formatMoneyNum, a space and the
                // token code, so the sign always reflects the direction, not the stored amount.
                tvTopValue.setText("+" + LKAppUtil.getInstance().formatMoneyNum(item.getAmount()) + " " + item.getToken());
                tvTopValue.setTextColor(Color.parseColor("#00D779"));
                break;
            case "out"://转出
                ivImg.setImageResource(R.drawable.icon_qb_zz_top);
                helper.setText(R.id.tvDescTop, Utils.getApp().getString(R.string.str_mpc_transfer));
                // Outgoing rows show the recipient (getTo) in the same view that incoming rows use
                // for the sender.
                helper.setText(R.id.tvFromAddress, LKAppUtil.getInstance().manipulateString(item.getTo()));
                helper.setText(R.id.tvReTime, item.getTransTime());
                tvTopValue.setText("-" + LKAppUtil.getInstance().formatMoneyNum(item.getAmount()) + " " + item.getToken());
                tvTopValue.setTextColor(Color.parseColor("#1A1E2A"));
                break;
            // Any other type leaves the icon, texts and colour untouched. A recycled holder can
            // therefore still show a previous item's values.
            default:

                break;
        }
        AppCompatTextView tvBotValue = helper.getView(R.id.tvBotValue);
        switch (item.getStatus()) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }
}
