/*
 * Binds each VideoInfoBean to a full-screen short-drama page showing its cover, episode label,
 * follow icon, language label and buttons, and forwards the taps to VideoOperationCallBack.
 * Playback itself belongs to the DJTXVideoBaseView in each item. Attaching a page gives that view
 * the callback, and detaching it stops playback. The exception is a refresh started by
 * notifyZuNotify: detaches during it do not stop playback, and the flag resets 200ms later. The
 * language text and the callback come from setters and are read each time a page is bound.
 */
package com.tv.detv.module_player.view.dj;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chat.base.utils.ViewUtils;
import com.chat.base.utils.singleclick.SingleClickUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tv.detv.R;
import com.tv.detv.module_player.adapter.AbsPlayerRecyclerViewAdapter;
import com.tv.detv.module_player.adapter.AbsViewHolder;
import com.tv.detv.module_video.bean.VideoInfoBean;

import java.util.List;

public class DJShortVideoPlayAdapter extends AbsPlayerRecyclerViewAdapter<VideoInfoBean, DJShortVideoPlayAdapter.VideoViewHolder>   {
    private VideoOperationCallBack mCallBack;
    private Context mContext;
    /**
     * Set by notifyZuNotify, and cleared 200ms after a detach while it is set. While it is set,
     * detached pages keep playing.
     */
    private boolean isZhuJu;
    private String mCurrentLanguage;

    public void setCurrentLanguage(String language){
        this.mCurrentLanguage = language;
    }
    public void setmCallBack(VideoOperationCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }
    public DJShortVideoPlayAdapter(Context context,List<VideoInfoBean> dataList) {
        super(dataList);
        this.mContext = context;
    }



    @Override
    public void onHolder(VideoViewHolder holder, VideoInfoBean item, int position) {
        if (item == null) {
            return;
        }
        holder.ivBack.setOnClickListener(v->mCallBack.backOperate());
        holder.languageTv.setText(mCurrentLanguage);
        ViewUtils.setTouchDelegate(holder.languageLl,200);
        SingleClickUtil.onSingleClick(holder.languageLl, 500, view -> {
            mCallBack.LangSelectOperate();
        });
        // An isRelate value of 1 shows the followed icon; any other value shows the not-followed
        // icon.
        holder.ivZhui.setImageResource(item.getIsRelate() == 1?R.drawable.icon_n_dz_yes:R.drawable.icon_n_dz_no);
        holder.layoutShare.setOnClickListener(v->{

        });

        if (item.getIconVideoUrl() != null) {
            // The memory cache is skipped but every disk cache is kept, so covers that come back
            // into view reload from disk and do not stay in memory.
            Glide.with(mContext)
                    .load(item.getIconVideoUrl())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(holder.mImageViewCover);
        }

        if(item.getExtra1() != null){
            // infoId and num are copied now, so the click lambdas report the episode that was
            // bound here even if the item changes later.
            long infoId = item.getExtra1().getInfoId();
            int num = item.getExtra1().getNum();
            holder.currentEpisodesTv.setText(mContext.getString(
                        R.string.current_episode_description,item.getExtra1().getTitle(),num));
            holder.layoutAnthology.setOnClickListener(v->mCallBack.unlockVideoOperate(infoId,num));
            holder.currentEpisodesTv.setOnClickListener(v->mCallBack.unlockVideoOperate(infoId,num));
            holder.layoutZhui.setOnClickListener(v->{
                if(mCallBack != null){
                    mCallBack.addOrRmFollowVideoOperate(infoId);
                }
            });
            if(holder.baseItemView != null){
                // The check reads the item when it is called, not when it is bound. It returns
                // true only while the episode's tfUnlock is 0.
                holder.baseItemView.setPayCallback(() -> {
                    return item.getExtra1() != null && item.getExtra1().getTfUnlock() == 0;
                });
            }
        }else{
            // Clears the listeners so a reused holder without episode data cannot report the
            // previous item's episode.
            holder.layoutAnthology.setOnClickListener(null);
            holder.currentEpisodesTv.setOnClickListener(null);
            holder.layoutZhui.setOnClickListener(null);
        }
    }

    @Override
    public void onViewRecycled(VideoViewHolder holder) {
        super.onViewRecycled(holder);
        // Clearing the view cancels any pending cover load, so an old image cannot appear in the
        // reused view.
        Glide.with(mContext).clear(holder.mImageViewCover);
    }

    @Override
    public VideoViewHolder onCreateHolder(ViewGroup parent) {
        return new VideoViewHolder(getViewByRes(R.layout.short_play_item_player, parent));
    }

    @Override
    public void onViewDetachedFromWindow(VideoViewHolder holder) {

        super.onViewDetachedFromWindow(holder);
        // During the follow refresh playback is not stopped. The flag is cleared only after a
        // 200ms delay, so every detach within that window is also ignored.
        if(isZhuJu){
            if(holder.mRootView != null){
                holder.mRootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isZhuJu = false;
                    }
                },200);
            }
        }else{
            DJTXVideoBaseView baseItemView = holder.mRootView.findViewById(R.id.baseItemView);
            baseItemView.stopForPlaying();
        }

    }

    /**
     * Rebinds all pages, for example to refresh the follow icon, without stopping the video that
     * is playing.
     */
    public void notifyZuNotify(){
        this.isZhuJu = true;
        notifyDataSetChanged();
    }

    @Override
    public void onViewAttachedToWindow(VideoViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The callback is handed over on every attach, so the player view reports to the current
        // callback even after setmCallBack has replaced it.
        DJTXVideoBaseView baseItemView = holder.mRootView.findViewById(R.id.baseItemView);
        if(baseItemView != null){
            baseItemView.setVideoOperationCallback(mCallBack);
        }
    }

    public static class VideoViewHolder extends AbsViewHolder {

        public View mRootView;
        public DJTXVideoBaseView baseItemView;
        public ImageView mImageViewCover;
        public  ImageView iv_pause;
        public TXCloudVideoView mVideoView;
        public TextView currentEpisodesTv;
        public LinearLayout layoutAnthology;
        public LinearLayout layoutShare;
        public LinearLayout layoutZhui;
        public ImageView ivZhui;
        public TextView languageTv;
        public LinearLayout languageLl;
        public ImageView ivBack;

        public  VideoViewHolder(View view) {
            super(view);
            this.mRootView = view;

            baseItemView = (DJTXVideoBaseView) view.findViewById(R.id.baseItemView);
            mImageViewCover = view.findViewById(R.id.iv_cover);
            mVideoView = view.findViewById(R.id.tcv_video_view);
            ivBack = view.findViewById(R.id.ivBack);
            languageLl = view.findViewById(R.id.layoutLanguage);
            languageTv = view.findViewById(R.id.tvLanguage);
            iv_pause = view.findViewById(R.id.iv_pause);
            layoutZhui = view.findViewById(R.id.layoutZhui);
            layoutShare = view.findViewById(R.id.layoutShare);
            layoutAnthology = view.findViewById(R.id.layoutAnthology);
            currentEpisodesTv = view.findViewById(R.id.currentEpisodesTv);
            ivZhui = view.findViewById(R.id.ivZhui);
        }
    }

    public interface PlayCallbck {
        boolean playOperate();
    }

}
