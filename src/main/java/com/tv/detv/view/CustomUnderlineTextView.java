/*
 * Draws a text view, then a stroked rectangle along its bottom edge in the text colour read at
 * construction; each constructor runs the same setup so the paint and rectangle exist before the
 * first draw.
 */
package com.tv.detv.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class CustomUnderlineTextView extends AppCompatTextView {

    private Paint underlinePaint;
    private Rect underlineRect;

    public CustomUnderlineTextView(@NonNull Context context) {
        super(context);
        init();
    }

    public CustomUnderlineTextView(@NonNull Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomUnderlineTextView(@NonNull Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The colour is read once here, so a later text colour change does not recolour the line; the
     * stroke is 4 px wide.
     */
    private void init() {
        underlinePaint = new Paint();
        underlineRect = new Rect();
        underlinePaint.setColor(getCurrentTextColor());
        underlinePaint.setStyle(Paint.Style.STROKE);
        underlinePaint.setStrokeWidth(4);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // topPos holds the view height and bottomPos its width; a 100 by 40 view gives a rectangle
        // with left 0, top 42, right 100 and bottom 40.
        int topPos = getHeight();
        int bottomPos = getWidth();
        int heightOffset = 2;
        underlineRect.set(0, topPos+ heightOffset, bottomPos, topPos);
        canvas.drawRect(underlineRect, underlinePaint);
    }
}
