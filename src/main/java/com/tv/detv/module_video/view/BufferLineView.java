/*
 * Draws a buffering line that widens outward from the view's center again and again, driven by a
 * ValueAnimator that rewrites mStartSpace, the inset of each line end from the view's edges.
 * onMeasure sets the start and target insets, startAnimate builds the animator once and runs it,
 * endAnimate asks it to stop near the widest point, and destroy releases it.
 */
package com.tv.detv.module_video.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class BufferLineView extends View {
    private int mWidth;
    private int bgColor = 0;
    private Paint mLinePaint;
    private ValueAnimator valueAnimator;
    private int mStartSpace = 150;
    private int mOffset = 0;
    private boolean endFlag = false;

    public BufferLineView(Context context) {
        this(context, null);
    }

    public BufferLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BufferLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mLinePaint = new Paint();
        mLinePaint.setColor(bgColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is at least 3, and the stroke width takes the full measured height.
        mWidth = Math.max(MeasureSpec.getSize(widthMeasureSpec), 3);
        int mHeight = MeasureSpec.getSize(heightMeasureSpec);
        // For a 1000 px width the line starts as a 100 px segment from 450 to 550 and grows toward
        // 22 to 978, since mOffset is 450 / 20 = 22.
        mStartSpace = mWidth / 2 - 50;
        mOffset = mStartSpace / 20;
        mLinePaint.setStrokeWidth(mHeight);
    }

    public void startAnimate() {
        if (valueAnimator == null) {
            //1.添加间距变化动画（ValueAnimator）
            valueAnimator = new ValueAnimator();
            // The start and end values are read once, when the animator is first built, so it
            // should be called after measurement; a later remeasure does not change this range.
            valueAnimator.setIntValues(mStartSpace, mOffset);
            valueAnimator.setDuration(800);//渐变变化的时间
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());//设置变化率
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);//一直重复
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {//添加刷新监听器
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mStartSpace = (int) animation.getAnimatedValue();
                    // After endAnimate, the animator is cancelled only once the inset falls within
                    // 10 px of mOffset, so the line ends near full width before it stops.
                    if (endFlag && mStartSpace < (mOffset + 10)) {
                        valueAnimator.cancel();
                    } else {
                        invalidate();
                    }
                }
            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Cancelling also reaches this end callback, which switches the paint to the
                    // background color so that the stopped line is drawn in that color.
                    mLinePaint.setColor(bgColor);
                    invalidate();
                }
            });
        }
        // A second call while the animator runs is ignored; otherwise endFlag is cleared so an
        // earlier endAnimate does not stop the new run.
        if (valueAnimator.isRunning()) {
            return;
        }
        endFlag = false;
        valueAnimator.start();
    }

    public void endAnimate() {
        endFlag = true;
    }

    public void destroy() {
        endFlag = false;
        if (valueAnimator != null) {
            // Listeners are removed before cancel, so the end callback does not run here and the
            // paint keeps its current color.
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.removeAllListeners();
            valueAnimator.cancel();
            valueAnimator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // After a stop the animator exists but is not running, so the paint keeps the background
        // color set in onAnimationEnd.
        if (valueAnimator == null || valueAnimator.isRunning()) {
            mLinePaint.setColor(Color.parseColor("#FFFFFF"));
        }
        canvas.drawLine(mStartSpace, 0, mWidth - mStartSpace, 0, mLinePaint);
    }

    /**
     * 算出颜色值
     */
    public int calculateStatusColor(int color) {
        int alpha = color;
        int red = 225;
        int green = 225;
        int blue = 255;
        return Color.argb(alpha, red, green, blue);
    }
}
