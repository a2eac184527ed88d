/*
 * Binds one row per TokenListBean. It shows the token icon, or the first letter of the token code
 * when there is no icon URL, plus the token code. It then shows either the formatted amount and a
 * balance line or masks in their place, depending on valueShow.
 */
package com.tv.detv.ui.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tv.detv.R;
import com.tv.detv.ui.bean.TokenListBean;
import com.tv.detv.util.GlideUtil;
import com.tv.detv.util.LKAppUtil;

public class ZCFBAdapter extends BaseQuickAdapter<TokenListBean, BaseViewHolder> {
    public ZCFBAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Defaults to showing values. setValueShow affects only rows bound afterwards, so the caller
     * has to refresh the list for visible rows to change.
     */
    private boolean valueShow = true;

    public void setValueShow(boolean valueShow) {
        this.valueShow = valueShow;
    }

    @Override
    protected void convert(BaseViewHolder helper, TokenListBean item) {
        GlideUtil.setHeadUrl(item.getTokenIcon(), helper.getView(R.id.ivImg),true);
        // Same fallback as the chain list: an empty icon URL with a non-empty code shows its first
        // character, and an empty code leaves tvNoPicText unchanged.
        if (TextUtils.isEmpty(item.getTokenIcon())){
            String data = item.getTokenCode();
            if (!TextUtils.isEmpty(data)){
                String tStr = String.valueOf(data.charAt(0));
                helper.setVisible(R.id.tvNoPicText, true);
                helper.setText(R.id.tvNoPicText, tStr);
            }
        }else{
            helper.setVisible(R.id.tvNoPicText, false);
        }
        helper.setText(R.id.tvNetName,item.getTokenCode());
        if (valueShow) {
            helper.setText(R.id.tvTopValue, LKAppUtil.getInstance().formatMoneyNum(item.getTokenNum()));
            // The balance line fills the resource's placeholder with the formatted getTokenValue.
            helper.setText(R.id.tvBotValue, Utils.getApp().getResources().getString(R.string.str_qb_mpc_balance, LKAppUtil.getInstance().formatMoneyNum(item.getTokenValue())));
        } else {
            // When hidden, both lines show the same fixed mask, so nothing about the amount shows,
            // not even its length.
            helper.setText(R.id.tvTopValue, "****");
            helper.setText(R.id.tvBotValue, "****");
        }
    }


}
