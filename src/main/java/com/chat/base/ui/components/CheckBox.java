/*
 * Draws a round check box whose checked look grows in and out through progress, a value from 0 to
 * 1. setChecked either sets progress at once or animates it over 150 ms from its current value;
 * the other setters only store a value and redraw. onDraw derives one radius from the dp size and
 * the view bounds, then scales the fill and the check image by progress and fades the drawn check
 * mark by it.
 */
package com.chat.base.ui.components;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chat.base.utils.AndroidUtilities;

/**
 * A round check box. Checked, it fills the circle with the background colour (when drawing the
 * background) and draws the check image, or a check mark, in the check colour; a border circle is
 * drawn when it has one.
 */
public class CheckBox extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path checkPath = new Path();
    private boolean checked;
    private boolean drawBackground;
    private boolean hasBorder;
    /**
     * 0 shows only the border, 1 is fully checked; values between occur only while animating.
     */
    private float progress;
    private Drawable checkDrawable;
    /**
     * Diameter in dp, capped at draw time by the view's smaller side.
     */
    private int size = 22;
    /**
     * Pixels; it also shrinks the radius by half its width so the border stroke stays inside the
     * view.
     */
    private float strokeWidth = AndroidUtilities.dp(1);
    private int borderColor = Color.LTGRAY;
    private int backgroundColor = Color.GRAY;
    private int checkColor = Color.WHITE;
    private ValueAnimator animator;

    public CheckBox(Context context) {
        super(context);
    }

    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean checked, boolean animated) {
        // Cancelling first stops an earlier animation from overwriting progress after the new
        // state is set.
        if (animator != null) animator.cancel();
        this.checked = checked;
        // A detached view would not draw the animation, so it jumps straight to the end value.
        if (animated && isAttachedToWindow()) {
            // Starting from the current progress lets a toggle mid-animation reverse from where it
            // was instead of restarting at 0 or 1.
            animator = ValueAnimator.ofFloat(progress, checked ? 1 : 0).setDuration(150);
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            progress = checked ? 1 : 0;
            invalidate();
        }
    }

    public void setDrawBackground(boolean drawBackground) {
        this.drawBackground = drawBackground;
        invalidate();
    }

    public void setResId(Context context, int resId) {
        checkDrawable = ContextCompat.getDrawable(context, resId);
        invalidate();
    }

    public void setHasBorder(boolean hasBorder) {
        this.hasBorder = hasBorder;
        invalidate();
    }

    /**
     * Takes pixels, unlike setSize which takes dp.
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    /**
     * Diameter in dp.
     */
    public void setSize(int size) {
        this.size = size;
        invalidate();
    }

    public void setColor(int backgroundColor, int checkColor) {
        this.backgroundColor = backgroundColor;
        this.checkColor = checkColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // Example: size 22 at density 2 gives 44 px; in a 40 px view with a 2 px stroke, r = 40 /
        // 2 - 1 = 19.
        float r = Math.min(AndroidUtilities.dp(size), Math.min(getWidth(), getHeight())) / 2f - strokeWidth / 2;
        if (hasBorder) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(borderColor);
            canvas.drawCircle(cx, cy, r, paint);
        }
        // Unchecked, or fully animated out, leaves only the border if one is drawn.
        if (progress <= 0) return;
        if (drawBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(backgroundColor);
            // The fill grows from the centre as progress rises.
            canvas.drawCircle(cx, cy, r * progress, paint);
        }
        if (checkDrawable != null) {
            // The image fills a square of side 2 * r * progress centred on the view, so it grows
            // with the fill.
            int half = (int) (r * progress);
            checkDrawable.setBounds((int) cx - half, (int) cy - half, (int) cx + half, (int) cy + half);
            // SRC_IN tints every opaque pixel of the image with checkColor.
            checkDrawable.setColorFilter(checkColor, PorterDuff.Mode.SRC_IN);
            checkDrawable.draw(canvas);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            // The mark is at least 2 dp thick even when the border stroke is thinner.
            paint.setStrokeWidth(Math.max(strokeWidth, AndroidUtilities.dp(2)));
            paint.setColor(checkColor);
            // Alpha is set after the colour so it is not overwritten; the mark fades in rather
            // than growing.
            paint.setAlpha((int) (255 * progress));
            checkPath.reset();
            // Three points relative to r form the tick; with r = 20 it runs from (cx - 9, cy) down
            // to (cx - 2, cy + 7) and up to (cx + 9, cy - 6).
            checkPath.moveTo(cx - r * 0.45f, cy);
            checkPath.lineTo(cx - r * 0.1f, cy + r * 0.35f);
            checkPath.lineTo(cx + r * 0.45f, cy - r * 0.3f);
            canvas.drawPath(checkPath, paint);
        }
    }
}
