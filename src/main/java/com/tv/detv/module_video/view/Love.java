/*
 * A RelativeLayout with no behaviour of its own, created only through the XML constructor.
 */
package com.tv.detv.module_video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 播放页双击点赞的爱心层
 */
public class Love extends RelativeLayout {

    public Love(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
