/*
 * Draws a countdown ring: a grey full circle, a white arc on top of it that starts at twelve
 * o'clock and sweeps progress out of max, and the remaining seconds as centered text. Callers pass
 * both values through setProgress, which triggers a redraw.
 */
package com.tv.detv.module_video.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tv.detv.module_video.inner.CountTimerInterface;

public class CountdownProgressBar extends View {
    private Paint paint;
    private Paint paintText;
    private int progress = 0; // 当前进度
    private int max = 100; // 总进度
    private int circleColor = Color.parseColor("#999999"); // 圈的颜色
    private int progressColor = Color.parseColor("#FFFFFF"); // 进度条的颜色
    private int strokeWidth = 5; // 圈的线宽
    private int textColor = Color.WHITE; // 文字的颜色
    private int textSize = 24; // 文字的大小
    private CountTimerInterface callback;
    private int timerCount;

    public CountdownProgressBar(Context context) {
        super(context);
        init();
    }

    public CountdownProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setCallback(CountTimerInterface callback) {
        this.callback = callback;
    }

    private void init() {
        // 初始化画笔
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setColor(circleColor);

        // 初始化文字画笔
        paintText = new Paint();
        paintText.setColor(textColor);
        paintText.setStyle(Paint.Style.FILL);
        paintText.setTextSize(textSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerX = getWidth() / 2f; // 圆心X坐标
        float centerY = getHeight() / 2f; // 圆心Y坐标
        // Half the stroke is subtracted so the ring stays inside the view; in a 100 by 80 view the
        // center is (50, 40) and the radius is 40 - 2.5 = 37.5.
        float radius = Math.min(centerX, centerY) - strokeWidth / 2f; // 圆的半径

        // 绘制圈
        paint.setColor(circleColor);
        canvas.drawCircle(centerX, centerY, radius, paint);

        // 绘制进度条
        paint.setColor(progressColor);
        RectF rectF = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // The sweep is progress * 360 / max, clockwise from -90 degrees, so with max 100 a
        // progress of 25 draws a quarter ring from the top round to the right.
        canvas.drawArc(rectF, -90, progress * 360f / max, false, paint);

        // 绘制文字
        Paint.FontMetrics fontMetrics = paintText.getFontMetrics();
        float textHeight = fontMetrics.descent - fontMetrics.ascent;
        String text = String.valueOf(timerCount);
        float textWidth = paintText.measureText(text);
        // Ascent is negative, so textHeight is the full glyph box height, and this baseline puts
        // the middle of that box on centerY.
        canvas.drawText(text, centerX - textWidth / 2, centerY + textHeight / 2 - fontMetrics.descent, paintText);
    }

    /**
     * 设置进度和当前秒数
     *
     * @param progress   当前进度
     * @param timerCount 倒计时秒数
     */
    public void setProgress(int progress, int timerCount) {
        // Nothing limits progress to the range 0 to max; the value is stored as given.
        this.progress = progress;
        this.timerCount = timerCount;
        invalidate();
    }
}
