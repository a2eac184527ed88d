/*
 * A plain ProgressBar; both constructors pass through to the platform one, so its look comes from
 * the theme or the layout's style.
 */
package com.chat.base.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinning circle shown while more messages load.
 */
public class RadialProgressView extends ProgressBar {
    public RadialProgressView(Context context) {
        super(context);
    }

    public RadialProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
