/*
 * A touchable column of evenly spaced letters. onTouchEvent maps the finger's height to a row
 * index and keeps it in choose, which onDraw highlights in bold. It tells the listener when
 * touching starts and ends, and each time the row changes.
 */
package com.chat.base.views.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.chat.base.utils.AndroidUtilities;
import com.chat.base.views.sidebar.listener.OnQuickSideBarTouchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of letters; touching or sliding over it picks the letter under the finger, which is
 * drawn in the choose colour and reported to the listener.
 */
public class QuickSideBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> letters = new ArrayList<>();
    /**
     * -1 means no letter is picked.
     */
    private int choose = -1;
    private int textColor = Color.GRAY;
    private int textChooseColor = Color.BLACK;
    private OnQuickSideBarTouchListener listener;

    public QuickSideBarView(Context context) {
        this(context, null);
    }

    public QuickSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(AndroidUtilities.dp(11));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLetters(List<String> letters) {
        this.letters = letters;
        invalidate();
    }

    public void setTextChooseColor(int color) {
        textChooseColor = color;
        invalidate();
    }

    public void setOnQuickSideBarTouchListener(OnQuickSideBarTouchListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        // Every row gets an equal share of the height; with no letters the result is 0 instead of
        // a division by zero.
        return letters.isEmpty() ? 0 : (float) getHeight() / letters.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == choose ? textChooseColor : textColor);
            paint.setFakeBoldText(i == choose);
            canvas.drawText(letters.get(i), getWidth() / 2f, h * i + h / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no letters the touch is left unhandled.
        if (letters.isEmpty()) return false;
        int action = event.getAction();
        // Lifting the finger or a cancelled gesture clears the highlight and ends touching,
        // wherever the finger is.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            invalidate();
            if (listener != null) listener.onLetterTouching(false);
            return true;
        }
        // The row is clamped, so a finger above or below the bar picks the first or last letter.
        // For example, with 26 letters over 260 px, y = 275 gives 27, which is clamped to 25.
        int index = Math.max(0, Math.min(letters.size() - 1, (int) (event.getY() / itemHeight())));
        if (action == MotionEvent.ACTION_DOWN && listener != null) listener.onLetterTouching(true);
        // Only a change of row is reported, so sliding within one row gives a single callback; the
        // y passed is that row's centre.
        if (index != choose) {
            choose = index;
            invalidate();
            if (listener != null) listener.onLetterChanged(letters.get(index), index, itemHeight() * index + itemHeight() / 2);
        }
        return true;
    }
}
