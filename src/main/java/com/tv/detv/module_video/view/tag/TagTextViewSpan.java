/*
 * Wraps text in a SpannableString whose whole length carries one clickable span holding a color, a
 * payload and a callback. Drawing uses that color without underline, and a click hands the payload
 * to the callback.
 */
package com.tv.detv.module_video.view.tag;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 话题标签：指定颜色、无下划线，点击时把标签对应的数据交给回调
 */
public class TagTextViewSpan<T> extends ClickableSpan {
    private final int color;
    private final T bean;
    private final Callback<T> callback;

    public interface Callback<T> {
        void onClick(T bean);
    }

    private TagTextViewSpan(int color, T bean, Callback<T> callback) {
        this.color = color;
        this.bean = bean;
        this.callback = callback;
    }

    /**
     * Example: getSpan(color, "#news", item, cb) spans offsets 0 to 5, so a touch anywhere inside
     * "#news" resolves to this span.
     */
    public static <T> SpannableString getSpan(int color, String text, T bean, Callback<T> callback) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new TagTextViewSpan<>(color, bean, callback), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    @Override
    public void onClick(View widget) {
        // A null callback leaves the span drawn in its color but inert to clicks.
        if (callback != null) {
            callback.onClick(bean);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
