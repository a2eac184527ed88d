/*
 * Binds short-play cards with a title, the episode total, a cover and an optional badge: type 1
 * shows a VIP badge and type 2 a hot badge, each with a small icon before its text. The icon size
 * is computed once when the adapter is attached to its RecyclerView and reused by every later
 * bind.
 */
package com.tv.detv.adapter.playshort;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.glide.GlideUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.tv.detv.R;
import com.tv.detv.module_im.bean.RecomObjWrap;

public class ShortPlayDjAdapter extends BaseQuickAdapter<RecomObjWrap.RecomObj, BaseViewHolder> {

    /**
     * Icon width and height in pixels; both stay 0 until onAttachedToRecyclerView has run.
     */
    private int width;
    private int height;

    public ShortPlayDjAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The conversion waits until attach, where getContext() can be called; on a screen density
        // of 2.0 the icon becomes 20 by 16 pixels.
        width = DensityUtil.dip2px(getContext(), 10);
        height = DensityUtil.dip2px(getContext(), 8);

    }

    @Override
    protected void convert(BaseViewHolder helper, RecomObjWrap.RecomObj item) {
        helper.setText(R.id.short_play_title_tv, item.getTitle());
        helper.setText(R.id.totalEpisodesTv, getContext().getString(R.string.str_episodes, item.getCount()));
        ImageView coverIv = helper.getView(R.id.coverIv);
        GlideUtils.getInstance().showImg(getContext(), item.getCover(), coverIv);
        TextView userFlagTv = helper.getView(R.id.user_flag);
        int resId = 0;
        // Type 0 hides the badge; a type other than 0, 1 or 2 leaves the badge's text, background
        // and visibility unchanged and keeps resId at 0, so no icon is set.
        switch (item.getType()) {
            case 0:
                helper.setVisible(R.id.user_flag, false);
                break;
            case 1:
                helper.setText(R.id.user_flag, getContext().getString(R.string.str_vip_short_play));
                helper.setBackgroundResource(R.id.user_flag, R.drawable.shape_short_play_vip_bg);
                helper.setVisible(R.id.user_flag, true);
                resId = R.drawable.vip_crown_icon;
                break;
            case 2:
                helper.setText(R.id.user_flag, getContext().getString(R.string.str_hot_broadcast));
                helper.setBackgroundResource(R.id.user_flag, R.drawable.shape_short_play_hot_bg);
                helper.setVisible(R.id.user_flag, true);
                resId = R.drawable.hot_broadcast_icon;
                break;
        }
        if (resId != 0) {
            Drawable drawable = AppCompatResources.getDrawable(getContext(), resId);
            if (drawable != null) {
                // setCompoundDrawables draws with the drawable's own bounds, so they are set here,
                // or the icon would have no size.
                drawable.setBounds(0, 0, width, height);
                userFlagTv.setCompoundDrawables(drawable, null, null, null);
            }
        }
    }
}
