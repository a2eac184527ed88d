/*
 * Text helpers for inputs and search results: a length cap for an input field and case-insensitive
 * highlighting of a search key.
 */
package com.chat.base.utils;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;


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
        // Null content yields an empty span; an empty key would match at every index, so nothing
        // is marked.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(key)) return spannable;
        int len = key.length();
        int index = 0;
        // Scans left to right and only while the whole key still fits from index.
        while (index + len <= content.length()) {
            if (content.regionMatches(true, index, key, 0, len)) {
                spannable.setSpan(new ForegroundColorSpan(color), index, index + len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Jumping past a match keeps highlights from overlapping, e.g. key "aa" in "aaa"
                // marks only the first two characters.
                index += len;
            } else {
                index++;
            }
        }
        return spannable;
    }
}
