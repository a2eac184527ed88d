/*
 * Converts the spacing to pixels once, then asks the adapter for each row whether it is the last
 * one. Only the bottom offset is ever set.
 */
package com.chat.uikit.itemDecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of space dp under every row but the last.
 */
public class MessageDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public MessageDecoration(Context context, float space) {
        this.space = (int) (space * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view with no adapter position reports NO_POSITION (-1), which never matches the last
        // index, so such a view still gets the gap.
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With a null adapter every row gets the gap. With 5 items, position 4 gets 0 and
        // positions 0 to 3 get space.
        outRect.bottom = adapter != null && position == adapter.getItemCount() - 1 ? 0 : space;
    }
}
