/*
 * Redraws itself about ten times a second from the wall clock: each frame derives the time left
 * from viewedAt and destroySeconds, sweeps a ring clockwise from the top by the share still left,
 * and optionally writes the seconds. setDestroyTime stores the message's values and starts the
 * cycle; drawing stops rescheduling once the time runs out.
 */
package com.chat.base.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.chat.base.utils.AndroidUtilities;

/**
 * The countdown of a burn-after-reading message: a ring that empties from the moment the message
 * was viewed until it is destroyed, with the seconds left inside when showTime is set.
 */
public class SecretDeleteTimer extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private String clientMsgNO;
    private int destroySeconds;
    private long viewedAt;
    private boolean showTime;

    public SecretDeleteTimer(Context context) {
        this(context, null);
    }

    public SecretDeleteTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(AndroidUtilities.dp(9));
    }

    /**
     * seconds after viewedAt (milliseconds) the message is destroyed.
     */
    public void setDestroyTime(String clientMsgNO, int seconds, long viewedAt, boolean showTime) {
        this.clientMsgNO = clientMsgNO;
        this.destroySeconds = seconds;
        this.viewedAt = viewedAt;
        this.showTime = showTime;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without a message number or with a non-positive duration nothing is drawn and no redraw
        // is scheduled.
        if (clientMsgNO == null || destroySeconds <= 0) return;
        // Example: viewed at t with 10 s to live, at t + 2.5 s this gives 7500 ms left.
        long left = viewedAt + destroySeconds * 1000L - System.currentTimeMillis();
        // 7500 / 10000 = 0.75, a 270 degree arc; the clamp keeps a future viewedAt from
        // overfilling the ring and an expired one from going negative.
        float fraction = Math.max(0, Math.min(1, left / (destroySeconds * 1000f)));
        float stroke = AndroidUtilities.dp(2);
        // Inset by the stroke width so the ring is not cut at the view's edges.
        rect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        canvas.drawArc(rect, -90, 360 * fraction, false, paint);
        if (showTime) {
            paint.setStyle(Paint.Style.FILL);
            // Rounds up, so 7500 ms shows 8 and 1 ms still shows 1; 0 appears only when time is
            // up.
            canvas.drawText(String.valueOf(Math.max(0, (left + 999) / 1000)), getWidth() / 2f, getHeight() / 2f - (paint.ascent() + paint.descent()) / 2, paint);
        }
        // Schedules the next frame only while time remains; the last frame shows an empty ring.
        if (left > 0) postInvalidateDelayed(100);
    }
}
