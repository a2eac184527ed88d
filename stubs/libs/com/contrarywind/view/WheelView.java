// Stand-in for com.contrarywind.view.WheelView (Android-PickerView, not served by the registry): a wheel of its
// adapter's items, five rows high, the current item in the middle row between two lines. Dragging turns it; on release
// it settles on the nearest item (wrapping round when cyclic) and tells its OnItemSelectedListener. Layout attributes:
// app:wheelview_textSize, wheelview_textColorCenter, wheelview_textColorOut.
package com.contrarywind.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.tv.detv.R;

public class WheelView extends View {

    private static final int ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int currentItem, textColorCenter, textColorOut;
    private float textSize, lineSpacingMultiplier = 1.6f, offset, lastY;
    private boolean cyclic = true;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().scaledDensity;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
        textSize = a.getDimension(R.styleable.WheelView_wheelview_textSize, 16 * density);
        textColorCenter = a.getColor(R.styleable.WheelView_wheelview_textColorCenter, 0xFF2A2A2A);
        textColorOut = a.getColor(R.styleable.WheelView_wheelview_textColorOut, 0xFFA8A8A8);
        a.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = Math.max(0, Math.min(currentItem, count() - 1));
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1.2f, multiplier);
        requestLayout();
    }

    public void setTextSize(float px) {
        textSize = px;
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        currentItem = Math.max(0, Math.min(index, count() - 1));
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (itemHeight() * ROWS));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                break;
            // On release this stub stops on the row nearest where the finger lifted; the library's
            // wheel keeps turning with a fling's speed, and a tap on an outer row turns that row
            // to the middle, neither of which happens here.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int n = count(), target = currentItem - Math.round(offset / itemHeight());
                offset = 0;
                if (n > 0) {
                    currentItem = cyclic ? (target % n + n) % n : Math.max(0, Math.min(target, n - 1));
                    if (listener != null) listener.onItemSelected(currentItem);
                }
                invalidate();
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float h = itemHeight(), centerTop = h * (ROWS / 2);
        paint.setColor(textColorOut);
        canvas.drawLine(0, centerTop, getWidth(), centerTop, paint);
        canvas.drawLine(0, centerTop + h, getWidth(), centerTop + h, paint);
        paint.setTextSize(textSize);
        int shift = Math.round(offset / h);
        for (int row = -ROWS / 2 - 1; row <= ROWS / 2 + 1; row++) {
            int index = currentItem - shift + row;
            if (cyclic && n > 0) index = (index % n + n) % n;
            if (index < 0 || index >= n) continue;
            float y = centerTop + (row + 0.5f) * h + (offset - shift * h) + textSize / 3;
            paint.setColor(row == 0 ? textColorCenter : textColorOut);
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, y, paint);
        }
    }
}
