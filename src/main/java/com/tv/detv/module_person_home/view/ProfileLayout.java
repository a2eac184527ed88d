/*
 * A FrameLayout that inflates layout_profile_home into itself. The shorter constructors chain to
 * the three-argument one, passing null attributes and -1 as defStyleAttr.
 */
package com.tv.detv.module_person_home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tv.detv.R;

public class ProfileLayout extends FrameLayout {
    public ProfileLayout(Context context) {
        this(context, null);
    }

    public ProfileLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ProfileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.layout_profile_home, this);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

}
