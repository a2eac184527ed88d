/*
 * A RelativeLayout that shows an ad video: it inflates a layout holding a cover image and a
 * TXCloudVideoView, and setTXVodPlayer binds a TXVodPlayerWrapper to that video view. startPlay
 * registers this view as the wrapper's play-event listener and resumes, while the stop methods
 * stop the player and unregister the listener. Progress events go to an optional callback, and the
 * first rendered frame hides the cover. SeekBar callbacks pause progress handling while the user
 * drags and seek the player on release.
 */
package com.tv.detv.module_player.view.video;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tv.detv.R;
import com.tv.detv.module_player.core.TXVodPlayerWrapper;
import com.tv.detv.module_video.inner.VideoOperationCallBack;

public class TXAdBaseView extends RelativeLayout implements SeekBar.OnSeekBarChangeListener, TXVodPlayerWrapper.OnPlayEventChangedListener {
    private View mRootView;
    private boolean mStartSeek = false;
    /**
     * Time of the last seek release or last accepted progress event, used for the 500 ms throttle
     * in handlePlayProgress.
     */
    private long mTrackingTouchTS = 0;
    private TXVodPlayerWrapper mTXVodPlayerWrapper;
    private TXCloudVideoView mTXCloudVideoView;
    private ImageView mIvCover;
    private VideoOperationCallBack callback;

    public void setPlayerCallback(VideoOperationCallBack callback){
        this.callback = callback;
    }

    /**
     * The player is dereferenced directly, so it must be non-null; the play and stop methods do
     * nothing until this has been called.
     */
    public void setTXVodPlayer(TXVodPlayerWrapper player) {
        mTXVodPlayerWrapper = player;
        mTXVodPlayerWrapper.setPlayerView(mTXCloudVideoView);
        mTXCloudVideoView.requestLayout();
    }

    public TXAdBaseView(Context context) {
        super(context);
        init(context);
    }

    public TXAdBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TXAdBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated without a parent, so the layout's root is added with this view's default layout
        // params.
        View view = LayoutInflater.from(context).inflate(R.layout.player_ad_view, null);
        mRootView = view;
        addView(view);
        mIvCover = mRootView.findViewById(R.id.iv_cover);
        mTXCloudVideoView = mRootView.findViewById(R.id.tcv_video_view);
    }

    public void addCustomView(View view, RelativeLayout.LayoutParams layoutParams){
        addView(view, layoutParams);
    }

    /**
     * Returns early while the user is dragging, then lets at most one event through every 500 ms.
     * For example, after a release at 1000 ms, an event at 1300 ms returns early and one at 1600
     * ms is accepted.
     */
    private void handlePlayProgress(Bundle param) {
        if (mStartSeek) {
            return;
        }

        int progress = param.getInt("EVT_PLAY_PROGRESS");    // 视频播放进度
        int duration = param.getInt("EVT_PLAY_DURATION");    // 视频播放总长
        int progressMS = param.getInt("EVT_PLAY_PROGRESS_MS");    // 视频播放进度
        int durationMS = param.getInt("EVT_PLAY_DURATION_MS");    // 视频播放总长
        long curtime = System.currentTimeMillis();
        if (Math.abs(curtime - mTrackingTouchTS) < 500) {
            return;
        }
        mTrackingTouchTS = curtime;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mStartSeek = true;
        // Stops the parent from taking the touch stream so a scrolling container cannot interrupt
        // the drag.
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        getParent().requestDisallowInterceptTouchEvent(false);
        if (null != mTXVodPlayerWrapper) {
            // Progress is taken as milliseconds and passed as seconds, so 15000 becomes 15.0.
            mTXVodPlayerWrapper.seekTo(seekBar.getProgress() / 1000f);
        }
        // Stamping the release time makes progress events in the next 500 ms return early.
        mTrackingTouchTS = System.currentTimeMillis();
        mStartSeek = false;
    }

    public void pausePlayer() {
        if(mTXVodPlayerWrapper != null) {
            mTXVodPlayerWrapper.pausePlay();
        }
    }

    public boolean isPlaying() {
        return mTXVodPlayerWrapper != null ? mTXVodPlayerWrapper.isPlaying() : false;
    }

    public void startPlay() {
        if(mTXVodPlayerWrapper != null) {
            // The listener is registered before resuming so that progress and first-frame events
            // reach this view.
            mTXVodPlayerWrapper.setVodChangeListener(this);
            mTXVodPlayerWrapper.resumePlay();
        }
    }

    public void stopPlayer() {
        if(mTXVodPlayerWrapper != null) {
            mTXVodPlayerWrapper.stopPlay();
            mTXVodPlayerWrapper.setVodChangeListener(null);
        }
    }

    public void stopForPlaying(){
        if(mTXVodPlayerWrapper != null) {
            mTXVodPlayerWrapper.stopForPlaying();
            mTXVodPlayerWrapper.setVodChangeListener(null);
            mIvCover.setVisibility(VISIBLE);
        }
    }


    @Override
    public void onProgress(Bundle param) {
        if(callback != null){
            callback.progressIng();
        }
        handlePlayProgress(param);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onRcvFirstFrame(){
        mIvCover.setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared on detach so later progress events do not reach the callback.
        callback = null;
        super.onDetachedFromWindow();
    }
}
