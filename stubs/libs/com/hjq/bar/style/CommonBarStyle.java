// Stand-in for com.hjq.bar.style.CommonBarStyle (TitleBar library, not served by the registry): the style values a
// TitleBar asks for; subclasses override the ones they change.
package com.hjq.bar.style;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public abstract class CommonBarStyle {

    protected static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public Drawable getTitleBarBackground(Context context) { return new ColorDrawable(Color.WHITE); }

    public Drawable getBackButtonDrawable(Context context) { return null; }

    public boolean isLineVisible(Context context) { return true; }

    public Drawable getLineDrawable(Context context) { return new ColorDrawable(0xFFECECEC); }

    public ColorStateList getTitleColor(Context context) { return ColorStateList.valueOf(Color.BLACK); }

    public float getTitleSize(Context context) { return dp(context, 16); }

    public int getTitleStyle(Context context) { return Typeface.NORMAL; }

    public ColorStateList getLeftTitleColor(Context context) { return ColorStateList.valueOf(0xFF666666); }

    public Drawable getLeftTitleBackground(Context context) { return null; }

    public int getLeftIconHeight(Context context) { return 0; }

    public int getLeftHorizontalPadding(Context context) { return dp(context, 12); }

    public ColorStateList getRightTitleColor(Context context) { return ColorStateList.valueOf(0xFF666666); }

    public Drawable getRightTitleBackground(Context context) { return null; }
}
