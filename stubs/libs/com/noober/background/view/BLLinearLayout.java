// Stand-in for com.noober.background.view.BLLinearLayout (BackgroundLibrary, not served by the registry): a LinearLayout that applies
// the bl_* shape attributes of its layout (see com.noober.background.BLAttrs).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;
import com.noober.background.BLAttrs;

public class BLLinearLayout extends LinearLayout {

    public BLLinearLayout(Context context) {
        super(context);
    }

    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        BLAttrs.apply(this, attrs);
    }

    public BLLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BLAttrs.apply(this, attrs);
    }
}
