/*
 * An AppCompatTextView subclass with no added behaviour, offering only the code and XML
 * constructors.
 */
package com.tv.detv.view.yz;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 滑块验证的提示文字
 */
public class DiyStyleTextView extends AppCompatTextView {

    public DiyStyleTextView(Context context) {
        super(context);
    }

    public DiyStyleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
