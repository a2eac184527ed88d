/*
 * Relative layout whose height is measured from the width constraint.
 */
package com.tv.detv.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FakeCallRelativeLayout extends RelativeLayout {


    public FakeCallRelativeLayout(Context context) {
        super(context);
    }

    public FakeCallRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FakeCallRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With an exact 300 px width spec both dimensions come out 300 px, whatever height the layout
     * params ask for.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度按宽度测量，保持正方形
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
