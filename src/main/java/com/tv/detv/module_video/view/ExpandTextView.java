/*
 * Shows a block of text collapsed to showLines lines, with a label under it that expands or
 * collapses the text when tapped. setText waits for the next pre-draw, when the line count is
 * known, then shows the label only if the text is longer than showLines and sets the label to
 * match the current state. isExpand is shared by that pre-draw check and the label's click
 * handler, so an expanded view stays expanded when new text is set. Taps and long presses on the
 * text go to optional listeners.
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.tv.detv.R;

/**
 * 点击展开 收起的文本
 */

public class ExpandTextView extends LinearLayout {
    
    /**
     * Collapsed line count used when the attribute is not given.
     */
    public static final int DEFAULT_MAX_LINES = 2;
    private boolean isExpand;
    private TextView contentText;
    private TextView textPlus;
    private int showLines;
    private ExpandStatusListener expandStatusListener;
    private OnExpandLongClickListener expandLongClickListener;
    private int colorMore;
    /**
     * Custom collapse label from the attribute; when it is null or empty, the soul_pair_zk
     * resource string is used.
     */
    private String showMoreTxt;
    
    public ExpandTextView(Context context) {
        super(context);
        // With no attributes, initAttrs applies the default lines and color, and showMoreTxt
        // stays null.
        initAttrs(null);
        initView();
    }
    
    public ExpandTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // initAttrs must run before initView, which reads showLines, colorMore and showMoreTxt.
        initAttrs(attrs);
        initView();
    }
    
    public ExpandTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        initView();
    }
    
    public String getTextContent() {
        return contentText.getText().toString();
    }
    
    private void initView() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.circle_expand_text, this);
        contentText = findViewById(R.id.contentText);
        // Lets clickable spans in the text respond; the transparent highlight hides the
        // pressed-span background. setText later replaces this movement method.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setHighlightColor(Utils.getApp().getResources().getColor((R.color.transparent)));
        
        // With showLines 0, no line limit is applied here.
        if (showLines > 0) {
            contentText.setMaxLines(showLines);
        }
        
        textPlus = findViewById(R.id.textPlus);
        textPlus.setOnClickListener(new OnClickListener() {
            // 点击全文还是收起
            @Override
            public void onClick(View view) {
                // The direction comes from the label's trimmed text, not from isExpand. For
                // example, if the label reads showMoreTxt, the text gets unlimited lines, the
                // label becomes soul_pair_hide and isExpand becomes true. Any other label
                // collapses back to showLines.
                String cGone = textPlus.getText().toString().trim();
                if (Utils.getApp().getResources().getString(R.string.soul_pair_zk).equals(cGone) || cGone.equals(showMoreTxt)) {
                    contentText.setMaxLines(Integer.MAX_VALUE);
                    textPlus.setText(Utils.getApp().getResources().getString(R.string.soul_pair_hide));
                    setExpand(true);
                } else {
                    contentText.setMaxLines(showLines);
                    if (!TextUtils.isEmpty(showMoreTxt)) {
                        textPlus.setText(showMoreTxt);
                    } else {
                        textPlus.setText(Utils.getApp().getResources().getString(R.string.soul_pair_zk));
                    }
                    setExpand(false);
                }
                
                // Fires after setExpand, so the listener gets the new state.
                if (expandStatusListener != null) {
                    expandStatusListener.statusChange(isExpand());
                }
            }
        });
        textPlus.setTextColor(colorMore);
        // Without a custom label, the label keeps the text from the layout until setText sets it.
        if (!TextUtils.isEmpty(showMoreTxt)) {
            textPlus.setText(showMoreTxt);
        }
        
        contentText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandStatusListener != null) {
                    expandStatusListener.onClickContentText();
                }
            }
        });
        
        contentText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (expandLongClickListener != null) {
                    expandLongClickListener.onLongClick(v);
                }
                // Returning true consumes the long press, even with no listener, so no click
                // follows it.
                return true;
            }
        });
    }
    
    private void initAttrs(AttributeSet attrs) {
        // Values are read by their index in the styleable array; recycle sits in finally so the
        // TypedArray is released even if a read throws.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ExpandTextView, 0, 0);
        try {
            showLines = a.getInt(0, DEFAULT_MAX_LINES);
            colorMore = a.getColor(1, ContextCompat.getColor(getContext(), R.color.color_9B98A4));
            showMoreTxt = a.getString(2);
        } finally {
            a.recycle();
        }
    }
    
    public void setText(CharSequence charSequence) {
        TextView tv = contentText;
        ViewTreeObserver vto = tv.getViewTreeObserver();
        // The listener is added before the text is set so it runs on the next pre-draw, once
        // layout has produced a line count.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing itself first makes the check run once per setText call.
                contentText.getViewTreeObserver().removeOnPreDrawListener(this);
                // With showLines 2, text that wraps past two lines shows the label, as
                // soul_pair_hide if expanded or the collapse label if not; at two lines or fewer
                // the label is GONE.
                if (contentText.getLineCount() > showLines) {
                    if (isExpand) {
                        contentText.setMaxLines(Integer.MAX_VALUE);
                        textPlus.setText(Utils.getApp().getResources().getString(R.string.soul_pair_hide));
                    } else {
                        contentText.setMaxLines(showLines);
                        if (!TextUtils.isEmpty(showMoreTxt)) {
                            textPlus.setText(showMoreTxt);
                        } else {
                            textPlus.setText(Utils.getApp().getResources().getString(R.string.soul_pair_zk));
                        }
                    }
                    textPlus.setVisibility(VISIBLE);
                } else {
                    textPlus.setVisibility(GONE);
                }
                // Returning true lets this draw pass go ahead.
                return true;
            }
        });
        
        contentText.setText(charSequence);
        contentText.setMovementMethod(new CircleMovementMethod(getResources().getColor(R.color.color_9B98A4)));
    }
    
    /**
     * Only records the state; line limits and the label change at the next setText or label tap.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }
    
    public boolean isExpand() {
        return isExpand;
    }
    
    public void setExpandStatusListener(ExpandStatusListener expandStatusListener) {
        this.expandStatusListener = expandStatusListener;
    }
    
    public void setOnExpandLongClickListener(OnExpandLongClickListener expandLongClickListener) {
        this.expandLongClickListener = expandLongClickListener;
    }
    
    
    public interface ExpandStatusListener {
        void statusChange(boolean isExpand);
        
        void onClickContentText();
    }
    
    public interface OnExpandLongClickListener {
        void onLongClick(View view);
    }
}
