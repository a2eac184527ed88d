/*
 * Binds each payment choice to a row showing its getPayDouZi amount, a title and description
 * picked by the choice's type, and a check mark when the choice is selected.
 */
package com.tv.detv.adapter.playshort;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tv.detv.R;

import java.util.List;

public class PayMentAdapter extends BaseQuickAdapter<PayMentObj, BaseViewHolder> {

    public PayMentAdapter(List<PayMentObj> data) {
        super(R.layout.item_short_play_dialog_payment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayMentObj item) {
        helper.setText(R.id.dou_zi_tv, String.valueOf(item.getPayDouZi()));
        // Type 0 uses the strings for this episode's price and type 1 those for the complete
        // collection's price; any other type leaves both texts as the layout or an earlier bind
        // set them.
        switch (item.getType()) {
            case 0:
                helper.setText(R.id.type_tv, R.string.str_price_of_this_episode);
                helper.setText(R.id.type_describe_tv, R.string.str_price_of_this_episode_describe);
                break;
            case 1:
                helper.setText(R.id.type_tv, R.string.str_complete_collection_price);
                helper.setText(R.id.type_describe_tv, R.string.str_complete_collection_price_describe);
                break;
        }
        // setVisible hides the mark without removing its space, so unselected rows keep the same
        // width as the selected one.
        helper.setVisible(R.id.pay_select_iv, item.isSelect());
    }
}
