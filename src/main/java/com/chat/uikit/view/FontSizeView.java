/*
 * Draws a grey horizontal line through the middle of the view, with five short vertical ticks
 * spread evenly from the left edge to the right edge. It only draws and keeps no selected step.
 */
package com.chat.uikit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The font size scale: a line with a mark at each of its five steps.
 */
public class FontSizeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FontSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // mark is half the tick length, 4 dp above and 4 dp below the line.
        float y = getHeight() / 2f, mark = 4 * getResources().getDisplayMetrics().density;
        canvas.drawLine(0, y, getWidth(), y, paint);
        for (int i = 0; i < 5; i++) {
            // Dividing by 4 gives four gaps for five ticks, so the first tick sits at 0 and the
            // last at the full width: at 400 px the ticks fall at 0, 100, 200, 300 and 400.
            float x = getWidth() * i / 4f;
            canvas.drawLine(x, y - mark, x, y + mark, paint);
        }
    }
}
