/*
 * Text view that shows plain text and colors every non-overlapping occurrence of a keyword with
 * one fixed color. Empty text clears the view, and an empty keyword shows the text without
 * coloring.
 */
package com.tv.detv.module_person_home.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class TopicSearchTextView extends AppCompatTextView {
    public TopicSearchTextView(Context context) {
        super(context);
    }

    public TopicSearchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopicSearchTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 将text中所有的stringToHighlight标为高亮色
     */
    public void setSpecifiedTextsColor(String text, String stringToHighlight) {
        if (TextUtils.isEmpty(text)) {
            setText("");
            return;
        }
        if (TextUtils.isEmpty(stringToHighlight)) {
            setText(text);
            return;
        }
        List<Integer> startIndexList = new ArrayList<>();
        // 索引
        int index;
        // 关键字长度
        int stringLength = stringToHighlight.length();
        // 循环得到所有关键词索引,添加进列表
        int fromIndex = 0;
        String childstr = text;
        // Each pass searches the rest after the previous match and adds fromIndex back to get a
        // position in the full text; e.g. "abab ab" with "ab" yields 0, 2 and 5, while "aaa" with
        // "aa" yields only 0 because searching resumes after a match.
        do {
            index = childstr.indexOf(stringToHighlight);
            if (index != -1) {
                startIndexList.add(index + fromIndex);
                fromIndex = index + fromIndex + stringLength;
                childstr = text.substring(fromIndex);
            }
        } while (index != -1);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        for (Integer s : startIndexList) {
            // 设置文字颜色
            int endIndex = s + stringLength;
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#B553FE")), s, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannableStringBuilder);
    }

}
