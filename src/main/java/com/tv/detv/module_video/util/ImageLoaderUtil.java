/*
 * Static helpers over Glide for loading images into ImageViews. They build RequestOptions with
 * placeholder and error drawables, icon_dr_def by default, and cache only decoded resources on
 * disk. loadRoundImg rounds the main image, and loadTransform builds rounded placeholder and error
 * requests that are attached as the thumbnail and error requests.
 */
package com.tv.detv.module_video.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.tv.detv.R;

public class ImageLoaderUtil {

    /**
     * Kept only as an alias; it returns the same RequestManager as with.
     */
    @Deprecated
    public static RequestManager getImageLoader(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static boolean isDestroy(Context context) {
        Activity activity = null;
        // Only an AppCompatActivity is inspected. Any other context, including a plain Activity or
        // the application, makes the method return true.
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        }
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * DiskCacheStrategy.RESOURCE stores only the decoded, transformed result on disk, not the
     * original download.
     */
    public static RequestOptions displayImageOptions(int errorResId, int placeholderResId) {
        return new RequestOptions()
                .error(errorResId)
                .placeholder(placeholderResId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    }

    /**
     * The same drawable serves as both the placeholder and the error image.
     */
    public static RequestOptions displayImageOptions(int resId) {
        return new RequestOptions()
                .error(resId)
                .placeholder(resId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    }

    public static RequestOptions displayImageOptions() {
        return new RequestOptions()
                .error(R.drawable.icon_dr_def)
                .placeholder(R.drawable.icon_dr_def)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    }

    public static void displayImage(Context context, ImageView imageView, String imagePath, RequestOptions options) {
        ImageLoaderUtil.with(context).load(imagePath).apply(options).into(imageView);
    }

    /**
     * The listener is a raw RequestListener, so its callbacks see the model and resource without
     * type checks.
     */
    public static void displayImage(Context context, ImageView imageView, String imagePath, RequestOptions options, RequestListener requestListener) {
        ImageLoaderUtil.with(context).load(imagePath).apply(options).listener(requestListener).into(imageView);
    }

    /**
     * Uses icon_dr_def for both the placeholder and the error image, passing the same radius
     * through.
     */
    public static void loadRoundImg(ImageView v, String url,float radius) {
        int placeholder = R.drawable.icon_dr_def;
        loadRoundImg(v, url, placeholder, placeholder,radius);
    }

    /**
     * The error argument is loaded through the rounding transform as the request's error
     * fallback. The placeholder goes through the same rounding transform, so the temporary image
     * has matching corners.
     */
    public static void loadRoundImg(ImageView v, String url, int placeholder, int error,float radius) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .transform(new GlideRoundTransform(v.getContext(), radius));

        // Glide.with(v) binds the request to the view's host lifecycle. The thumbnail request
        // shows the rounded placeholder resource while the URL loads, at the same radius as the
        // main image.
        Glide.with(v)
                .load(url)
                .apply(options)
                .thumbnail(loadTransform(v.getContext(), placeholder,radius))
                .error(loadTransform(v.getContext(), error,radius))
                .into(v);
    }

    /**
     * 缩略图
     */
    public static RequestBuilder<Drawable> loadTransform(Context context, int placeholder,float radius) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .transform(new GlideRoundTransform(context, radius));
        // The resource id is both the loaded model and its own placeholder, and it is rounded with
        // a new GlideRoundTransform at the given radius.
        return Glide.with(context)
                .load(placeholder)
                .apply(options);
    }
}
