/*
 * Binds followed-user rows with an avatar, a nickname and a state button. An attentionState of 1
 * selects the button, shows the cancel label and uses grey text; any other value shows the follow
 * label in white text.
 */
package com.tv.detv.module_person_home.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tv.detv.R;
import com.tv.detv.module_person_home.module.FollowOBj;
import com.tv.detv.util.GlideUtil;

public class FollowAdapter extends BaseQuickAdapter<FollowOBj.DataDTO, BaseViewHolder> {
    public FollowAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowOBj.DataDTO item) {
        GlideUtil.setHeadUrl(item.getAvatar(), (ImageView) helper.getView(R.id.ivFollowHead));
        helper.setText(R.id.tvFollowUserNick, item.getUname());
        TextView tvFollowAttentionState = helper.getView(R.id.tvFollowAttentionState);
        // Any value other than 1, including 0 or an unknown code, is treated as not followed.
        tvFollowAttentionState.setSelected(item.getAttentionState() == 1);
        if (item.getAttentionState() == 1) {
            tvFollowAttentionState.setText(Utils.getApp().getResources().getString(R.string.str_cancel_attention));
            // The text colour is set in both branches, because recycled rows would otherwise keep
            // the previous row's colour.
            tvFollowAttentionState.setTextColor(Color.parseColor("#9B98A4"));
        } else {
            tvFollowAttentionState.setText(Utils.getApp().getResources().getString(R.string.str_gz_attention));
            tvFollowAttentionState.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }
}
