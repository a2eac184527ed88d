/*
 * Fills each video cell from a VideoInfoBean with the cover image, an optional ivVideoTop marker
 * and a count with its icon. Which count and icon it shows depends on whether the cached current
 * user owns the video.
 */
package com.tv.detv.module_person_home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.tv.detv.R;
import com.tv.detv.module_video.bean.VideoInfoBean;
import com.tv.detv.util.GlideUtil;
import com.tv.detv.util.LKAppUtil;

public class VideoAdapter extends BaseQuickAdapter<VideoInfoBean, BaseViewHolder> {
    /**
     * When false, ivVideoTop is hidden on every item whatever getIsTop returns.
     */
    private boolean showTop;

    public VideoAdapter(int layoutResId, boolean showTop) {
        super(layoutResId);
        this.showTop = showTop;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideoInfoBean item) {

        GlideUtil.setImgUrl(item.getIconVideoUrl(), (ImageView) helper.getView(R.id.ivVideoImg));
        // Both branches set visibility explicitly because holders are reused and would otherwise
        // keep the previous item's marker state.
        if (showTop) {
            helper.getView(R.id.ivVideoTop).setVisibility(item.getIsTop() == 1 ? View.VISIBLE : View.GONE);
        } else {
            helper.getView(R.id.ivVideoTop).setVisibility(View.GONE);
        }
        ImageView ivVideo = helper.getView(R.id.ivVideo);
        // Owners see the look count with icon_n_video; everyone else sees the like count with
        // icon_n_video_dz; both counts are formatted by seeNumK.
        if (TextUtils.equals(UserInfoCache.getUserId(), item.getUserId())) {
            helper.setText(R.id.tvLooksNum, LKAppUtil.getInstance().seeNumK(item.getLookNum()));
            ivVideo.setImageResource(R.drawable.icon_n_video);
        } else {
            helper.setText(R.id.tvLooksNum, LKAppUtil.getInstance().seeNumK(item.getLikeNum()));
            ivVideo.setImageResource(R.drawable.icon_n_video_dz);
        }
    }
}
