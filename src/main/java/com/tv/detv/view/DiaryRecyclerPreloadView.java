/*
 * RecyclerView that tells a listener when a grid scroll brings the last rows into view, so more
 * content can be loaded. Nothing is reported until setEnabledDiaryLoadMore(true) is called and a
 * listener is set, and only a GridLayoutManager can pass the bottom check. The isInTheBottom flag
 * limits repeated callbacks while the list stays at the end.
 */
package com.tv.detv.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tv.detv.callback.OnRecyclerLoadMoreListener;

public class DiaryRecyclerPreloadView extends RecyclerView {

    /**
     * Set once a downward scroll has fired the callback at the bottom; cleared on leaving the
     * bottom rows or on a scroll event with dy of zero.
     */
    public boolean isInTheBottom = false;

    private OnRecyclerLoadMoreListener onRecyclerLoadMoreListener;

    private static final int BOTTOM_DEFAULT = 1;
    public static final int BOTTOM_PRELOAD = 2;
    public boolean isEnabledLoadMore = false;

    /**
     * Number of rows from the end within which the callback fires; setReachDiaryBottomRow keeps it
     * at 1 or more.
     */
    private int reachBottomRow = 1;

    public DiaryRecyclerPreloadView(Context context) {
        super(context);
    }

    public DiaryRecyclerPreloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiaryRecyclerPreloadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置获取到达底部后并获取更多内容时，到达底部的行数
     * @param reachBottomRow 距离底部内容的剩余行数
     */
    public void setReachDiaryBottomRow(int reachBottomRow) {
        if (reachBottomRow < BOTTOM_DEFAULT) {
            reachBottomRow = BOTTOM_DEFAULT;
        }
        this.reachBottomRow = reachBottomRow;
    }

    public void setEnabledDiaryLoadMore(boolean enabled){
        this.isEnabledLoadMore = enabled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        try {
            if (onRecyclerLoadMoreListener != null) {
                if(isEnabledLoadMore) {
                    RecyclerView.LayoutManager layoutManager = getLayoutManager();
                    boolean isBottom = false;
                    if (layoutManager instanceof GridLayoutManager) {
                        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                        int rowCount = 0;
                        if (getAdapter() != null) {
                            int itemCount = getAdapter().getItemCount();
                            // Integer division: 21 items in 2 spans count as 10 rows, and the same
                            // division turns the last visible position into its row index.
                            rowCount = itemCount / gridLayoutManager.getSpanCount();
                        }
                        int lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition() / gridLayoutManager.getSpanCount();
                        //除开当前屏幕显示之外，没有内容可加载时可触发加载更多
                        if (lastVisibleItem >= (rowCount - reachBottomRow)) {
                            isBottom = true;
                        }
                    }
                    // Any other layout manager leaves isBottom false, so the flag is reset and no
                    // callback is sent.
                    if (!isBottom) {
                        isInTheBottom = false;
                        return;
                    }
                    if (!isInTheBottom) {
                        onRecyclerLoadMoreListener.onRecyclerMoreResult(true);
                        // The flag is set only on a downward scroll, so at the bottom a dy of zero
                        // or less lets the callback fire again on the next scroll event.
                        if (dy > 0) {
                            isInTheBottom = true;
                        }
                    } else {
                        if (dy == 0) {//当屏幕停止滚动时为0；
                            isInTheBottom = false;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnRecyclerViewPreloadListener(OnRecyclerLoadMoreListener onRecyclerLoadMoreListener) {
        this.onRecyclerLoadMoreListener = onRecyclerLoadMoreListener;
    }
}
