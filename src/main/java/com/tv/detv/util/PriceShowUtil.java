/*
 * Shows a price in a TextView with the whole text at one size in dip and the first occurrence of
 * each currency unit at a second size.
 */
package com.tv.detv.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

//设置价格
public class PriceShowUtil {

    public static void setPriceSpannable(TextView companions_detail_num, String str, int integerSize, int fractionSize) {

        SpannableString s = new SpannableString(str);
        AbsoluteSizeSpan a = new AbsoluteSizeSpan(integerSize, true);
        // The base span covers the whole string; the unit spans set later over the same characters
        // give those characters the second size.
        s.setSpan(a, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 币种单位使用单独的字号
        String[] texts = new String[]{"USDT", "TOK"};
        for (String text : texts) {
            // Only the first occurrence counts: in 12.5 USDT the unit starts at index 5, so
            // indices 5 to 9 get fractionSize.
            int nFindStartIndex = str.indexOf(text);
            if (nFindStartIndex != -1) {
                int nUSDTLen = text.length();
                s.setSpan(new AbsoluteSizeSpan(fractionSize, true), nFindStartIndex,
                        nFindStartIndex + nUSDTLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        companions_detail_num.setText(s);
    }
}
