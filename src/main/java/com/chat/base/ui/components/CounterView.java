/*
 * A white, centred label on a pill in the accent colour, all set up once in the constructor.
 */
package com.chat.base.ui.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.chat.base.ui.Theme;
import com.chat.base.utils.AndroidUtilities;

/**
 * A count in a small pill, e.g. the unread messages below the visible part of a chat.
 */
public class CounterView extends AppCompatTextView {
    public CounterView(Context context) {
        this(context, null);
    }

    public CounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable bg = new GradientDrawable();
        // With the 20 dp minimum width, a 10 dp radius rounds the ends fully when the view is 20
        // dp tall.
        bg.setCornerRadius(AndroidUtilities.dp(10));
        // The colour is read here once, so later changes to Theme.colorAccount do not reach views
        // already built.
        bg.setColor(Theme.colorAccount);
        setBackground(bg);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setMinWidth(AndroidUtilities.dp(20));
    }
}
