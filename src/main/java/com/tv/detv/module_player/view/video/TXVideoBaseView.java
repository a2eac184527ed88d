/*
 * One full-screen video item that binds a TXVodPlayerWrapper to its layout's video view and
 * mirrors playback into a cover, a pause icon, a seek bar and a time label. setTXVodPlayer must
 * come before the play methods, which do nothing while no wrapper is set. startPlay registers this
 * view as the player's event listener, and stopPlayer and stopForPlaying unregister it. Progress
 * events move the seek bar unless the user is dragging it, and a finished video is sought back to
 * 0 and resumed so it loops.
 */
package com.tv.detv.module_player.view.video;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.tv.detv.databinding.PlayerItemBaseViewBinding;
import com.tv.detv.module_player.core.TXVodPlayerWrapper;
import com.tv.detv.module_video.inner.VideoOperationCallBack;

import java.util.Locale;

/**
 * 首页/列表播放的单个视频：画面、封面、暂停图标、进度条和时间；播放结束从头再播
 */
public class TXVideoBaseView extends RelativeLayout implements SeekBar.OnSeekBarChangeListener, TXVodPlayerWrapper.OnPlayEventChangedListener {
    private PlayerItemBaseViewBinding mBinding;
    private TXVodPlayerWrapper mTXVodPlayerWrapper;
    private VideoOperationCallBack callback;
    /**
     * True from the moment the user grabs the seek bar until the seek is sent, so onProgress stops
     * moving the thumb and the time label under the finger.
     */
    private boolean mStartSeek = false;

    public TXVideoBaseView(Context context) {
        super(context);
        init(context);
    }

    public TXVideoBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TXVideoBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated with this view as parent and attached at once, so the binding's views are
        // children of this RelativeLayout.
        mBinding = PlayerItemBaseViewBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.seekbarShortVideo.setOnSeekBarChangeListener(this);
        // The pause icon starts hidden; pausePlayer shows it and startPlay hides it again.
        mBinding.ivPause.setVisibility(GONE);
    }

    public void setPlayerCallback(VideoOperationCallBack callback) {
        this.callback = callback;
    }

    /**
     * Must run before startPlay, pausePlayer or stopPlayer; passing null here throws as soon as
     * setPlayerView is called.
     */
    public void setTXVodPlayer(TXVodPlayerWrapper player) {
        mTXVodPlayerWrapper = player;
        mTXVodPlayerWrapper.setPlayerView(mBinding.tcvVideoView);
    }

    public void startPlay() {
        if (mTXVodPlayerWrapper != null) {
            // The listener is set at every start and cleared in stopPlayer and stopForPlaying, so
            // progress, completion and first-frame events reach this view only between a start and
            // a stop.
            mTXVodPlayerWrapper.setVodChangeListener(this);
            mTXVodPlayerWrapper.resumePlay();
            mBinding.ivPause.setVisibility(GONE);
        }
    }

    public void pausePlayer() {
        if (mTXVodPlayerWrapper != null) {
            mTXVodPlayerWrapper.pausePlay();
            mBinding.ivPause.setVisibility(VISIBLE);
        }
    }

    public boolean isPlaying() {
        return mTXVodPlayerWrapper != null && mTXVodPlayerWrapper.isPlaying();
    }

    public void stopPlayer() {
        if (mTXVodPlayerWrapper != null) {
            mTXVodPlayerWrapper.stopPlay();
            mTXVodPlayerWrapper.setVodChangeListener(null);
        }
    }

    public void stopForPlaying() {
        if (mTXVodPlayerWrapper != null) {
            mTXVodPlayerWrapper.stopForPlaying();
            mTXVodPlayerWrapper.setVodChangeListener(null);
            // Showing the cover again means the next start displays the cover until
            // onRcvFirstFrame hides it.
            mBinding.ivCover.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onProgress(Bundle param) {
        // The callback hears every progress tick, even while the user is dragging the seek bar.
        if (callback != null) {
            callback.progressIng();
        }
        if (mStartSeek) {
            return;
        }
        // Both values are in milliseconds, and the bar's max becomes the duration, so its progress
        // is in ms too. With progress 75,500 and duration 190,000 the label reads 01:15/03:10.
        int progressMS = param.getInt("EVT_PLAY_PROGRESS_MS");
        int durationMS = param.getInt("EVT_PLAY_DURATION_MS");
        mBinding.seekbarShortVideo.setMax(durationMS);
        mBinding.seekbarShortVideo.setProgress(progressMS);
        mBinding.tvProgressTime.setText(time(progressMS) + "/" + time(durationMS));
    }

    private static String time(int ms) {
        // Minutes are not wrapped into hours: 3,723,000 ms gives 62 minutes and 3 seconds, shown
        // as 62:03.
        return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }

    @Override
    public void onComplete() {
        if (mTXVodPlayerWrapper != null) {
            // Rewind to 0 and resume, so a finished video loops until it is stopped.
            mTXVodPlayerWrapper.seekTo(0);
            mTXVodPlayerWrapper.resumePlay();
        }
    }

    @Override
    public void onRcvFirstFrame() {
        mBinding.ivCover.setVisibility(GONE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mStartSeek = true;
        // Keeps the parent view from taking over the drag, for example as a page swipe, while the
        // thumb moves.
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        getParent().requestDisallowInterceptTouchEvent(false);
        if (mTXVodPlayerWrapper != null) {
            // The bar's progress is in ms, so dividing by 1000f passes seconds: a thumb at 45,300
            // seeks to 45.3.
            mTXVodPlayerWrapper.seekTo(seekBar.getProgress() / 1000f);
        }
        // Cleared only after the seek is requested, so the next progress event redraws from the
        // new position.
        mStartSeek = false;
    }
}
