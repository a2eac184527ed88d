/*
 * Converts the dp sizes to pixels once, when constructed, then hands the same insets to every row
 * RecyclerView lays out. No position is checked, so the last row also gets the bottom gap.
 */
package com.chat.uikit.itemDecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Rows inset by horizontal dp on both sides, with a gap of vertical dp under each.
 */
public class InteractionDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;

    public InteractionDecoration(Context context, int horizontal, int vertical) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel by adding 0.5 before the cast truncates: 16 dp at density
        // 2.75 is 44.0, plus 0.5, which gives 44 px.
        this.horizontal = (int) (horizontal * density + 0.5f);
        this.vertical = (int) (vertical * density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(horizontal, 0, horizontal, vertical);
    }
}
