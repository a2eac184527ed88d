// Stand-in for com.noober.background.drawable.DrawableCreator (BackgroundLibrary, not served by the registry): its
// Builder makes a rounded solid-colour shape, the calls that the project makes.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableCreator {

    public static class Builder {
        private float mRadius;
        private int mSolidColor;

        public Builder setCornersRadius(float radius) {
            mRadius = radius;
            return this;
        }

        public Builder setSolidColor(int color) {
            mSolidColor = color;
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(mRadius);
            drawable.setColor(mSolidColor);
            return drawable;
        }
    }
}
