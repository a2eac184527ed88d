/*
 * Draws a ring in two passes: a faint full circle, then a progress arc starting at twelve o'clock
 * whose length is progress divided by maxProgress of a full turn. The setters store a value and
 * call invalidate, so onDraw rebuilds the bounds and the gradient from the current size and
 * colours on every draw. Both paints use a 4dp stroke.
 */
package com.tv.detv.module_person_home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * 语音录制/播放的环形进度：灰色底环上从 12 点顺时针画 progress / maxProgress 的渐变弧
 */
public class CircularProgressView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int[] colors;
    private int maxProgress = 100;
    private int progress;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4dp converted to pixels, for example 12px on a density-3 screen.
        float width = 4 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(width);
        backPaint.setColor(Color.parseColor("#33FFFFFF"));
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeWidth(width);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setColor(Color.WHITE);
    }

    /**
     * A value of 0 or less hides the progress arc entirely, leaving only the background ring.
     */
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /** Colour resources of the gradient, start to end. */
    public void setProgColor(int[] colorResIds) {
        colors = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), colorResIds[i]);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = backPaint.getStrokeWidth() / 2;
        // Insetting the bounds by half the stroke keeps the ring inside the view. With a 12px
        // stroke on a 100px view, the rect runs from 6 to 94.
        rect.set(half, half, getWidth() - half, getHeight() - half);
        // A gradient needs at least two colours; with one colour or none, the arc stays plain
        // white.
        if (colors != null && colors.length > 1) {
            progPaint.setShader(new LinearGradient(rect.left, rect.top, rect.right, rect.bottom, colors, null, Shader.TileMode.CLAMP));
        }
        canvas.drawArc(rect, 0, 360, false, backPaint);
        if (maxProgress > 0) {
            // Progress is capped at the maximum, so an overshoot draws a full circle. For example,
            // 30 of 120 gives 360*30/120 = 90 degrees, from -90 (twelve o'clock) to three o'clock.
            // Using 360f keeps the division in floating point, and the maxProgress > 0 check
            // avoids dividing by zero.
            canvas.drawArc(rect, -90, 360f * Math.min(progress, maxProgress) / maxProgress, false, progPaint);
        }
    }
}
