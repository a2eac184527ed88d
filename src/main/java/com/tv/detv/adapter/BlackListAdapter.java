/*
 * Shows one blocked user per row of a BaseQuickAdapter list, with the avatar loaded through
 * GlideUtil and the user name beside it.
 */
package com.tv.detv.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tv.detv.R;
import com.tv.detv.module.UserBlackListObj;
import com.tv.detv.util.GlideUtil;

public class BlackListAdapter extends BaseQuickAdapter<UserBlackListObj.DataBean, BaseViewHolder> {


    public BlackListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserBlackListObj.DataBean item) {

        // The cast needs the ivAvatar view in the row layout to be an ImageView.
        GlideUtil.setHeadUrl(item.getAvatar(), (ImageView) holder.getView(R.id.ivAvatar));

        holder.setText(R.id.tvBName, item.getUname());
    }

}
