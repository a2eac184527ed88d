/*
 * Lists recharge options, each showing its peas amount and dollar price. The option at currentPos
 * is marked through the root layout's selected state.
 */
package com.tv.detv.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.view.BLConstraintLayout;
import com.tv.detv.R;
import com.tv.detv.module.ConfigListDTO;

public class RechargeAdapter extends BaseQuickAdapter<ConfigListDTO, BaseViewHolder> {

    /**
     * Starts at 0, so the first option is selected. setCurrentPos alone redraws nothing, so
     * callers must refresh the adapter afterwards.
     */
    private int currentPos = 0;

    public int getCurrentPos() {
        return currentPos;
    }

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    public RechargeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConfigListDTO item) {

        holder.setText(R.id.tvPeas, item.getPeas());
        holder.setText(R.id.tvMoney, "$" + item.getMoney());
        BLConstraintLayout mRootLayout = (BLConstraintLayout) holder.getView(R.id.blParentView);
        mRootLayout.setSelected(getItemPosition(item) == currentPos);
    }

}
