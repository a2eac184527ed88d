/*
 * Binds one row per LianBean chain. The icon is loaded with setHeadUrl. When there is no icon URL,
 * a text view shows the first letter of the chain code instead. A check mark follows
 * isChooseState.
 */
package com.tv.detv.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tv.detv.R;
import com.tv.detv.ui.bean.LianBean;
import com.tv.detv.util.GlideUtil;

public class NetWorkChooseAdapter extends BaseQuickAdapter<LianBean, BaseViewHolder> {
    public NetWorkChooseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LianBean item) {
        GlideUtil.setHeadUrl(item.getChainIcon(), helper.getView(R.id.ivImg),true);
        // For example, an empty icon URL with chain code "xyz" shows "x". If the code is empty
        // too, tvNoPicText keeps whatever visibility and text it last had.
        if (TextUtils.isEmpty(item.getChainIcon())){
            String data = item.getChainCode();
            if (!TextUtils.isEmpty(data)){
                String tStr = String.valueOf(data.charAt(0));
                helper.setVisible(R.id.tvNoPicText, true);
                helper.setText(R.id.tvNoPicText, tStr);
            }
        }else{
            helper.setVisible(R.id.tvNoPicText, false);
        }
        helper.setText(R.id.tvNetName,item.getChainName());
        // setVisible leaves the view's space reserved when hidden, so toggling the selection does
        // not shift the row's layout.
        helper.setVisible(R.id.ivChecked,item.isChooseState());
    }


}
