/*
 * Binds each episode entry to a numbered grid cell whose background shows whether the entry is
 * selected, with a lock icon shown unless the entry is unlocked.
 */
package com.tv.detv.adapter.playshort;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tv.detv.R;
import com.tv.detv.module_im.bean.EpisodesObjWrap;

import java.util.List;

/**
 * 当前集数
 */
public class AnalectaAdapter extends BaseQuickAdapter<EpisodesObjWrap.EpisodesObj.DetailObj, BaseViewHolder> {

    public AnalectaAdapter(List<EpisodesObjWrap.EpisodesObj.DetailObj> data) {
        super(R.layout.rv_item_short_play_episode, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EpisodesObjWrap.EpisodesObj.DetailObj item) {
        TextView currentEpisodesTv = helper.findView(R.id.current_episodes_tv);
        // findView returns null when the row layout has no such id, and then the number and
        // background are skipped.
        if (currentEpisodesTv != null) {
            currentEpisodesTv.setBackgroundResource(item.isSelect() ? R.drawable.select_current_episodes_bg : R.drawable.un_select_current_episodes_bg);
            currentEpisodesTv.setText(String.valueOf(item.getNum()));
        }
        // Each bind sets the lock icon one way or the other, so a recycled cell never keeps an
        // earlier episode's lock state.
        if (item.getTfUnlock()) {
            helper.setGone(R.id.lock_iv, true);
        } else {
            helper.setGone(R.id.lock_iv, false);
        }
    }
}
