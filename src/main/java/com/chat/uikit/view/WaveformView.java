/*
 * Draws evenly spaced bars of one size along the vertical middle. The bars are fixed and do not
 * follow the audio.
 */
package com.chat.uikit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The waveform of a voice message: a row of bars.
 */
public class WaveformView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#8A4DFF"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float bar = 2 * getResources().getDisplayMetrics().density;
        // Bar and gap are both 2 dp, and a bar is drawn only if it fits: at density 2 (4 px bars)
        // a 30 px view gets bars at 0, 8, 16 and 24.
        for (float x = 0; x + bar <= getWidth(); x += 2 * bar) {
            // Each bar spans one bar width above and below the centre, so it is twice as tall as
            // it is wide.
            canvas.drawRect(x, getHeight() / 2f - bar, x + bar, getHeight() / 2f + bar, paint);
        }
    }
}
