/*
 * Text view that draws a rectangle along its bottom edge after the normal text drawing, as an
 * underline, using a 4-pixel stroke paint whose colour is copied from the text colour at
 * construction.
 */
package com.tv.detv.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class UnderlineTextView extends AppCompatTextView {

    private Paint underlinePaint;
    private Rect underlineRect;


    public UnderlineTextView(Context context) {
        super(context);
        init();
    }

    public UnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UnderlineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 初始化下划线画笔
        underlinePaint = new Paint();
        // The colour is read only here, so a later text colour change leaves the underline in the
        // old colour.
        underlinePaint.setColor(getCurrentTextColor()); // 设置下划线颜色与文本颜色相同
        underlinePaint.setStyle(Paint.Style.STROKE); // 设置画笔样式为描边
        underlinePaint.setStrokeWidth(4f); // 设置下画线宽度
        underlineRect = new Rect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制下划线
        int bottom = getHeight();
        int left = 0;
        int right = getWidth();
        // Bounds are recomputed from the current size on every draw, so the line spans the view's
        // full width after a resize.
        underlineRect.set(left, bottom+2, right, bottom);
        canvas.drawRect(underlineRect, underlinePaint);
    }
}
