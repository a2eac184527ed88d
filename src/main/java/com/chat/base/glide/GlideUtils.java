/*
 * Loads images into views with Glide through one shared instance, as plain, rounded-corner or
 * circular avatar images. Glide.with ties each load to the given context's lifecycle. The avatar
 * path also shows the default head image as its placeholder.
 */
package com.chat.base.glide;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.signature.ObjectKey;
import com.chat.base.R;

public class GlideUtils {
    private GlideUtils() {
    }

    private static class GlideUtilsBinder {
        private static final GlideUtils instance = new GlideUtils();
    }

    public static GlideUtils getInstance() {
        return GlideUtilsBinder.instance;
    }

    public void showImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Centre-cropped, with corners of radius pixels.
     */
    public void showRoundImg(Context context, String url, ImageView imageView, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped shape;
        // radius 8, for example, rounds each corner of the final image by 8 pixels.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }

    /**
     * A round avatar, the avatar placeholder while there is none; a different key loads the url afresh instead of from the cache.
     */
    public void showAvatarImg(Context context, String url, String key, ImageView imageView) {
        if (TextUtils.isEmpty(key)) {
            // An empty key uses Glide's default cache key, so the same url keeps showing its
            // cached image.
            Glide.with(context).load(url).placeholder(R.drawable.default_head_img).circleCrop().into(imageView);
        } else {
            // The key becomes part of the cache key, so a new key for the same url forces a fresh
            // load.
            Glide.with(context).load(url).placeholder(R.drawable.default_head_img).signature(new ObjectKey(key)).circleCrop().into(imageView);
        }
    }
}
