/*
 * Maps each touch to a character offset in the text and acts only when a ClickableSpan sits there:
 * ACTION_UP calls the first such span's onClick, and every event over a span is consumed. Touches
 * elsewhere, or before the text has a layout, return false without calling super.
 */
package com.tv.detv.module_video.dialog.comment;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 只在可点击文字（展开/收起）上抬起时点击它；别处的触摸不消费，评论行的点击回复、长按照常生效
 */
public class LinkMovementClickMethod extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (layout == null) {
            return false;
        }
        // Turns view coordinates into layout coordinates by removing the padding and adding the
        // scroll offset.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
        if (link.length == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            link[0].onClick(widget);
        }
        // Returning true on ACTION_DOWN over a span keeps the gesture here, so its ACTION_UP
        // arrives too.
        return true;
    }
}
