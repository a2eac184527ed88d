package com.tv.detv.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.indicator.RectangleIndicator;

/**
 * Banner 矩形指示器：放在布局里，由 Banner.setIndicator(indicator, false) 接管，
 * 宽高、颜色和间距取自 Banner 的指示器配置
 */
public class BannerRectangleIndicator extends RectangleIndicator {

    public BannerRectangleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
