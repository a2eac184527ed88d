/*
 * Binds DappItemBean rows with icon, name and description. An int type, given at construction or
 * changed with setType, decides whether two extra views are hidden.
 */
package com.tv.detv.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tv.detv.R;
import com.tv.detv.ui.dapp.bean.DappItemBean;
import com.tv.detv.util.GlideUtil;

public class MPCDAppDataAdapter extends BaseQuickAdapter<DappItemBean, BaseViewHolder> {

    /**
     * 0 leaves ivQxSc and lbQxSc as the layout defines them. 2 hides them. Any other value makes
     * them visible.
     */
    private int type;

    /**
     * Only rows bound afterwards see the new type. Rows already on screen keep their visibility
     * until they are rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

    public MPCDAppDataAdapter(int layoutResId,int type) {
        super(layoutResId);
        this.type=type;
    }


    @Override
    protected void convert(BaseViewHolder helper, DappItemBean item) {
        GlideUtil.setImgUrl(item.getIcon(), helper.getView(R.id.ivAvatar));
        helper.setText(R.id.tvDTitle, item.getName());
        helper.setText(R.id.tvDDesc, item.getContent());

        try {
            // For example, type 1 calls setGone(false), which shows both views.
            if (type!=0){
                helper.setGone(R.id.ivQxSc,type==2);
                helper.setGone(R.id.lbQxSc,type==2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
