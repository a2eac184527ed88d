/*
 * Draws its image clipped to a rounded rectangle of the view's size, then strokes a translucent
 * border along the same outline. Pressing darkens the image through a colour filter that
 * drawableStateChanged sets and clears; corner radius and stroke width take effect on the next
 * draw.
 */
package com.chat.base.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with rounded corners and a thin border, darkened while pressed.
 */
public class FilterImageView extends AppCompatImageView {
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float corners;

    public FilterImageView(Context context) {
        this(context, null);
    }

    public FilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.parseColor("#1F000000"));
        // 1 px by default; a width of 0 turns the border off.
        strokePaint.setStrokeWidth(1);
    }

    public void setStrokeWidth(float width) {
        strokePaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * Corner radius in pixels.
     */
    public void setAllCorners(int radius) {
        corners = radius;
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Black at alpha 60 of 255 over the image while pressed; on release the filter is cleared,
        // which also removes any filter set elsewhere.
        if (isPressed()) setColorFilter(Color.argb(60, 0, 0, 0));
        else clearColorFilter();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, corners, corners, Path.Direction.CW);
        canvas.save();
        // Clipping before super.onDraw keeps the image's square corners from showing outside the
        // rounded outline.
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
        if (strokePaint.getStrokeWidth() > 0) {
            float half = strokePaint.getStrokeWidth() / 2;
            // Inset by half the stroke so the whole border line falls inside the view instead of
            // half being cut off at the edges.
            rect.inset(half, half);
            canvas.drawRoundRect(rect, corners, corners, strokePaint);
        }
    }
}
