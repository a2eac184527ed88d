/*
 * Wraps a TXVodPlayer for one URL, with autoplay off. preStartPlay starts loading once. resumePlay
 * records the wish to play and resumes at once if the player is prepared; otherwise the prepared
 * event resumes it later. Progress, first-frame and end events go to the single listener, while
 * the prepared event is handled internally even when no listener is set.
 */
package com.tv.detv.module_player.core;

import android.os.Bundle;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tv.detv.module_player.TXCSDKService;

/**
 * 一个视频的点播播放器：预加载（不自动播放），准备好后按需播放，把进度、首帧和播放结束交给当前监听者
 */
public class TXVodPlayerWrapper implements ITXVodPlayListener {
    private final TXVodPlayer mVodPlayer;
    private final String mUrl;
    private OnPlayEventChangedListener mListener;
    /**
     * mStarted means loading was requested, mPrepared means the prepared event arrived, and
     * mWantPlay means a caller asked to play. stopPlay clears all three.
     */
    private boolean mStarted;
    private boolean mPrepared;
    private boolean mWantPlay;

    public interface OnPlayEventChangedListener {
        void onProgress(Bundle param);

        void onComplete();

        void onRcvFirstFrame();
    }

    public TXVodPlayerWrapper(String url) {
        mUrl = url;
        mVodPlayer = new TXVodPlayer(TXCSDKService.getAppContext());
        mVodPlayer.setVodListener(this);
        // With autoplay off, startVodPlay only loads; playback waits for an explicit resume.
        mVodPlayer.setAutoPlay(false);
    }

    public void setVodChangeListener(OnPlayEventChangedListener listener) {
        mListener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        mVodPlayer.setPlayerView(view);
    }

    /**
     * 预加载：开始拉流但不播放
     */
    public void preStartPlay() {
        // The guard stops repeat calls from restarting the stream; stopPlay clears it so a later
        // call loads again.
        if (!mStarted) {
            mStarted = true;
            mVodPlayer.startVodPlay(mUrl);
        }
    }

    public void resumePlay() {
        mWantPlay = true;
        preStartPlay();
        // Before preparation, the resume is deferred to onPlayEvent, which checks mWantPlay.
        if (mPrepared) {
            mVodPlayer.resume();
        }
    }

    public void pausePlay() {
        // Cleared so that a prepared event arriving after the pause does not start playback.
        mWantPlay = false;
        mVodPlayer.pause();
    }

    /**
     * 划走时停下并回到开头，播放器保留以便划回来时直接播放
     */
    public void stopForPlaying() {
        pausePlay();
        // Seeking is done only on a prepared player.
        if (mPrepared) {
            mVodPlayer.seek(0);
        }
    }

    public void stopPlay() {
        // Resetting the flags lets preStartPlay load this URL again later.
        mWantPlay = mStarted = mPrepared = false;
        mVodPlayer.stopPlay(true);
    }

    public void seekTo(float seconds) {
        mVodPlayer.seek(seconds);
    }

    public boolean isPlaying() {
        return mVodPlayer.isPlaying();
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
            mPrepared = true;
            if (mWantPlay) {
                mVodPlayer.resume();
            }
        } else if (mListener == null) {
            return;
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            mListener.onRcvFirstFrame();
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            mListener.onProgress(param);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            mListener.onComplete();
        }
    }
}
