/*
 * Turns touches on clickable spans of a TextView into a pressed highlight and a click. Each event
 * is mapped to a character offset. The ClickableSpan at that offset gets the shared background
 * span while held and its onClick on release, and touches elsewhere return false.
 */
package com.tv.detv.module_video.view;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 只处理按在可点击文字（话题）上的触摸：按下时加背景色，抬起时点击；其余触摸交给 TextView 自己的点击/长按
 */
public class CircleMovementMethod extends LinkMovementMethod {
    /**
     * One span object is reused, so setting it again moves the single highlight instead of adding
     * a second one.
     */
    private final BackgroundColorSpan mPressedSpan;

    public CircleMovementMethod(int pressedColor) {
        mPressedSpan = new BackgroundColorSpan(pressedColor);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (layout == null) {
            return false;
        }
        // Converts view coordinates to layout coordinates, e.g. x 50 with 10 px total left padding
        // and no scroll gives 40.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
        int action = event.getAction();
        if (link.length == 0 || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            buffer.removeSpan(mPressedSpan);
            Selection.removeSelection(buffer);
        }
        if (link.length == 0) {
            // Returning false here also skips LinkMovementMethod's own handling.
            return false;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            // ACTION_MOVE over a link falls through to return true unchanged, so the highlight
            // stays while the finger moves within the span.
            buffer.setSpan(mPressedSpan, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (action == MotionEvent.ACTION_UP) {
            link[0].onClick(widget);
        }
        return true;
    }
}
