/*
 * A CircleImageView subclass that adds nothing but the constructor used when inflating from XML.
 */
package com.tv.detv.module_video.view;

import android.content.Context;
import android.util.AttributeSet;

import com.chat.base.views.CircleImageView;

/**
 * 动态详情里的圆形图片
 */
public class LDCircleImageView extends CircleImageView {

    public LDCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
