/*
 * Draws a circle of radius 25 dp against the view's right edge, with the text centred in it, at
 * the height last given to setText.
 */
package com.chat.base.views.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.chat.base.utils.AndroidUtilities;

/**
 * The bubble beside the side bar that shows the picked letter at the height it was picked.
 */
public class QuickSideBarTipsView extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private float centerY;

    public QuickSideBarTipsView(Context context) {
        this(context, null);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.GRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(AndroidUtilities.dp(24));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Colours the bubble, not the whole view.
     */
    @Override
    public void setBackgroundColor(int color) {
        // super is not called, so the view's own background is left unchanged.
        bgPaint.setColor(color);
        invalidate();
    }

    public void setText(String text, int position, float y) {
        this.text = text;
        this.centerY = y;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = AndroidUtilities.dp(25);
        float cx = getWidth() - r;
        // The centre is clamped so the whole circle stays inside the view: it stops at r near the
        // top and at height minus r near the bottom.
        float cy = Math.max(r, Math.min(getHeight() - r, centerY));
        canvas.drawCircle(cx, cy, r, bgPaint);
        // Subtracting half of ascent plus descent centres the glyphs vertically. With ascent -22
        // and descent 6, the baseline sits 8 px below the centre.
        canvas.drawText(text, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
