package com.chat.base.utils;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public class ViewUtils {
    /**
     * Widens view's touch area by expandPx on every side, through its parent.
     */
    public static void setTouchDelegate(View view, int expandPx) {
        View parent = (View) view.getParent();
        if (parent == null) return;
        parent.post(() -> {
            Rect rect = new Rect();
            view.getHitRect(rect);
            rect.inset(-expandPx, -expandPx);
            parent.setTouchDelegate(new TouchDelegate(rect, view));
        });
    }
}
