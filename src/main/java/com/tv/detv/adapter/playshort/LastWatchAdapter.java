/*
 * Shows recently watched shows as cards with a rounded cover, a title and the number of episodes
 * watched; the caller picks the row layout through the constructor.
 */
package com.tv.detv.adapter.playshort;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.glide.GlideUtils;
import com.tv.detv.R;
import com.tv.detv.module_im.bean.RecomObjWrap;

public class LastWatchAdapter extends BaseQuickAdapter<RecomObjWrap.RecomObj, BaseViewHolder> {

    public LastWatchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecomObjWrap.RecomObj item) {
        ImageView coverIv = helper.getView(R.id.coverIv);
        GlideUtils.getInstance().showRoundImg(getContext(), item.getCover(), coverIv, 8);
        helper.setText(R.id.titleTv, item.getTitle());
        // The watch count fills the format argument of number_of_episodes_watched, so the wording
        // around it comes from that string resource.
        helper.setText(R.id.currentEpisodesTv, getContext().getString(R.string.number_of_episodes_watched, item.getWatchNum()));
    }
}
