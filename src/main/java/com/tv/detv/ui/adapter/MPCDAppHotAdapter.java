/*
 * Binds DappItemBean rows with icon, name and description. When the constructor's type is 1, it
 * also shows or hides a marker image according to the item's collect flag.
 */
package com.tv.detv.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tv.detv.R;
import com.tv.detv.ui.dapp.bean.DappItemBean;
import com.tv.detv.util.GlideUtil;

public class MPCDAppHotAdapter extends BaseQuickAdapter<DappItemBean, BaseViewHolder> {

    private int type;

    public MPCDAppHotAdapter(int layoutResId,int type) {
        super(layoutResId);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DappItemBean item) {
        GlideUtil.setImgUrl(item.getIcon(), helper.getView(R.id.ivAvatar));
        helper.setText(R.id.tvDTitle,item.getName());
        helper.setText(R.id.tvDDesc,item.getContent());

        // For any type other than 1, ivScState is never touched and keeps its layout visibility.
        if (type==1){
            AppCompatImageView imageView=helper.getView(R.id.ivScState);
            // getCollect returns a Boolean. The null check comes before unboxing, so a missing
            // value counts as not collected instead of throwing.
            if (item.getCollect()!=null && item.getCollect()){
                imageView.setVisibility(View.VISIBLE);
            }else{
                imageView.setVisibility(View.GONE);
            }
        }
    }
}
