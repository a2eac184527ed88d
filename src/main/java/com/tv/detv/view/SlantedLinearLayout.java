package com.tv.detv.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Paints a white shape behind the children. Its top edge slopes up from y=80 on the left to y=0 on
 * the right, with both top corners rounded. All values are raw pixels, not dp.
 */
public class SlantedLinearLayout extends ConstraintLayout {
    private Paint paint;
    private Path path;
    private float round = 80;

    public SlantedLinearLayout(Context context) {
        super(context);
        init();
    }

    public SlantedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SlantedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        path = new Path();
        paint.setColor(Color.parseColor("#FFFFFF"));
        paint.setStyle(Paint.Style.FILL); // Set the paint style to fill
    }

    /**
     * The shape is drawn before super.dispatchDraw so the children paint over it.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Get the width and height of the view
        int width = getWidth();
        int height = getHeight();
        // Define the path for the slanted shape

        path.reset(); // Clear the previous path

        //设定起点
        path.moveTo(0, round + 80);
        //添加一个圆角
        path.quadTo(0, 80, round, 80);
        //创建一条线
        path.lineTo(width - round, 0);

        path.quadTo(width, 0, width, round);
        path.lineTo(width, height);
        path.lineTo(0, height);

        path.close(); // Close the path to complete the shape

        // Draw the path on the canvas
        canvas.drawPath(path, paint);

        // Call super.dispatchDraw(canvas) to draw the children
        super.dispatchDraw(canvas);
    }


}
