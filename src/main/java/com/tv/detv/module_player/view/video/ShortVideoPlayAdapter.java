/*
 * Binds each short-video item to its item view: a cover image sized from the video's width and
 * height, the author avatar or live badge, follow state, and formatted like, comment, collect and
 * share counts. onHolder fills the views and attaches fresh click handlers on every bind. Likes,
 * collects and follows change the bean at that position in the shared list and update the views at
 * once, then report to the VideoOperationCallBack; a tap by a signed-out user opens login instead.
 * Detached holders stop their player except just after notifyZuNotify, and recycled holders drop
 * their pending cover load.
 */
package com.tv.detv.module_player.view.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chat.base.views.CircleImageView;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tv.detv.R;
import com.tv.detv.module_player.adapter.AbsPlayerRecyclerViewAdapter;
import com.tv.detv.module_player.adapter.AbsViewHolder;
import com.tv.detv.module_video.bean.VideoInfoBean;
import com.tv.detv.module_video.inner.VideoOperationCallBack;
import com.tv.detv.module_video.view.DouYinHeaderView;
import com.tv.detv.module_video.view.MyClickListener;
import com.tv.detv.module_video.view.VideoTagAndExpandTextView;
import com.tv.detv.module_video.view.tag.TagTextViewSpan;
import com.tv.detv.module_video.view.tag.TagTopicBean;
import com.tv.detv.util.GlideUtil;
import com.tv.detv.util.LKAppUtil;
import com.tv.detv.util.LKScreenUtil;
import com.tv.detv.util.LoginUtils;

import java.util.List;

public class ShortVideoPlayAdapter extends AbsPlayerRecyclerViewAdapter<VideoInfoBean, ShortVideoPlayAdapter.VideoViewHolder> {

    private Context mContext;
    /**
     * Same list reference the base adapter was given, so edits made here by the click handlers are
     * what later binds read back.
     */
    private List<VideoInfoBean> mVideoListBeanItems;
    /**
     * Screen width read once at construction; landscape covers are scaled to it.
     */
    private int scWithd;
    /**
     * Set by notifyZuNotify and cleared 200 ms after a holder detaches; while set, detached
     * holders keep playing.
     */
    private boolean isZhuJu;
    /**
     * Chooses whether the share button or the more button is shown; read on each bind, so it only
     * reaches items bound after it is set.
     */
    private boolean showMore;
    public void setShowMore(boolean showMore){
        this.showMore = showMore;
    }

    /**
     * May stay null; every use below checks it first, so without it clicks only change local
     * state.
     */
    private VideoOperationCallBack callBack;

    public void setCallBack(VideoOperationCallBack callBack) {
        this.callBack = callBack;
    }

    public ShortVideoPlayAdapter(Context context, List<VideoInfoBean> items) {
        super(items);
        mContext = context;
        this.mVideoListBeanItems = items;
        scWithd = LKScreenUtil.getScreenWidth();
    }

    @Override
    public void onHolder(final VideoViewHolder holder, final VideoInfoBean item_bean,
                         final int position) {
        // Null items are left as the recycled holder last showed them.
        if (item_bean == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = holder.mImageViewCover.getLayoutParams();
        // Landscape videos fill the screen width and keep their aspect ratio: a 1920x1080 video on
        // a 1080-pixel screen gets 1080 * 1080 / 1920 = 607.5, truncated to 607. Square or
        // portrait sizes, including 0x0, take the else branch and fill the parent.
        if(item_bean.getHeight() < item_bean.getWidth()){
            layoutParams.width = scWithd;
            layoutParams.height = (int) (item_bean.getHeight() * scWithd * 1f / item_bean.getWidth());
        }else{
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        holder.mImageViewCover.setLayoutParams(layoutParams);
        // Skipping the memory cache keeps full-size cover bitmaps out of RAM; dontAnimate avoids a
        // fade on a reused view. The target sets CENTER_CROP only when the bitmap arrives, so it
        // applies to the loaded image rather than any earlier drawable.
        Glide.with(mContext).asBitmap().load(item_bean.getIconVideoUrl()).skipMemoryCache(true).
                apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .dontAnimate()).into(new BitmapImageViewTarget(holder.mImageViewCover) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                holder.mImageViewCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.mImageViewCover.setImageBitmap(resource);
            }
        });
        GlideUtil.setHeadUrl(item_bean.getUserAvatar(), holder.info);
        if(item_bean.getLikeFalg() == 1){
            holder.ivZan.setImageResource(R.drawable.icon_n_dz_yes);
        }else{
            holder.ivZan.setImageResource(R.drawable.icon_n_dz_no);
        }
        if(showMore){
            holder.layoutShare.setVisibility(View.GONE);
            holder.layoutMore.setVisibility(View.VISIBLE);
        }else{
            holder.layoutShare.setVisibility(View.VISIBLE);
            holder.layoutMore.setVisibility(View.GONE);
        }
        // The viewer's own video hides every follow and live element, since following or visiting
        // oneself has no action. Each branch sets every view it touches, so a recycled holder
        // keeps nothing from its last item.
        if(TextUtils.equals(UserInfoCache.getUserId(),item_bean.getUserId())){
            holder.tvLiving.setVisibility(View.GONE);
            holder.tvYourFollow.setVisibility(View.GONE);
            holder.tvYourFriend.setVisibility(View.GONE);
            ((View) holder.ivAddGZ.getParent()).setVisibility(View.GONE);
            holder.liveInfo.setVisibility(View.GONE);
            holder.info.setVisibility(View.VISIBLE);
        }else {
            if (item_bean.getIsRelate() == 1) {
                holder.tvYourFollow.setVisibility(View.VISIBLE);
                ((View) holder.ivAddGZ.getParent()).setVisibility(View.GONE);
            } else {
                holder.tvYourFollow.setVisibility(View.GONE);
                ((View) holder.ivAddGZ.getParent()).setVisibility(View.VISIBLE);
            }
            if(item_bean.getIsLive() == 1){
                // INVISIBLE rather than GONE keeps the avatar's space, so the live header takes
                // its place without shifting the layout; tvLiving stays hidden in both cases.
                holder.info.setVisibility(View.INVISIBLE);
                holder.tvLiving.setVisibility(View.GONE);
                holder.liveInfo.setVisibility(View.VISIBLE);
                holder.liveInfo.setImgUrl(item_bean.getUserAvatar());
            }else{
                holder.tvLiving.setVisibility(View.GONE);
                holder.liveInfo.setVisibility(View.GONE);
                holder.info.setVisibility(View.VISIBLE);
            }
            holder.tvYourFriend.setVisibility(View.GONE);
        }
        // A zero count shows a text label in place of "0"; nonzero counts go through seeNumK.
        // Likes are the exception and always show the formatted number.
        if(item_bean.getShareNum() == 0){
            holder.tvShare.setText(Utils.getApp().getResources().getString(R.string.str_share));
        }else{
            String shareNum = LKAppUtil.getInstance().seeNumK(item_bean.getShareNum());
            holder.tvShare.setText(shareNum);
        }
        holder.tvNick.setText("@" + item_bean.getCreater());
        holder.tagContent.setCallback(new TagTextViewSpan.Callback<TagTopicBean>() {
            @Override
            public void onClick(TagTopicBean bean) {
            }
        });
        holder.tagContent.setText(item_bean.getVideoDescribe());
        String likeNum = LKAppUtil.getInstance().seeNumK(item_bean.getLikeNum());
        holder.tvZanNum.setText(likeNum);
        if(item_bean.getReplyNum() == 0){
            holder.tvCommend.setText(Utils.getApp().getResources().getString(R.string.str_comment_first));
        }else{
            String shareNum = LKAppUtil.getInstance().seeNumK(item_bean.getReplyNum());
            holder.tvCommend.setText(shareNum);
        }
        if(item_bean.getFavoriteFalg() == 1){
            holder.ivCollection.setImageResource(R.drawable.icon_n_sc_yes);
        }else{
            holder.ivCollection.setImageResource(R.drawable.icon_n_sc_no);
        }
        if(item_bean.getCollectNum() == 0){
            holder.tvShouC.setText(Utils.getApp().getResources().getString(R.string.share_collection));
        }else{
            String collectNum = LKAppUtil.getInstance().seeNumK(item_bean.getCollectNum());
            holder.tvShouC.setText(collectNum);
        }

        // Every handler here checks for a signed-in user by a non-empty cached user id; if it is
        // empty, LoginUtils.showLogin runs and nothing else happens.
        holder.tvNick.setOnClickListener(v -> {
            if(!TextUtils.isEmpty(UserInfoCache.getUserId())){
                if(callBack != null){
                    callBack.jumpHeadPersonHome(item_bean);
                }
            }else{
                LoginUtils.showLogin(mContext);
            }

        });
        holder.ivAddGZ.setOnClickListener(v -> {
            if(!TextUtils.isEmpty(UserInfoCache.getUserId())){
                // Writing the flag into the list entry makes later rebinds of this position keep
                // the follow button hidden.
                mVideoListBeanItems.get(position).setIsRelate(1);
                ((View) holder.ivAddGZ.getParent()).setVisibility(View.GONE);
                if(callBack!=null){
                    callBack.followUser(item_bean);
                }
            }else{
                LoginUtils.showLogin(mContext);
            }

        });

        holder.info.setOnClickListener(v -> {
            if(!TextUtils.isEmpty(UserInfoCache.getUserId())){
                if(callBack!=null){
                    callBack.jumpHeadPersonHome(item_bean);
                }
            }else{
                LoginUtils.showLogin(mContext);
            }
        });

        holder.liveInfo.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(UserInfoCache.getUserId())) {
                if(callBack!=null){
                    callBack.gotoLive(position,item_bean.getUserId());
                }
            } else {
                LoginUtils.showLogin(mContext);
            }
        });

        // A single tap forwards to oneVideo. A double tap only ever likes: if the item is already
        // liked it does nothing, so it never undoes a like.
        holder.fmLayout.setOnTouchListener(new MyClickListener(new MyClickListener.MyClickCallBack() {
            @Override
            public void oneClick() {
                if (callBack != null) {
                    callBack.oneVideo();
                }
            }

            @Override
            public void doubleClick() {
                if (!TextUtils.isEmpty(UserInfoCache.getUserId())) {
                    // Likes and unlikes read the flag from item_bean but write it to the list
                    // entry at position. Toggling relies on the two being the same object, so that
                    // the next tap sees the flag written here.
                    if(item_bean.getLikeFalg() == 0) {
                        mVideoListBeanItems.get(position).setLikeFalg(1);
                        int lNum = mVideoListBeanItems.get(position).getLikeNum();
                        lNum = lNum + 1;
                        mVideoListBeanItems.get(position).setLikeNum(lNum);
                        holder.ivZan.setImageResource(R.drawable.icon_n_dz_yes);
                        // The icon's background may be an animation; if it is null the icon still
                        // changes without animating.
                        AnimationDrawable anim = (AnimationDrawable) holder.ivZan.getBackground();
                        if (anim != null) {
                            anim.start();
                        }
                        holder.tvZanNum.setText(LKAppUtil.getInstance().seeNumK(mVideoListBeanItems.get(position).getLikeNum()));
                        if (callBack != null) {
                            callBack.thumbVideo(item_bean, 1);
                        }
                    }
                } else {
                    LoginUtils.showLogin(mContext);
                }
            }
        }, true));

        holder.layoutZan.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(UserInfoCache.getUserId())) {
                // Tapping the like button toggles: 0 becomes 1 with the count plus one, and 1
                // becomes 0 with the count minus one. The view updates before the callback, and
                // the callback gets the new state, 1 or 0.
                if(item_bean.getLikeFalg() == 0){
                    mVideoListBeanItems.get(position).setLikeFalg(1);
                    int lNum = mVideoListBeanItems.get(position).getLikeNum();
                    lNum = lNum+1;
                    mVideoListBeanItems.get(position).setLikeNum(lNum);
                    holder.ivZan.setImageResource(R.drawable.icon_n_dz_yes);
                    AnimationDrawable anim = (AnimationDrawable) holder.ivZan.getBackground();
                    if (anim != null) {
                        anim.start();
                    }
                    holder.tvZanNum.setText(LKAppUtil.getInstance().seeNumK(mVideoListBeanItems.get(position).getLikeNum()));
                    if (callBack != null) {
                        callBack.thumbVideo(item_bean,1);
                    }
                }else{
                    mVideoListBeanItems.get(position).setLikeFalg(0);
                    int lNum = mVideoListBeanItems.get(position).getLikeNum();
                    lNum = lNum -1;
                    mVideoListBeanItems.get(position).setLikeNum(lNum);
                    holder.ivZan.setImageResource(R.drawable.icon_n_dz_no);
                    AnimationDrawable anim = (AnimationDrawable) holder.ivZan.getBackground();
                    if (anim != null) {
                        anim.start();
                    }
                    holder.tvZanNum.setText(LKAppUtil.getInstance().seeNumK(mVideoListBeanItems.get(position).getLikeNum()));
                    if (callBack != null) {
                        callBack.thumbVideo(item_bean,0);
                    }
                }
            } else {
                LoginUtils.showLogin(mContext);
            }

        });

        holder.layoutCommend.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(UserInfoCache.getUserId())) {
                if (callBack != null) {
                    callBack.commendVideo(item_bean);
                }
            } else {
                LoginUtils.showLogin(mContext);
            }

        });

        holder.layoutShouC.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(UserInfoCache.getUserId())) {
                // fav ends as the new collect state and is sent to collectVideo after the views
                // update. For example, flag 1 with count 1 becomes flag 0 with count 0, and the
                // label text returns in place of a number.
                int fav = 0;
                if (item_bean.getFavoriteFalg() == 0) {
                    fav=1;
                    mVideoListBeanItems.get(position).setFavoriteFalg(1);
                    int cNum = mVideoListBeanItems.get(position).getCollectNum();
                    cNum = cNum+1;
                    mVideoListBeanItems.get(position).setCollectNum(cNum);
                    holder.ivCollection.setImageResource(R.drawable.icon_n_sc_yes);
                    AnimationDrawable anim = (AnimationDrawable) holder.ivCollection.getBackground();
                    if (anim != null) {
                        anim.start();
                    }
                    holder.tvShouC.setText(LKAppUtil.getInstance().seeNumK(mVideoListBeanItems.get(position).getCollectNum()));
                }else{
                    mVideoListBeanItems.get(position).setFavoriteFalg(0);
                    int cNum = mVideoListBeanItems.get(position).getCollectNum();
                    cNum = cNum-1;
                    mVideoListBeanItems.get(position).setCollectNum(cNum);
                    holder.ivCollection.setImageResource(R.drawable.icon_n_sc_no);
                    AnimationDrawable anim = (AnimationDrawable) holder.ivCollection.getBackground();
                    if (anim != null) {
                        anim.start();
                    }
                    if(cNum == 0){
                        holder.tvShouC.setText(Utils.getApp().getResources().getString(R.string.share_collection));
                    }else {
                        holder.tvShouC.setText(LKAppUtil.getInstance().seeNumK(cNum));
                    }
                }
                if (callBack != null) {
                    callBack.collectVideo(item_bean, fav);
                }
            } else {
                LoginUtils.showLogin(mContext);
            }

        });

        // Share and more call the same operationMore callback, told apart by the second argument,
        // 0 for share and 1 for more.
        holder.layoutShare.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(UserInfoCache.getUserId())) {
                if (callBack != null) {
                    callBack.operationMore(item_bean,0);
                }
            } else {
                LoginUtils.showLogin(mContext);
            }

        });

        holder.layoutMore.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(UserInfoCache.getUserId())) {
                if (callBack != null) {
                    callBack.operationMore(item_bean,1);
                }
            } else {
                LoginUtils.showLogin(mContext);
            }

        });
    }

    @Override
    public void onViewRecycled(@NonNull VideoViewHolder holder) {
        super.onViewRecycled(holder);
        // Clearing the Glide request stops a late cover load from landing in a holder that is
        // already showing another item.
        Glide.with(mContext).clear(holder.mImageViewCover);
    }

    @Override
    public VideoViewHolder onCreateHolder(ViewGroup parent) {
        // Inflates the item layout; the holder looks up its child views once so that each bind can
        // reuse them.
        return new VideoViewHolder(getViewByRes(R.layout.player_item_short_video_play, parent));
    }

    /**
     * Holds the item's child views. The field names follow the layout ids, and every field is
     * public so the adapter sets them directly in onHolder.
     */
    public class VideoViewHolder extends AbsViewHolder {
        public ImageView mImageViewCover;
        /**
         * Video surface from the item layout.
         */
        public TXCloudVideoView mVideoView;
        /**
         * Root view of the item; onViewDetachedFromWindow uses it to post the flag reset and to
         * find the player view.
         */
        public View mRootView;
        public FrameLayout fmLayout;
        public CircleImageView info;
        public LinearLayout layoutZan;
        public AppCompatImageView ivZan;
        public AppCompatTextView tvZanNum;
        public LinearLayout layoutCommend;
        public AppCompatTextView tvCommend;
        public LinearLayout layoutShouC;
        public AppCompatImageView ivCollection;
        public AppCompatTextView tvShouC;
        public LinearLayout layoutShare;
        public AppCompatTextView tvShare;
        public LinearLayout layoutMore;
        public AppCompatImageView ivAddGZ;
        public AppCompatTextView tvLiving;
        public AppCompatTextView tvYourFollow;
        public AppCompatTextView tvYourFriend;
        public AppCompatTextView tvNick;
        public VideoTagAndExpandTextView tagContent;
        public DouYinHeaderView liveInfo;

        public VideoViewHolder(View itemView) {
            super(itemView);
            mRootView = itemView;
            mImageViewCover = itemView.findViewById(R.id.iv_cover);
            mVideoView = itemView.findViewById(R.id.tcv_video_view);
            fmLayout = itemView.findViewById(R.id.fmLayout);
            info = itemView.findViewById(R.id.info);
            ivAddGZ = itemView.findViewById(R.id.ivAddGZ);
            layoutZan = itemView.findViewById(R.id.layoutZan);
            ivZan = itemView.findViewById(R.id.ivZan);
            tvZanNum = itemView.findViewById(R.id.tvZanNum);
            layoutCommend = itemView.findViewById(R.id.layoutCommend);
            tvCommend = itemView.findViewById(R.id.tvCommend);
            layoutShouC = itemView.findViewById(R.id.layoutShouC);
            ivCollection = itemView.findViewById(R.id.ivCollection);
            tvShouC = itemView.findViewById(R.id.tvShouC);
            layoutShare = itemView.findViewById(R.id.layoutShare);
            tvShare = itemView.findViewById(R.id.tvShare);
            layoutMore = itemView.findViewById(R.id.layoutMore);
            tvLiving = itemView.findViewById(R.id.tvLiving);
            tvYourFollow = itemView.findViewById(R.id.tvYourFollow);
            tvYourFriend = itemView.findViewById(R.id.tvYourFriend);
            tvNick = itemView.findViewById(R.id.tvNick);
            tagContent = itemView.findViewById(R.id.tagContent);
            liveInfo = itemView.findViewById(R.id.liveInfo);
        }
    }

    /**
     * Stops the item's player when it leaves the window, so off-screen items do not keep playing.
     */
    @Override
    public void onViewDetachedFromWindow(VideoViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // While a refresh from notifyZuNotify is in progress, keep playback running and clear the flag shortly after.
        if (isZhuJu) {
            if (holder.mRootView != null) {
                // Each holder detached during the refresh posts its own reset, and the first to
                // run clears the flag. If mRootView is null, no reset is posted from this holder.
                holder.mRootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isZhuJu = false;
                    }
                }, 200);
            }
        } else {
            ((TXVideoBaseView) holder.mRootView.findViewById(R.id.baseItemView)).stopForPlaying();
        }
    }

    /**
     * Redraws every item while keeping current playback going.
     */
    public void notifyZuNotify() {
        // The flag is set before notifyDataSetChanged so that detaches caused by this refresh
        // already see it.
        isZhuJu = true;
        notifyDataSetChanged();
    }

}
