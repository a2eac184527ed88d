/*
 * Adds no code to FrameLayout and has only the two-argument constructor, so it can be inflated
 * from XML but not built from a lone Context.
 */
package com.tv.detv.module_video.dialog.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 评论输入框的根布局（随软键盘上移）
 */
public class KeyboardLayout extends FrameLayout {

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
