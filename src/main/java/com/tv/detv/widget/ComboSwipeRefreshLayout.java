/*
 * A plain SwipeRefreshLayout subclass that adds no behaviour; its two-argument constructor lets
 * layouts inflate it from XML.
 */
package com.tv.detv.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新（追剧、播放记录列表的根布局）
 */
public class ComboSwipeRefreshLayout extends SwipeRefreshLayout {

    public ComboSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
