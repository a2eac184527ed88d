/*
 * Text view that folds text longer than a line limit, measuring the text itself with a
 * StaticLayout at the width given to initWidth. setOriginalText resets to the folded state and
 * rebuilds through show(). When the text fits, show() sets it as is; otherwise it cuts the text at
 * the last allowed line and adds an ellipsis plus an expand label, or, when expanded, adds the
 * full text plus a collapse label. Tapping the label flips the state and rebuilds, optionally
 * fading in. initWidth and setMaxLines should come before setOriginalText, since their values are
 * read only when show() runs.
 */
package com.tv.detv.module_video.dialog.comment;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.tv.detv.R;

/**
 * 评论内容：超过最大行数时折叠，末尾带“展开”，展开后末尾带“收起”
 */
public class ContentExpandTextView extends AppCompatTextView {
    /**
     * Width in px handed to StaticLayout; it stays 0 until initWidth is called.
     */
    private int mWidth;
    private int mMaxLines = Integer.MAX_VALUE;
    private boolean mHasAnimation;
    private boolean mExpanded;
    private CharSequence mOriginalText = "";

    public ContentExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 可用宽度（px），用来在布局前算出行数
     */
    public void initWidth(int width) {
        mWidth = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        // Super is not called, so TextView's own line limit stays untouched and only show()
        // applies this value; the default of Integer.MAX_VALUE never folds.
        mMaxLines = maxLines;
    }

    public void setHasAnimation(boolean hasAnimation) {
        mHasAnimation = hasAnimation;
    }

    public void setOriginalText(CharSequence text) {
        mOriginalText = text;
        mExpanded = false;
        show();
    }

    private void show() {
        // Measures the text as it would wrap at mWidth. The width is clamped to at least 1 because
        // StaticLayout needs a positive width, so before initWidth almost every character lands on
        // its own line and the text folds.
        StaticLayout layout = StaticLayout.Builder.obtain(mOriginalText, 0, mOriginalText.length(), getPaint(), Math.max(mWidth, 1)).build();
        if (layout.getLineCount() <= mMaxLines) {
            setText(mOriginalText);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (mExpanded) {
            text.append(mOriginalText).append(" ");
        } else {
            int end = Math.max(0, layout.getLineEnd(mMaxLines - 1) - 4);
            text.append(mOriginalText.subSequence(0, end)).append("… ");
        }
        int start = text.length();
        text.append(getResources().getString(mExpanded ? R.string.soul_pair_hide : R.string.soul_pair_zk));
        // The span covers only the label, and it reacts to taps only if the view has a movement
        // method such as LinkMovementClickMethod.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Flipping the state and calling show() again rebuilds the text from
                // mOriginalText, so the layout is measured anew on each toggle.
                mExpanded = !mExpanded;
                show();
                if (mHasAnimation) {
                    setAlpha(0f);
                    animate().alpha(1f).setDuration(200);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_C5C5D1));
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }
}
