/*
 * Fills each invite row from InviteObj.DataDTO: the avatar loaded through GlideUtil, the user name
 * and the creation time.
 */
package com.tv.detv.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tv.detv.R;
import com.tv.detv.module.InviteObj;
import com.tv.detv.util.GlideUtil;

public class InviteAdapter extends BaseQuickAdapter<InviteObj.DataDTO, BaseViewHolder> {

    public InviteAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, InviteObj.DataDTO item) {

        // The cast needs the civInvHead view in the row layout to be an ImageView or a subclass of
        // it.
        GlideUtil.setHeadUrl(item.getAvatar(), (ImageView) holder.getView(R.id.civInvHead));

        holder.setText(R.id.tvName, item.getUname());
        holder.setText(R.id.tvTime, item.getCreateTime());
    }
}
