/*
 * Paints, for each line the span covers, a rounded rectangle as tall as the line and as wide as
 * that line's text plus padding on each side, centred between left and right. Text layout calls
 * drawBackground once per line, before drawing the text.
 */
package com.chat.base.ui.components;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.LineBackgroundSpan;

/**
 * A rounded background of color behind each line of centred text, padding wider than the line.
 */
public class SystemMsgBackgroundColorSpan implements LineBackgroundSpan {
    private final int color;
    private final int radius;
    private final int padding;
    private final RectF rect = new RectF();

    public SystemMsgBackgroundColorSpan(int color, int radius, int padding) {
        this.color = color;
        this.radius = radius;
        this.padding = padding;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom,
                               CharSequence text, int start, int end, int lineNumber) {
        // Measures only this line's text, so a short last line gets a narrower background;
        // centring assumes the text itself is centred.
        float width = paint.measureText(text, start, end);
        float center = (left + right) / 2f;
        rect.set(center - width / 2 - padding, top, center + width / 2 + padding, bottom);
        // The paint belongs to the layout, so its colour is restored for the text drawn
        // afterwards.
        int oldColor = paint.getColor();
        paint.setColor(color);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(oldColor);
    }
}
