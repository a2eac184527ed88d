/*
 * Hides the soft keyboard through the activity's InputMethodManager, either for a given view's
 * window or for whichever view holds focus; the lazily created singleton keeps no state.
 */
package com.chat.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyboardUtils {
    private SoftKeyboardUtils() {
    }

    private static class SoftKeyboardUtilsBinder {
        private static final SoftKeyboardUtils instance = new SoftKeyboardUtils();
    }

    public static SoftKeyboardUtils getInstance() {
        return SoftKeyboardUtilsBinder.instance;
    }

    /**
     * Hides the keyboard that view's window shows.
     */
    public void hideInput(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a view there is no window token, so the call is skipped; flags 0 hides the
        // keyboard however it was shown.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard of the screen's focused view, if any.
     */
    public void hideSoftKeyboard(Activity activity) {
        // No focused view means no keyboard target, so nothing happens.
        View view = activity.getCurrentFocus();
        if (view != null) {
            hideInput(activity, view);
        }
    }
}
