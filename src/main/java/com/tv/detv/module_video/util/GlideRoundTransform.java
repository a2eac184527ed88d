/*
 * Glide bitmap transformation that center-crops an image to the requested size, then redraws it
 * with rounded corners. The corner radius is given in dp and turned into pixels with the system
 * display density.
 */
package com.tv.detv.module_video.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    private float radius = 0f;

    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    public GlideRoundTransform(Context context, float imageRoundL) {
        super();
        // Converts dp to pixels: for example, density 3 and the default 4dp give a 12px radius.
        radius = Resources.getSystem().getDisplayMetrics().density * imageRoundL;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the bitmap match outWidth×outHeight, so the rounded rectangle below
        // spans the final visible area.
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundCrop(pool, bitmap);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    /**
     * The class name followed by the pixel radius rounded to an integer. For example, 12.4px
     * yields the name plus "12".
     */
    public String getId() {
        return getClass().getName() + Math.round(radius);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        // A null source yields null, leaving Glide to handle the empty result.
        if (source == null) return null;

        // Reuses a pooled ARGB_8888 bitmap of the source size when the pool has one, otherwise
        // allocates one. The alpha channel is what lets the corners stay transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP tiling plus a rectangle of exactly the source size means each pixel maps
        // one-to-one. Only the area inside the rounded shape is painted.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }
}
