// Stand-in for com.lxj.xpopup.widget.LoadingView (XPopup, not served by the registry): a spinner of twelve fading
// spokes that turns while it is drawn.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LoadingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int step;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        paint.setStrokeWidth(r / 6);
        for (int i = 0; i < 12; i++) {
            paint.setColor(Color.argb(255 * (i + 1) / 12, 255, 255, 255));
            canvas.save();
            canvas.rotate((step + i) * 30, cx, cy);
            canvas.drawLine(cx, cy - r / 2, cx, cy - r + r / 6, paint);
            canvas.restore();
        }
        step = (step + 1) % 12;
        postInvalidateDelayed(80);
    }
}
