package com.ralrotia.baselib.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.whiste.baselib.R

object GlideEngineUtil {
    /**
     * Process-wide defaults. Changing them affects only later calls, because request options and
     * default arguments read them when each call is made.
     */
    private var DEFAULT_AVATAR = R.drawable.bar_arrows_left_black
    private var DEFAULT_ERROR_IMG = R.drawable.bar_arrows_left_black
    private var DEFAULT_PLACE_IMG = R.drawable.bar_arrows_left_black
    private var DEFAULT_AVATAR_SUFFIX = ""
    private var DEFAULT_IMG_SUFFIX = ""
    private var DEFAULT_BIG_IMG_SUFFIX = ""
    /**
     * 设置默认图片
     * @param defaultAvatar Int
     * @param placeImg Int
     * @param errorImg Int
     */
    fun setDefaultImg(defaultAvatar: Int, placeImg: Int, errorImg: Int) {
        // Argument order is avatar, placeholder, error, which differs from the assignment order
        // here.
        DEFAULT_AVATAR = defaultAvatar
        DEFAULT_ERROR_IMG = errorImg
        DEFAULT_PLACE_IMG = placeImg
    }
    /**
     * 设置默认图片拼接尾缀
     * @param defaultAvatarSuffix String
     * @param defaultImgSuffix String
     * @param defaultBigImgSuffix String
     */
    fun setDefaultImgSuffix(defaultAvatarSuffix: String, defaultImgSuffix: String, defaultBigImgSuffix:
    String) {
        DEFAULT_AVATAR_SUFFIX = defaultAvatarSuffix
        DEFAULT_IMG_SUFFIX = defaultImgSuffix
        DEFAULT_BIG_IMG_SUFFIX = defaultBigImgSuffix
    }

    /**
     * 加载用户头像url
     * @param url Any?
     * @param imageView ImageView?
     */
    fun loadAvatar(url: Any?, imageView: ImageView?) {
        // With a null imageView there is no context, so nothing is loaded.
        imageView?.context?.let { loadAvatar(it, url, imageView) }
    }

    /**
     * 加载用户头像url
     * @param context Context
     * @param url Any?
     * @param imageView ImageView?
     */
    fun loadAvatar(context: Context, url: Any?, imageView: ImageView?) {
        loadAvatar(context,url,imageView,false)
    }

    /**
     * 加载用户头像url
     * @param context Context
     * @param url Any?
     * @param imageView ImageView?
     * @param isOrigin Boolean
     */
    fun loadAvatar(context: Context, url: Any?, imageView: ImageView?, isOrigin: Boolean = false) {
        loadAvatar(context, url, imageView, DEFAULT_AVATAR, isOrigin)
    }

    /**
     * 加载用户头像url
     * @param context Context
     * @param url Any?
     * @param imageView ImageView?
     * @param placeholderResId Int
     */
    fun loadAvatar(context: Context, url: Any?, imageView: ImageView?, @DrawableRes placeholderResId: Int) {
        loadAvatar(context,url,imageView,placeholderResId,false)
    }

    /**
     * 加载用户头像url
     * @param context Context
     * @param url Any?
     * @param imageView ImageView?
     * @param placeholderResId Int
     * @param isOrigin Boolean
     */
    fun loadAvatar(context: Context, url: Any?, imageView: ImageView?, @DrawableRes placeholderResId: Int, isOrigin: Boolean = false) {
        // A null url sets the placeholder directly and starts no Glide request.
        if (url == null) {
            imageView?.setImageResource(placeholderResId)//加载失败
            return
        }
        LogUtils.d("加载的头像真实地址为:$url" + "***$url")
        // The per-call placeholder and error replace the DEFAULT_AVATAR set in
        // getDefaultAvatarRequestOption.
        imageView?.let {
            //创建requestOptions对象
            val options = getDefaultAvatarRequestOption()
                    .placeholder(placeholderResId)//设置占位图
                    .error(placeholderResId)//设置错误图片
                    .circleCrop()//圆形图片
            Glide.with(context)//设置上下文
                    .load(url)//设置图片路径
                    .apply(options)//设置图片属性
                    .into(it)//设置要显示的控件
        }
    }

    /**
     * 加载图片
     * @param context Context
     * @param url Any?
     * @param imageView ImageView?
     */
    fun loadImg(context: Context, url: Any?, imageView: ImageView?) {
        // Radius 0 skips all transforms and uses the default placeholder and error images.
        loadImg(context,url,imageView,0)
    }

    /**
     * 加载图片,10的半径
     * @param context Context
     * @param url Any?
     * @param imageView ImageView?
     */
    fun loadFastRadiusImg(context: Context, url: Any?, imageView: ImageView?) {
        // RoundedCorners takes pixels, so 10 is 10 px at every screen density.
        loadImg(context,url,imageView,10,false)
    }
    /**
     * 加载图片,10的半径
     * @param context Context
     * @param url Any?
     * @param imageView ImageView?
     */
    fun loadFastRadiusImg(context: Context, url: Any?, imageView: ImageView?,isBigImg:Boolean) {
        loadImg(context,url,imageView,10,isBigImg)
    }

    /**
     * 加载图片
     * @param context Context
     * @param url Any?
     * @param imageView ImageView?
     * @param radius Int
     */
    fun loadImg(context: Context, url: Any?, imageView: ImageView?, radius: Int) {
        loadImg(context,url,imageView,radius,false)
    }

    /**
     * 加载图片
     * @param context Context
     * @param url Any?
     * @param imageView ImageView?
     */
    fun loadImg(context: Context, url: Any?, imageView: ImageView?, radius: Int, isBigImg: Boolean = false) {
        loadImg(context, url, imageView, radius, isBigImg, DEFAULT_PLACE_IMG, DEFAULT_ERROR_IMG)
    }

    /**
     * 加载图片
     * @param context Context
     * @param url Any?
     * @param imageView ImageView?
     * @param radius Int
     * @param isBigImg Boolean
     * @param placeholderResId Int
     * @param errorResId Int
     */
    fun loadImg(context: Context, url: Any?, imageView: ImageView?,
                radius: Int,
                isBigImg: Boolean,
                placeholderResId: Int = DEFAULT_PLACE_IMG,
                errorResId: Int = DEFAULT_ERROR_IMG) {

        // A null url always shows DEFAULT_ERROR_IMG, whatever errorResId was passed.
        if (url == null) {
            imageView?.setImageResource(DEFAULT_ERROR_IMG)//加载失败
            return
        }

        LogUtils.d("加载的图片真实地址为:$url" + "***$url")

        imageView?.let {
            val defaultRequestOption = getDefaultRequestOption()
            // placeholderResId and errorResId take effect only in this branch. For radius <= 0 the
            // defaults from getDefaultRequestOption apply.
            if (radius > 0) {
                // Transforms run in order: CenterCrop first, then RoundedCorners with radius in
                // pixels.
                val options = getDefaultRequestOption().placeholder(placeholderResId).error(errorResId).transform(CenterCrop(), RoundedCorners(radius))//圆角图片
                Glide.with(context).load(url).apply(options).into(it)
            } else {
                Glide.with(context).load(url).apply(defaultRequestOption).into(it)
            }
        }
    }

    /**
     * 加载圆形图
     *
     * @param context   Context
     * @param url       Any?
     * @param imageView ImageView?
     */
    fun loadRoundImg(context: Context, url: Any?, imageView: ImageView?) {
        loadRoundImg(context, url, imageView, false)
    }

    /**
     * 加载圆形图
     *
     * @param context   Context
     * @param url       Any?
     * @param imageView ImageView?
     * @param isBigImg  Boolean
     */
    fun loadRoundImg(context: Context, url: Any?, imageView: ImageView?, isBigImg: Boolean = false) {
        if (url == null) {
            imageView?.setImageResource(DEFAULT_ERROR_IMG)//加载失败
            return
        }
        imageView?.let {
            val options = getDefaultRequestOption()
                    .centerCrop()
                    .circleCrop()
            Glide.with(context).load(url).apply(options).into(it)
        }
    }

    /**
     * 加载图片并回调Bitmap
     * @param context Context
     * @param url Any?
     * @param imageView ImageView?
     * @param isBigImg Boolean
     * @param callBack Function1<Bitmap, Unit>?
     */
    fun loadImgForResult(context: Context,
                         url: Any?,
                         imageView: ImageView?,
                         isBigImg: Boolean = false,
                         callBack:
                         ((Bitmap) ->Unit)? = null) {
        if (url == null) {
            imageView?.setImageResource(DEFAULT_ERROR_IMG)//加载失败
            return
        }
        // imageView only gates the request. The bitmap goes to callBack and is never set on
        // imageView, so a null view means no callback.
        imageView?.let {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(getDefaultRequestOption())
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            callBack?.invoke(resource)
                        }
                        // After clearing, Glide may reuse the bitmap, so holders of the callback
                        // bitmap should stop using it.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            placeholder?.clearColorFilter()
                        }
                    })
        }
    }

    private fun getDefaultAvatarRequestOption():RequestOptions{
        // A new options object is built on every call, so it always reflects the current defaults.
        return RequestOptions()
            .error(DEFAULT_AVATAR)
            .placeholder(DEFAULT_AVATAR)
            .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存所有版本的图片
    }
    private fun getDefaultRequestOption():RequestOptions{
        return RequestOptions()
            .error(DEFAULT_ERROR_IMG)
            .placeholder(DEFAULT_PLACE_IMG)
            .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存所有版本的图片
    }
}
