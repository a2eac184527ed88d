package com.chat.base.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.chat.base.msgitem.WKChatIteMsgFromType;
import com.chat.base.utils.AndroidUtilities;

/**
 * The bubble behind a message's content. On the sender's side its bottom corner is small, and so
 * is its top corner when the message follows one of the same sender (BG_MIDDLE, BG_LAST). Colours are the sender's defaults unless set;
 * the selected colour shows while pressed.
 */
public class BubbleLayout extends LinearLayout {
    public static final int BG_SINGLE = 0;
    public static final int BG_FIRST = 1;
    public static final int BG_MIDDLE = 2;
    public static final int BG_LAST = 3;
    private static final int SEND_COLOR = Color.parseColor("#FCE4EE");
    private static final int RECEIVED_COLOR = Color.parseColor("#F0F0F0");
    private int normalColor;
    private int selectedColor;
    private int bgType = BG_SINGLE;
    private WKChatIteMsgFromType from = WKChatIteMsgFromType.RECEIVED;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        redraw();
    }

    /**
     * contentType is the message type the bubble holds.
     */
    public void setAll(int bgType, WKChatIteMsgFromType from, int contentType) {
        this.bgType = bgType;
        this.from = from;
        redraw();
    }

    public void setBubbleNormalColor(int colorRes) {
        normalColor = ContextCompat.getColor(getContext(), colorRes);
        redraw();
    }

    public void setBubbleSelectedColor(int colorRes) {
        selectedColor = ContextCompat.getColor(getContext(), colorRes);
        redraw();
    }

    private void redraw() {
        float big = AndroidUtilities.dp(16);
        float small = AndroidUtilities.dp(4);
        float top = bgType == BG_MIDDLE || bgType == BG_LAST ? small : big;
        boolean send = from == WKChatIteMsgFromType.SEND;
        float tl = send ? big : top, tr = send ? top : big, br = send ? small : big, bl = send ? big : small;
        int normal = normalColor != 0 ? normalColor : (send ? SEND_COLOR : RECEIVED_COLOR);
        int pressed = selectedColor != 0 ? selectedColor : Color.rgb(Color.red(normal) * 9 / 10, Color.green(normal) * 9 / 10, Color.blue(normal) * 9 / 10);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        drawable.setColor(new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{pressed, normal}));
        setBackground(drawable);
    }
}
