/*
 * Turns raw touches on a view into single- and double-click callbacks. Each press increments a
 * shared counter and schedules a check 400 ms later. The first check to run picks the gesture from
 * the count and from whether the finger has lifted, then cancels the remaining checks and resets
 * the counter.
 */
package com.tv.detv.module_video.view;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class MyClickListener  implements View.OnTouchListener {
    private static int timeout = 400;
    private int clickCount = 0;
    private boolean actionUp;
    private Handler handler;
    private MyClickCallBack myClickCallBack;
    private boolean isLanJie;

    public MyClickListener(MyClickCallBack myClickCallBack, boolean isLanJie) {
        this.myClickCallBack = myClickCallBack;
        handler = new Handler();
        this.isLanJie = isLanJie;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            actionUp = false;
            clickCount++;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Example: presses at 0 ms and 200 ms leave the count at 2, so the check at
                    // 400 ms reports a double click. A single press still held at 400 ms reports
                    // nothing and only resets.
                    if (clickCount == 1 && actionUp) {
                        myClickCallBack.oneClick();
                    } else if (clickCount >= 2) {
                        myClickCallBack.doubleClick();
                    }
                    // Clears the check that a second press queued, so one gesture fires at most
                    // one callback.
                    handler.removeCallbacksAndMessages(null);
                    clickCount = 0;
                }
            }, timeout);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            actionUp = true;
        }
        // Whether the touch counts as consumed comes only from the constructor flag, not from the
        // gesture.
        return isLanJie;
    }

    public interface MyClickCallBack {
        void oneClick();

        void doubleClick();
    }
}
