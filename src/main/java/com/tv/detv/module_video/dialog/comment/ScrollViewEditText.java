/*
 * Lets a multi-line field keep its own drag while its text can scroll: every event except
 * ACTION_UP asks the parent not to intercept, and ACTION_UP lifts that request. When the text
 * fits, parents intercept as usual.
 */
package com.tv.detv.module_video.dialog.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 多行输入框：内容能滚动时自己处理滑动，不让外层抢走
 */
public class ScrollViewEditText extends AppCompatEditText {

    public ScrollViewEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        }
        return super.onTouchEvent(event);
    }
}
