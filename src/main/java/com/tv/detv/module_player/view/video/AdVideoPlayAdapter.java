/*
 * Binds the ad feed's pages to the shared VideoInfoBean list, drawing each item's cover image
 * sized to the video's shape and loaded by Glide. Covers are cleared when a holder is recycled so
 * a late load cannot land on a reused view. When a page view leaves the window its player is
 * stopped, except right after notifyZuNotify. That call sets a flag that skips the stop until 200
 * ms after the first detach that follows.
 */
package com.tv.detv.module_player.view.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tv.detv.R;
import com.tv.detv.module_player.adapter.AbsPlayerRecyclerViewAdapter;
import com.tv.detv.module_player.adapter.AbsViewHolder;
import com.tv.detv.module_video.bean.VideoInfoBean;
import com.tv.detv.module_video.inner.VideoOperationCallBack;
import com.tv.detv.util.LKScreenUtil;

import java.util.List;

public class AdVideoPlayAdapter extends AbsPlayerRecyclerViewAdapter<VideoInfoBean, AdVideoPlayAdapter.VideoViewHolder> {

    private Context mContext;
    private List<VideoInfoBean> mVideoListBeanItems;

    /**
     * Screen width is read once at construction and used to scale landscape covers.
     */
    private int scWithd;
    private VideoOperationCallBack callBack;

    /**
     * While true, detaches skip stopping playback. The first such detach posts a reset 200 ms
     * later, and detaches within that time are skipped as well.
     */
    private boolean isZhuJu;

    private boolean showMore;

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public void setCallBack(VideoOperationCallBack callBack) {
        this.callBack = callBack;
    }

    public AdVideoPlayAdapter(Context context, List<VideoInfoBean> dataList) {
        super(dataList);
        mContext = context;
        mVideoListBeanItems = dataList;
        scWithd = LKScreenUtil.getScreenWidth();
    }

    @Override
    public void onHolder(VideoViewHolder holder, VideoInfoBean data, int position) {
        // Without a cover url the holder keeps the size from its previous binding and shows no cover.
        if (data == null || data.getIconVideoUrl() == null) {
            Glide.with(mContext).clear(holder.mImageViewCover);
            holder.mImageViewCover.setImageDrawable(null);
            return;
        }
        ViewGroup.LayoutParams layoutParams = holder.mImageViewCover.getLayoutParams();
        // Landscape videos fill the screen width with a proportional height. For example,
        // 1920x1080 on a 1080-wide screen gives a height of 1080 * 1080 / 1920 = 607. Portrait and
        // square videos fill the parent.
        if (data.getHeight() < data.getWidth()) {
            layoutParams.width = scWithd;
            layoutParams.height = (int) (data.getHeight() * scWithd * 1f / data.getWidth());
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        holder.mImageViewCover.setLayoutParams(layoutParams);

        // Skips the memory cache and leaves disk caching to Glide's AUTOMATIC strategy.
        Glide.with(mContext)
                .asBitmap()
                .load(data.getIconVideoUrl())
                .skipMemoryCache(true)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontAnimate())
                .into(new BitmapImageViewTarget(holder.mImageViewCover) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        // The scale type is set only when a bitmap arrives, so an empty or failed
                        // load keeps the previous scale type.
                        holder.mImageViewCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        super.onResourceReady(resource, glideAnimation);
                    }
                });
    }

    @Override
    public void onViewRecycled(VideoViewHolder holder) {
        super.onViewRecycled(holder);
        // Clearing cancels any pending load for this ImageView before the holder is reused.
        Glide.with(mContext).clear(holder.mImageViewCover);
    }

    @Override
    public VideoViewHolder onCreateHolder(ViewGroup parent) {
        return new VideoViewHolder(getViewByRes(R.layout.player_item_ad_item, parent));
    }

    @Override
    public void onViewDetachedFromWindow(VideoViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (isZhuJu) {
            if (holder.mRootView != null) {
                holder.mRootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isZhuJu = false;
                    }
                }, 200);
            }
            return;
        }
        // Finds the page view inside the item layout and stops it, so players do not keep running
        // off screen.
        TXVideoBaseView itemView = holder.mRootView.findViewById(R.id.baseItemView);
        itemView.stopForPlaying();
    }

    public class VideoViewHolder extends AbsViewHolder {

        public View mRootView;
        public ImageView mImageViewCover;
        public TXCloudVideoView mVideoView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            mRootView = itemView;
            mImageViewCover = itemView.findViewById(R.id.iv_cover);
            mVideoView = itemView.findViewById(R.id.tcv_video_view);
        }
    }

    /**
     * The flag must be set before notifyDataSetChanged so that the detaches triggered by the
     * rebind skip stopping playback.
     */
    public void notifyZuNotify() {
        isZhuJu = true;
        notifyDataSetChanged();
    }


}
