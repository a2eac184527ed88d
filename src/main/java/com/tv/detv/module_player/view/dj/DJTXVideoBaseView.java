/*
 * Shows one episode page that plays through a TXVodPlayerWrapper handed to it by the pager.
 * startPlay subscribes the page to the wrapper's events and resumes playback unless the pay
 * callback refuses. stopForPlaying unsubscribes the page and shows the cover again, which the
 * first-frame event later hides. Progress events drive the seek bar and time labels except while
 * the user drags the bar, and the end of a drag seeks the player.
 */
package com.tv.detv.module_player.view.dj;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.tv.detv.databinding.ShortPlayerItemBaseViewBinding;
import com.tv.detv.module_player.core.TXVodPlayerWrapper;

import java.util.Locale;

/**
 * 短剧的单集：未解锁的集不播放；点击画面暂停/继续，播放结束交给宿主（跳到下一集）
 */
public class DJTXVideoBaseView extends RelativeLayout implements SeekBar.OnSeekBarChangeListener, TXVodPlayerWrapper.OnPlayEventChangedListener {
    private ShortPlayerItemBaseViewBinding mBinding;
    private TXVodPlayerWrapper mTXVodPlayerWrapper;
    private DJShortVideoPlayAdapter.PlayCallbck payCallback;
    private VideoOperationCallBack videoOperationCallback;
    /**
     * True while the user drags the seek bar; progress events are ignored then so the thumb does
     * not jump under the finger.
     */
    private boolean mStartSeek = false;

    public DJTXVideoBaseView(Context context) {
        super(context);
        init(context);
    }

    public DJTXVideoBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DJTXVideoBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mBinding = ShortPlayerItemBaseViewBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.seekbarShortVideo.setOnSeekBarChangeListener(this);
        mBinding.ivPause.setVisibility(GONE);
        mBinding.getRoot().setOnClickListener(v -> {
            // A tap toggles between pause and play. Play goes through startPlay, so tapping a
            // locked episode does not start it.
            if (isPlaying()) {
                pausePlayer();
            } else {
                startPlay();
            }
        });
    }

    public void setPayCallback(DJShortVideoPlayAdapter.PlayCallbck payCallback) {
        this.payCallback = payCallback;
    }

    public void setVideoOperationCallback(VideoOperationCallBack callback) {
        this.videoOperationCallback = callback;
    }

    public void setTXVodPlayer(TXVodPlayerWrapper player) {
        mTXVodPlayerWrapper = player;
        // Sends the player's output to this page's video view; the pager calls this before
        // startPlay.
        mTXVodPlayerWrapper.setPlayerView(mBinding.tcvVideoView);
    }

    /**
     * @return false 时本集未解锁，不播放
     */
    public boolean startPlay() {
        // && binds tighter than ||, so this fails when there is no player, or when a pay callback
        // is set and playOperate returns false. Without a pay callback, the episode always plays.
        if (mTXVodPlayerWrapper == null || payCallback != null && !payCallback.playOperate()) {
            return false;
        }
        // The listener is attached only when play starts, so only the playing page receives
        // progress and end events.
        mTXVodPlayerWrapper.setVodChangeListener(this);
        mTXVodPlayerWrapper.resumePlay();
        mBinding.ivPause.setVisibility(GONE);
        return true;
    }

    public void pausePlayer() {
        if (mTXVodPlayerWrapper != null) {
            mTXVodPlayerWrapper.pausePlay();
            // The pause icon appears only on a tap or background pause; stopForPlaying does not
            // show it.
            mBinding.ivPause.setVisibility(VISIBLE);
        }
    }

    public boolean isPlaying() {
        return mTXVodPlayerWrapper != null && mTXVodPlayerWrapper.isPlaying();
    }

    public void stopForPlaying() {
        if (mTXVodPlayerWrapper != null) {
            mTXVodPlayerWrapper.stopForPlaying();
            // Detached so a page that has been stopped no longer updates its seek bar or reports
            // completion.
            mTXVodPlayerWrapper.setVodChangeListener(null);
            // The cover is shown again, so the next visit shows it until the first frame arrives.
            mBinding.ivCover.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onProgress(Bundle param) {
        if (mStartSeek) {
            return;
        }
        // Both values are in milliseconds, so the seek bar's range is the duration in ms.
        int progressMS = param.getInt("EVT_PLAY_PROGRESS_MS");
        int durationMS = param.getInt("EVT_PLAY_DURATION_MS");
        mBinding.seekbarShortVideo.setMax(durationMS);
        mBinding.seekbarShortVideo.setProgress(progressMS);
        mBinding.currentProgressTv.setText(time(progressMS));
        mBinding.totalProgressTv.setText(time(durationMS));
    }

    private static String time(int ms) {
        // Minutes are not capped at 60: 125000 ms gives "02:05", and 3725000 ms gives "62:05".
        return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }

    @Override
    public void onComplete() {
        if (videoOperationCallback != null) {
            videoOperationCallback.videoComplete();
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
        // Keeps the RecyclerView from treating the drag as a page swipe while the bar moves.
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        getParent().requestDisallowInterceptTouchEvent(false);
        if (mTXVodPlayerWrapper != null) {
            // The seek bar works in ms and seek takes seconds, so progress 45500 seeks to 45.5.
            mTXVodPlayerWrapper.seekTo(seekBar.getProgress() / 1000f);
        }
        // Cleared after seeking so later progress events update the bar again.
        mStartSeek = false;
    }
}
