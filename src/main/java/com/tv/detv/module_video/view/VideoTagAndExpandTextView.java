/*
 * A vertical layout of a tag-aware text view and an expand/collapse label. Text is set through
 * setText, which waits for the next pre-draw to measure lines. The label shows only when the text
 * needs more lines than showLines, and the shared isExpand flag decides whether it starts
 * collapsed or expanded. Tapping the label toggles max lines and notifies the status listener.
 * Taps and long presses on the text go to their own listeners.
 */
package com.tv.detv.module_video.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.tv.detv.R;
import com.tv.detv.module_video.view.tag.TagTextView;
import com.tv.detv.module_video.view.tag.TagTextViewSpan;
import com.tv.detv.module_video.view.tag.TagTopicBean;

public class VideoTagAndExpandTextView extends LinearLayout {
    /**
     * Line limit used when no attribute overrides it.
     */
    public final static int DEFAULT_MAX_LINES = 2;
    private int showLines;
    private TagTextView contentText;
    private TextView textPlus;
    private boolean isExpand;
    private int colorMore;
    private String showMoreTxt;
    private ExpandStatusListener expandStatusListener;
    private OnExpandLongClickListener expandLongClickListener;

    /**
     * Passed to the content view on each setText call, so it must be set before setText to take
     * effect.
     */
    private TagTextViewSpan.Callback<TagTopicBean> callback;

    public void setCallback(TagTextViewSpan.Callback<TagTopicBean> callback) {
        this.callback = callback;
    }

    /**
     * This constructor skips initAttrs, so showLines and colorMore take the same defaults as
     * initAttrs and showMoreTxt stays null.
     */
    public VideoTagAndExpandTextView(Context context) {
        super(context);
        showLines = DEFAULT_MAX_LINES;
        colorMore = ContextCompat.getColor(getContext(), R.color.color_C5C5D1);
        initView();
    }

    public VideoTagAndExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        initView();
    }

    public VideoTagAndExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        initView();
    }

    public String getTextContent() {

        return contentText.getText().toString();
    }

    private void initView() {

        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.circle_expand_text_video, this);
        contentText = findViewById(R.id.contentText);
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the tap background that the link movement method would
        // draw on touched spans.
        contentText.setHighlightColor(Utils.getApp().getResources().getColor(R.color.transparent));
        // A zero or negative limit leaves the text unlimited here. A later collapse still applies
        // that value directly.
        if (showLines > 0) {
            contentText.setMaxLines(showLines);
        }
        textPlus = findViewById(R.id.textPlus);
        textPlus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The direction comes from the label text. A label equal to the expand string or
                // to the custom showMoreTxt means collapsed, so the tap expands. Any other text
                // collapses.
                String str = textPlus.getText().toString().trim();
                if (Utils.getApp().getResources().getString(R.string.soul_pair_zk).equals(str) || str.equals(showMoreTxt)) {
                    contentText.setMaxLines(Integer.MAX_VALUE);
                    textPlus.setText(Utils.getApp().getResources().getString(R.string.soul_pair_hide));
                    setExpand(true);
                } else {
                    contentText.setMaxLines(showLines);
                    if (!TextUtils.isEmpty(showMoreTxt)) {
                        textPlus.setText(showMoreTxt);
                    }else {
                        textPlus.setText(Utils.getApp().getResources().getString(R.string.soul_pair_zk));
                    }
                    setExpand(false);
                }
                // Fires after the flag is updated, so the listener reads the new state.
                if (expandStatusListener != null)
                    expandStatusListener.statusChange(isExpand());
            }
        });
        textPlus.setTextColor(colorMore);
        if (!TextUtils.isEmpty(showMoreTxt))
            textPlus.setText(showMoreTxt);

        contentText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (expandStatusListener != null) {
                    expandStatusListener.onClickContentText();
                }
            }
        });
        // A long press is consumed even with no listener set, so it never falls through to a
        // click.
        contentText.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (expandLongClickListener != null) {
                    expandLongClickListener.onLongClick(v);
                    return true;
                }
                return true;
            }
        });
    }

    private void initAttrs(AttributeSet attrs) {
        // Values are read by position within the ExpandTextView styleable. Reordering that
        // declaration changes which attribute each index reads.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.ExpandTextView, 0, 0);
        try {
            showLines = a.getInt(0, DEFAULT_MAX_LINES);
            colorMore = a.getColor(1, ContextCompat.getColor(getContext(), R.color.color_C5C5D1));
            showMoreTxt = a.getString(2);
        } finally {
            // Recycling in finally returns the array even if a read throws.
            a.recycle();
        }
    }

    public void setText(CharSequence txt) {
        // Line count is known only after layout, so the check runs on the next pre-draw. It
        // removes itself first so it runs once per setText call, and returning true lets that
        // frame draw.
        contentText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                contentText.getViewTreeObserver().removeOnPreDrawListener(this);
                // Example: with showLines 2, a five-line text that is not expanded is clipped to 2
                // lines and shows the expand label. A text of two lines or fewer hides the label.
                if (contentText.getLineCount() > showLines) {
                    if (isExpand) {
                        contentText.setMaxLines(Integer.MAX_VALUE);
                        textPlus.setText(Utils.getApp().getResources().getString(R.string.soul_pair_hide));
                    } else {
                        contentText.setMaxLines(showLines);
                        if (!TextUtils.isEmpty(showMoreTxt)) {
                            textPlus.setText(showMoreTxt);
                        }else {
                            textPlus.setText(Utils.getApp().getResources().getString(R.string.soul_pair_zk));
                        }
                    }
                    textPlus.setVisibility(View.VISIBLE);
                } else {
                    textPlus.setVisibility(View.GONE);
                }
                return true;
            }
        });
        // The callback must reach the content view before the text is applied. The custom movement
        // method then replaces the link method installed in initView.
        contentText.setCallback(callback);
        contentText.text(txt);
        contentText.setMovementMethod(new CircleMovementMethod(getResources().getColor(R.color.color_C5C5D1)));
    }

    /**
     * Only stores the flag. Line limits change on the next setText or label tap.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpandStatusListener(ExpandStatusListener listener) {
        this.expandStatusListener = listener;
    }

    public void setOnExpandLongClickListener(OnExpandLongClickListener listener) {
        this.expandLongClickListener = listener;
    }

    public interface ExpandStatusListener {
        void statusChange(boolean isExpand);

        void onClickContentText();
    }

    public interface OnExpandLongClickListener {
        void onLongClick(View v);
    }
}
