package com.chat.base.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

/**
 * The chat module's accent colours and touch feedback.
 */
public class Theme {
    public static int colorAccount = Color.parseColor("#E7166B");
    public static int colorAccountDisable = Color.parseColor("#F3A2C3");

    /**
     * A grey ripple over the view's own background when pressed.
     */
    public static void setPressedBackground(View view) {
        view.setBackground(new RippleDrawable(ColorStateList.valueOf(Color.parseColor("#33000000")), view.getBackground(), null));
    }

    public static boolean getDarkModeStatus(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
