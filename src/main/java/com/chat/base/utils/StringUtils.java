package com.chat.base.utils;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

public class StringUtils {
    /**
     * Limits an input to maxLength characters.
     */
    public static InputFilter getInputFilter(int maxLength) {
        return new InputFilter.LengthFilter(maxLength);
    }

    /**
     * content with every occurrence of key, ignoring case, in color.
     */
    public static SpannableString findSearch(int color, String content, String key) {
        SpannableString spannable = new SpannableString(content == null ? "" : content);
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(key)) return spannable;
        String text = content.toLowerCase(Locale.ROOT);
        String k = key.toLowerCase(Locale.ROOT);
        int index = text.indexOf(k);
        while (index >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), index, index + k.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = text.indexOf(k, index + k.length());
        }
        return spannable;
    }
}
