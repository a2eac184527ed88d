// Stand-in for com.noober.background.view.BLFrameLayout (BackgroundLibrary, not served by the registry): a FrameLayout that applies
// the bl_* shape attributes of its layout (see com.noober.background.BLAttrs).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;
import com.noober.background.BLAttrs;

public class BLFrameLayout extends FrameLayout {

    public BLFrameLayout(Context context) {
        super(context);
    }

    public BLFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        BLAttrs.apply(this, attrs);
    }

    public BLFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BLAttrs.apply(this, attrs);
    }
}
