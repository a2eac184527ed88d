/*
 * Text view that loads a bundled font in bold at construction and paints its text with a
 * horizontal two-colour gradient spanning the view width.
 */
package com.tv.detv.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Handler;

public class GradientTextView extends androidx.appcompat.widget.AppCompatTextView {


    private Handler handler = new Handler();
    public GradientTextView(android.content.Context context) {
        super(context);
        init();
    }

    public GradientTextView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        init();
    } public GradientTextView(android.content.Context context, android.util.AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // createFromAsset throws if the font asset is absent, so every constructor depends on that
        // file being packaged.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Open-Sans-2.ttf");
        setTypeface(typeface, Typeface.BOLD);
    }
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, 2000);
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        // A fresh gradient is built on each draw so it follows the current width; CLAMP holds the
        // end colours past the edges.
        LinearGradient gradient = new LinearGradient(0, 0, getWidth(), 0, new int[]
                {Color.parseColor("#E716A8"), Color.parseColor("#2917E7")}, null, Shader.TileMode.CLAMP);
        // The shader is attached only around super.onDraw and removed afterwards, so the shared
        // text paint carries no shader outside drawing.
        getPaint().setShader(gradient);
        super.onDraw(canvas);
        getPaint().setShader(null);
    }
}
