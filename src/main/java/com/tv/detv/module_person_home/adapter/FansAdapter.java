/*
 * Binds follower rows with an avatar, a nickname and a follow-state button whose selected flag and
 * label both come from tfFollow.
 */
package com.tv.detv.module_person_home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tv.detv.R;
import com.tv.detv.module_person_home.module.FollowOBj;
import com.tv.detv.util.GlideUtil;

public class FansAdapter extends BaseQuickAdapter<FollowOBj.DataDTO, BaseViewHolder> {
    public FansAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowOBj.DataDTO item) {
        GlideUtil.setHeadUrl(item.getAvatar(), (ImageView) helper.getView(R.id.ivFollowHead));
        helper.setText(R.id.tvFollowUserNick, item.getUname());
        TextView tvFollowAttentionState = helper.getView(R.id.tvFollowAttentionState);
        // Both branches set the selected flag and the text, so a recycled row never keeps the
        // previous follower's state.
        if(item.isTfFollow()){
            tvFollowAttentionState.setSelected(true);
            tvFollowAttentionState.setText(Utils.getApp().getResources().getString(R.string.str_gz_attention_hx));
        }else{
            tvFollowAttentionState.setSelected(false);
            tvFollowAttentionState.setText(Utils.getApp().getResources().getString(R.string.str_gz_attention_hg));
        }
    }
}
