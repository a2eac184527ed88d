// Stand-in for the Tencent LiteAV VOD player (com.tencent.rtmp.TXVodPlayer). It decodes nothing: startVodPlay(url)
// goes through prepared, begin and first frame, then ticks the position every 500 ms on the main looper (progress
// events) through a clip of DURATION_MS, and ends (or starts over when looping). An empty URL gives a net error.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Steps through a fixed-length clip on the main looper and reports each stage through the
 * listener. Unlike the LiteAV player, this stub decodes and shows no video and only turns the view
 * black. It treats every non-empty URL as a clip of DURATION_MS and ignores both the context and
 * setMute.
 */
public class TXVodPlayer {
    public static final int DURATION_MS = 10000;
    private static final int TICK_MS = 500;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = this::tick;
    private TXCloudVideoView mView;
    private ITXVodPlayListener mListener;
    private boolean mAutoPlay = true, mLoop, mMute, mPrepared, mPlaying, mFirstFrame;
    private long mPositionMs;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        mView = view;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        mListener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
    }

    public void setMute(boolean mute) {
        mMute = mute;
    }

    public int startVodPlay(String url) {
        stopPlay(false);
        if (TextUtils.isEmpty(url)) {
            mHandler.post(() -> event(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, new Bundle()));
            return -1;
        }
        mHandler.post(() -> {
            mPrepared = true;
            event(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, new Bundle());
            if (mAutoPlay) resume();
        });
        return 0;
    }

    public void resume() {
        if (!mPrepared || mPlaying) return;
        mPlaying = true;
        if (!mFirstFrame) {
            mFirstFrame = true;
            event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
            if (mView != null) mView.setBackgroundColor(Color.BLACK);
            event(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, new Bundle());
        }
        mHandler.postDelayed(mTick, TICK_MS);
    }

    public void pause() {
        mPlaying = false;
        mHandler.removeCallbacks(mTick);
    }

    public int stopPlay(boolean clearLastFrame) {
        pause();
        mHandler.removeCallbacksAndMessages(null);
        mPrepared = mFirstFrame = false;
        mPositionMs = 0;
        if (clearLastFrame && mView != null) mView.setBackground(null);
        return 0;
    }

    public void seek(float seconds) {
        mPositionMs = Math.max(0, Math.min(DURATION_MS, (long) (seconds * 1000)));
        if (mPrepared) progress();
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public float getCurrentPlaybackTime() {
        return mPositionMs / 1000f;
    }

    public float getDuration() {
        return mPrepared ? DURATION_MS / 1000f : 0;
    }

    private void tick() {
        if (!mPlaying) return;
        mPositionMs = Math.min(DURATION_MS, mPositionMs + TICK_MS);
        progress();
        if (mPositionMs < DURATION_MS) {
            mHandler.postDelayed(mTick, TICK_MS);
        } else if (mLoop) {
            mPositionMs = 0;
            event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
            mHandler.postDelayed(mTick, TICK_MS);
        } else {
            mPlaying = false;
            event(TXLiveConstants.PLAY_EVT_PLAY_END, new Bundle());
        }
    }

    private void progress() {
        Bundle b = new Bundle();
        b.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, (int) (mPositionMs / 1000));
        b.putInt(TXLiveConstants.EVT_PLAY_DURATION, DURATION_MS / 1000);
        b.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) mPositionMs);
        b.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, DURATION_MS);
        event(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, b);
    }

    private void event(int event, Bundle param) {
        if (mListener != null) mListener.onPlayEvent(this, event, param);
    }
}
