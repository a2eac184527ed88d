/*
 * Wraps a round avatar that fills the frame and pulses its scale while the view is attached. Glide
 * loads the image into that avatar, and the animator starts on attach and is cancelled on detach.
 */
package com.tv.detv.module_video.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.chat.base.views.CircleImageView;

/**
 * 直播中的头像：圆形头像一直轻轻缩放（呼吸），表示正在直播
 */
public class DouYinHeaderView extends FrameLayout {
    private final CircleImageView mAvatar;
    private final ObjectAnimator mBreath;

    public DouYinHeaderView(Context context) {
        this(context, null);
    }

    public DouYinHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAvatar = new CircleImageView(context);
        addView(mAvatar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Scales both axes from 1 to 0.85; with REVERSE, each 800 ms leg alternates direction, so
        // one shrink-and-grow cycle takes 1.6 s.
        mBreath = ObjectAnimator.ofPropertyValuesHolder(mAvatar,
                PropertyValuesHolder.ofFloat(SCALE_X, 1f, 0.85f), PropertyValuesHolder.ofFloat(SCALE_Y, 1f, 0.85f));
        mBreath.setDuration(800);
        mBreath.setRepeatCount(ValueAnimator.INFINITE);
        mBreath.setRepeatMode(ValueAnimator.REVERSE);
    }

    public void setImgUrl(String url) {
        Glide.with(getContext()).load(url).into(mAvatar);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mBreath.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the infinite animator once the view leaves the window; the next attach
        // restarts it from scale 1.
        mBreath.cancel();
        super.onDetachedFromWindow();
    }
}
