/*
 * Binds a list of GasChooseBean options. Each row's title comes from one of four known type keys.
 * The row also shows a gwei figure, a gas amount with its token, and a balance line built from
 * getUsdt, mostly through formatted string resources. Selection is drawn only by setting the
 * selected state on two views, so the layout's state drawables decide the look. Which item is
 * selected lives in the beans.
 */
package com.tv.detv.ui.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tv.detv.R;
import com.tv.detv.ui.bean.GasChooseBean;
import com.tv.detv.util.LKAppUtil;

public class KuangGongSetAdapter extends BaseQuickAdapter<GasChooseBean, BaseViewHolder> {
    public KuangGongSetAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GasChooseBean item) {
        TextView tvKGTitle = helper.getView(R.id.tvKGTitle);
        switch (item.getType()) {
            case "slow":
                tvKGTitle.setText(Utils.getApp().getResources().getString(R.string.str_qb_sd_hm));
                break;
            case "normal":
                tvKGTitle.setText(Utils.getApp().getResources().getString(R.string.str_qb_sd_yb));
                break;
            case "fast":
                tvKGTitle.setText(Utils.getApp().getResources().getString(R.string.str_qb_sd_ks));
                break;
            case "veryFast":
                tvKGTitle.setText(Utils.getApp().getResources().getString(R.string.str_qb_sd_jk));
                break;
            // An unrecognised type leaves the title as it was, which on a recycled holder is the
            // previous item's title.
            default:
                break;
        }

        // getGwei is passed as a format argument, so the resource's placeholder decides how the
        // number is printed.
        helper.setText(R.id.TVkGType, Utils.getApp().getResources().getString(R.string.str_qb_dw_gwei, item.getGwei()));
        helper.setText(R.id.tvMKgValue, LKAppUtil.getInstance().formatMoneyNum(item.getGas()) + " " + item.getGasToken());
        helper.setText(R.id.tvMKgBotV, Utils.getApp().getResources().getString(R.string.str_qb_mpc_balance, LKAppUtil.getInstance().formatMoneyNum(item.getUsdt())));
        // Both views get the same flag, so the row container and the check icon stay in step.
        helper.getView(R.id.clAllTop).setSelected(item.isSelect());
        helper.getView(R.id.ivChecked).setSelected(item.isSelect());
    }
}
