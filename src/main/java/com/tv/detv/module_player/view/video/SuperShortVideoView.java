/*
 * Adds no behaviour to FirstHomeVideoView: each of its three constructors only forwards its
 * arguments to the matching super constructor, so list playback runs the home feed's paging player
 * unchanged.
 */
package com.tv.detv.module_player.view.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 列表播放（从 IM、链接、收藏、搜索进入）：与首页同一套整屏翻页播放，数据由调用方一次给出
 */
public class SuperShortVideoView extends FirstHomeVideoView {

    public SuperShortVideoView(Context context) {
        super(context);
    }

    public SuperShortVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperShortVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
