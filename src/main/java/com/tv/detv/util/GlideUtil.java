package com.tv.detv.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tv.detv.R;

/**
 * Image loading for the app's screens.
 */
public class GlideUtil {

    /** A round avatar; the avatar placeholder while there is none. */
    public static void setHeadUrl(String url, ImageView imageView) {
        setHeadUrl(url, imageView, false);
    }

    /** isOrigin: the image is loaded as it is, not cut round. */
    public static void setHeadUrl(String url, ImageView imageView, boolean isOrigin) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.default_head_img);
        Glide.with(imageView).load(url).apply(isOrigin ? options : options.circleCrop()).into(imageView);
    }

    public static void setImgUrl(String url, ImageView imageView) {
        Glide.with(imageView).load(url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }

    /** An icon, as it is. */
    public static void setImgUrl3(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /** A local file path or a drawable id. */
    public static void setLocalImgUrl(Object pathOrRes, ImageView imageView) {
        Glide.with(imageView).load(pathOrRes).into(imageView);
    }
}
