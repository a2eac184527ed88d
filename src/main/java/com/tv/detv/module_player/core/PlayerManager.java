/*
 * Keeps one TXVodPlayerWrapper per video URL for a small window of videos. updateManager reuses
 * the players it already holds for URLs in the new window, creates and preloads players for new
 * URLs, and stops every other player. getPlayer then looks players up by the same URL.
 */
package com.tv.detv.module_player.core;

import android.content.Context;

import com.tv.detv.module_video.bean.VideoInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 播放器池：只为当前页和相邻页保留播放器（按视频地址），窗口外的播放器停止并丢弃
 */
public class PlayerManager {
    private final Map<String, TXVodPlayerWrapper> mPlayers = new HashMap<>();

    public PlayerManager(Context context) {
    }

    public void updateManager(List<VideoInfoBean> list) {
        Map<String, TXVodPlayerWrapper> keep = new HashMap<>();
        for (VideoInfoBean bean : list) {
            String url = bean.getVideoUrl();
            // A duplicate URL in the window shares one player.
            if (keep.containsKey(url)) {
                continue;
            }
            // Removing instead of getting means that, once the loop ends, mPlayers holds only the
            // players outside the window, which releasePlayer then stops.
            TXVodPlayerWrapper player = mPlayers.remove(url);
            if (player == null) {
                player = new TXVodPlayerWrapper(url);
                player.preStartPlay();
            }
            keep.put(url, player);
        }
        // Example: holding X, A and B with a new window of A, B and C. A and B move to keep, C is
        // created and preloaded, X is stopped here, and the map ends as A, B and C.
        releasePlayer();
        mPlayers.putAll(keep);
    }

    public TXVodPlayerWrapper getPlayer(VideoInfoBean bean) {
        // Null when the URL is outside the current window.
        return mPlayers.get(bean.getVideoUrl());
    }

    public void releasePlayer() {
        for (TXVodPlayerWrapper player : mPlayers.values()) {
            player.stopPlay();
        }
        mPlayers.clear();
    }
}
