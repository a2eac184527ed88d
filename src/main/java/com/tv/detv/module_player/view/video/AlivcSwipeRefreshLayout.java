/*
 * A SwipeRefreshLayout that takes over a touch gesture only when the child cannot scroll up and
 * the finger has moved down since ACTION_DOWN. Otherwise the child keeps the events. onTouchEvent
 * passes through to the base class and logs its result.
 */
package com.tv.detv.module_player.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class AlivcSwipeRefreshLayout extends SwipeRefreshLayout {

    private float startY;
    private float startX;
    private boolean mIsDragger;

    public AlivcSwipeRefreshLayout(Context context) {
        super(context);
    }

    public AlivcSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The base class still sees every event so its own tracking stays current, but its
        // decision is ignored.
        super.onInterceptTouchEvent(ev);
        boolean canChildScrollUp = canChildScrollUp();
        if (!canChildScrollUp) {//子控件已到达顶部
            int action = ev.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    startY = ev.getY();
                    startX = ev.getX();
                    mIsDragger = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float endY = ev.getY();
                    float distanceY = endY - startY;
                    Log.e("test", "distanceY" + distanceY);
                    // For example, startY 100 and a move to 130 gives 30 and starts intercepting.
                    // The flag then stays true for the rest of the gesture, even if the finger
                    // moves back up, until UP or CANCEL.
                    if (distanceY > 0) {
                        mIsDragger = true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    //初始化标志位
                    mIsDragger = false;
                    break;
                default:
                    break;
            }
        } else {
            //如果子控件可以滑动，不拦截事件，把事件交给子控件处理
            return false;
        }
        return mIsDragger;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean b = super.onTouchEvent(ev);
        Log.e("test", "onTouchEvent" + b);
        return b;
    }
}
