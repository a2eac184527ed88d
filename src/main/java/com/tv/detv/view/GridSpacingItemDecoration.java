/*
 * Item decoration that picks offsets by the RecyclerView's layout manager: grid and staggered grid
 * items get side and vertical spacing by span index, and linear items get only a top gap. Grid
 * spacing assumes two columns and tells left from right by span index parity. Optional flags skip
 * spacing for a header at position 0 and move the vertical gap from the bottom to the top.
 */
package com.tv.detv.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int topSpace, leftSpace, rightSpace, centerSpace;
    private boolean hasHeadView = false;
    private boolean isTop = false;

    /**
     * Only the top gap is set, so the side offsets stay 0; suited to a linear list.
     */
    public GridSpacingItemDecoration(int topSpace) {
        this.topSpace = topSpace;
    }

    /**
     * The one value is used for both outer sides and for the gap between columns.
     */
    public GridSpacingItemDecoration(int top,int leftAndRight) {
        this.topSpace = top;
        this.leftSpace = leftAndRight;
        this.rightSpace = leftAndRight;
        this.centerSpace = leftAndRight;
    }

    public GridSpacingItemDecoration(int topSpace, int leftSpace, int rightSpace, int centerSpace) {
        this.topSpace = topSpace;
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
        this.centerSpace = centerSpace;
    }
    public GridSpacingItemDecoration(int topSpace, int leftAndRightSpace, int centerSpace, boolean hasHeadView, boolean isTop) {
        this.topSpace = topSpace;
        this.leftSpace = leftAndRightSpace;
        this.rightSpace = leftAndRightSpace;
        this.centerSpace = centerSpace;
        this.hasHeadView = hasHeadView;
        this.isTop = isTop;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int column;
        // StaggeredGridLayoutManager and GridLayoutManager are tested before LinearLayoutManager
        // because GridLayoutManager is a subclass of it; any other layout manager leaves outRect
        // unchanged.
        if(parent.getLayoutManager() instanceof StaggeredGridLayoutManager){
            ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
            // item position
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            // Span index comes from the item's layout params, so items that span or are placed out
            // of order use their actual column rather than position modulo span count.
            column = layoutParams.getSpanIndex();
            getGridItemOffsets(outRect, layoutParams.getViewLayoutPosition(), column);
        }else if(parent.getLayoutManager() instanceof GridLayoutManager){
            ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            // item position
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            column = layoutParams.getSpanIndex();
            getGridItemOffsets(outRect, layoutParams.getViewLayoutPosition(), column);
        }else if(parent.getLayoutManager() instanceof LinearLayoutManager){
            getLinearItemOffsets(outRect);
        }
    }

    private void getGridItemOffsets(Rect outRect, int position, int column){
        if(hasHeadView){
            // The header at position 0 gets zero side offsets and no vertical gap.
            if(position > 0) {
                if(isTop)outRect.top = topSpace;
                else outRect.bottom = topSpace;
                if(column%2 == 0){ // 如果是左边的图片，左 = leftSpace
                    outRect.left = leftSpace;
                    // Each side of the centre gap takes half, truncated: centerSpace 11 gives 5
                    // and 5, a 10 px gap between columns, while leftSpace sits on the outer left
                    // edge.
                    outRect.right = centerSpace/2;
                }else{
                    outRect.left = centerSpace/2;
                    outRect.right = rightSpace;
                }
            }else{
                outRect.left = 0;
                outRect.right = 0;
            }
        }else{
            if(isTop)outRect.top = topSpace;
            else outRect.bottom = topSpace;
            // Span index 0 is taken as the left column and 1 as the right; any even index gets
            // left-column offsets.
            if (column % 2 == 0) { // 如果是左边的图片，左 = leftSpace
                outRect.left = leftSpace;
                outRect.right = centerSpace/2;
            } else {
                outRect.left = centerSpace/2;// 如果是右边的图片，右 = rightSpace
                outRect.right = rightSpace;
            }
        }
    }
    private void getLinearItemOffsets(Rect outRect){
        // isTop is not consulted here, so linear lists always get the gap above each item.
        outRect.top = topSpace;
    }

}
