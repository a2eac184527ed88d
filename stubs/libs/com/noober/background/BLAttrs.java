// Stand-in part of the BackgroundLibrary (com.noober.background, not served by the registry): reads the bl_* shape
// attributes that layouts set on the BL* views and turns them into the view's background (a GradientDrawable whose
// solid and stroke colours follow the selected, pressed and enabled states) and, for text views, its text colours.
// Attributes: bl_shape, bl_corners_radius (and _topLeft/_topRight/_bottomLeft/_bottomRightRadius), bl_solid_color,
// bl_stroke_color, bl_stroke_width, bl_gradient_startColor/_endColor/_angle, bl_selected_solid_color,
// bl_unSelected_solid_color, bl_pressed_solid_color, bl_unEnabled_solid_color, bl_selected_stroke_color,
// bl_unSelected_stroke_color, bl_selected_textColor, bl_unSelected_textColor, bl_pressed_textColor,
// bl_unEnabled_textColor.
package com.noober.background;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.tv.detv.R;

/**
 * Builds a background only when some attribute other than the four state text colours is set, so
 * views that set only text colours keep their own background. A gradient start colour replaces
 * every solid colour, the state ones included, and a stroke is drawn only for a positive width.
 * Each state colour falls back to the unselected colour, then the plain one, then a default.
 */
public final class BLAttrs {

    private static final int[][] STATES = {{-android.R.attr.state_enabled}, {android.R.attr.state_pressed},
            {android.R.attr.state_selected}, {}};

    public static void apply(View view, AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.background);
        boolean any = false;
        for (int i = 0; i < a.getIndexCount(); i++) {
            int index = a.getIndex(i);
            any |= index != R.styleable.background_bl_selected_textColor && index != R.styleable.background_bl_unSelected_textColor
                    && index != R.styleable.background_bl_pressed_textColor && index != R.styleable.background_bl_unEnabled_textColor;
        }
        if (any) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(a.getInt(R.styleable.background_bl_shape, 0) == 1 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            float radius = a.getDimension(R.styleable.background_bl_corners_radius, 0);
            float tl = a.getDimension(R.styleable.background_bl_corners_topLeftRadius, radius);
            float tr = a.getDimension(R.styleable.background_bl_corners_topRightRadius, radius);
            float bl = a.getDimension(R.styleable.background_bl_corners_bottomLeftRadius, radius);
            float br = a.getDimension(R.styleable.background_bl_corners_bottomRightRadius, radius);
            shape.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
            if (a.hasValue(R.styleable.background_bl_gradient_startColor)) {
                // The angle is brought into 0..359 and then rounded down to a multiple of 45, so
                // -90 becomes 270 and picks TOP_BOTTOM at index 6.
                int angle = (a.getInt(R.styleable.background_bl_gradient_angle, 0) % 360 + 360) % 360;
                GradientDrawable.Orientation[] byAngle = {GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BL_TR,
                        GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.BR_TL, GradientDrawable.Orientation.RIGHT_LEFT,
                        GradientDrawable.Orientation.TR_BL, GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TL_BR};
                shape.setOrientation(byAngle[angle / 45]);
                int start = a.getColor(R.styleable.background_bl_gradient_startColor, 0);
                shape.setColors(new int[]{start, a.getColor(R.styleable.background_bl_gradient_endColor, start)});
            } else {
                shape.setColor(states(a, R.styleable.background_bl_unEnabled_solid_color, R.styleable.background_bl_pressed_solid_color,
                        R.styleable.background_bl_selected_solid_color, R.styleable.background_bl_unSelected_solid_color,
                        R.styleable.background_bl_solid_color, 0));
            }
            int strokeWidth = a.getDimensionPixelSize(R.styleable.background_bl_stroke_width, 0);
            if (strokeWidth > 0) {
                shape.setStroke(strokeWidth, states(a, -1, -1, R.styleable.background_bl_selected_stroke_color,
                        R.styleable.background_bl_unSelected_stroke_color, R.styleable.background_bl_stroke_color, 0));
            }
            view.setBackground(shape);
        }
        if (view instanceof TextView && (a.hasValue(R.styleable.background_bl_selected_textColor)
                || a.hasValue(R.styleable.background_bl_unSelected_textColor) || a.hasValue(R.styleable.background_bl_pressed_textColor)
                || a.hasValue(R.styleable.background_bl_unEnabled_textColor))) {
            TextView text = (TextView) view;
            text.setTextColor(states(a, R.styleable.background_bl_unEnabled_textColor, R.styleable.background_bl_pressed_textColor,
                    R.styleable.background_bl_selected_textColor, R.styleable.background_bl_unSelected_textColor, -1,
                    text.getCurrentTextColor()));
        }
        a.recycle();
    }

    /** Colours for not enabled, pressed, selected and otherwise; an attribute not set falls through to the next. */
    private static ColorStateList states(TypedArray a, int unEnabled, int pressed, int selected, int normal, int plain, int fallback) {
        int base = color(a, normal, color(a, plain, fallback));
        int[] colors = {color(a, unEnabled, base), color(a, pressed, base), color(a, selected, base), base};
        return new ColorStateList(STATES, colors);
    }

    private static int color(TypedArray a, int index, int fallback) {
        return index >= 0 && a.hasValue(index) ? a.getColor(index, fallback) : fallback;
    }
}
