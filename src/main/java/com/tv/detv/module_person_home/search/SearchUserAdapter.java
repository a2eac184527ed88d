/*
 * Binds each user search result to a row: the nickname, the user number shown after an "ID:"
 * prefix, and an avatar. A live flag of "1" picks between two avatar views, so only one of them is
 * visible in a row.
 */
package com.tv.detv.module_person_home.search;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tv.detv.R;
import com.tv.detv.module_video.view.DouYinHeaderView;
import com.tv.detv.util.GlideUtil;

public class SearchUserAdapter extends BaseQuickAdapter<SearchUserObj.DataDTO, BaseViewHolder> {

    public SearchUserAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchUserObj.DataDTO item) {
        ImageView mAvatar = helper.getView(R.id.ivSearchUser);
        DouYinHeaderView avatarView = helper.getView(R.id.dyLiveView);
        helper.setText(R.id.tvUserNick, item.getUname());
        helper.setText(R.id.tvNum, "ID:" + item.getUno());
        // Users who are live get the animated live avatar instead of the plain one
        if (TextUtils.equals("1", item.getInLive())) {
            // Both branches set the visibility of both views because rows are recycled; changing
            // only one would leave the other view visible from a previously bound item.
            mAvatar.setVisibility(View.GONE);
            avatarView.setVisibility(View.VISIBLE);
            avatarView.setImgUrl(item.getAvatar());
        } else {
            mAvatar.setVisibility(View.VISIBLE);
            avatarView.setVisibility(View.GONE);
            GlideUtil.setHeadUrl(item.getAvatar(), mAvatar);
        }
    }
}
