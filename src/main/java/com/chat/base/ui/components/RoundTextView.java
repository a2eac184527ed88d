/*
 * A text view whose background is replaced, on each setBackGroundColor call, by a 4 dp rounded
 * rectangle of the given colour.
 */
package com.chat.base.ui.components;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.chat.base.utils.AndroidUtilities;

/**
 * A label on a rounded background, e.g. a member's role.
 */
public class RoundTextView extends AppCompatTextView {
    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackGroundColor(int color) {
        // A new drawable each call, so labels never share one background and recolouring one
        // leaves the others alone.
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(AndroidUtilities.dp(4));
        bg.setColor(color);
        setBackground(bg);
    }
}
