/*
 * Item decoration that spaces a grid evenly, assuming each item fills one span so its column is
 * its position modulo spanCount. Each side offset is a share of spacing, with the outer edges
 * either padded as well or left flush, and the last constructor flag decides the first row's top
 * gap.
 */
package com.tv.detv.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridDiarySpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int spanCount;
    private final boolean includeEdge;
    private boolean topPadMargin ;

    public GridDiarySpacingItemDecoration(int spanCount, int spacing, boolean include, boolean localPadding) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = include;
        this.topPadMargin = localPadding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {

        //当设置localPadding为false时，会为第一行的item添加上spacing的高度；
        //设置true时，顶部间距为0。

        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column
        if (includeEdge) {
            // With 3 spans and spacing 30, the columns get left/right offsets of 30/10, 20/20 and
            // 10/30, so each gap between items and both outer edges measure 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column *
            // ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f /
            // spanCount) * spacing)

            if(!topPadMargin) {
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
            }
            else {
                outRect.top = 0;
            }
            // Every item gets a bottom gap, which also separates the rows vertically.
            outRect.bottom = spacing; // item bottom

        } else {
            // The same 3 spans and spacing 30 give 0/20, 10/10 and 20/0: inner gaps stay 30 while
            // the outer edges are flush.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column +
            // 1) * ((1f /    spanCount) * spacing)
            if(!topPadMargin) {
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
            }
            else {
                outRect.top = 0;
            }
            outRect.bottom = spacing; // item bottom
        }
    }


}
