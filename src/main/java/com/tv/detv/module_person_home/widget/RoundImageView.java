/*
 * Image view that clips its drawing to a rounded rectangle before the image is drawn. The radius
 * is given in dp and converted once, in setRadius.
 */
package com.tv.detv.module_person_home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片，圆角半径 setRadius(dp)
 */
public class RoundImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(int radiusDp) {
        // For example, 8dp on a density-2 screen gives a 16px radius.
        radius = radiusDp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of 0, the default, skips clipping, so the view draws as a plain image.
        if (radius > 0) {
            path.reset();
            // The bounds are rebuilt on each draw so the clip follows size changes.
            rect.set(0, 0, getWidth(), getHeight());
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
