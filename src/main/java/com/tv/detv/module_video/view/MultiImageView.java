/*
 * A LinearLayout subclass that adds no behaviour and can only be built from XML attributes.
 */
package com.tv.detv.module_video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 动态列表的九宫格图片区
 */
public class MultiImageView extends LinearLayout {

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
