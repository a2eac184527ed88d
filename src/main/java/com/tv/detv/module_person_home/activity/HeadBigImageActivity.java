/*
 * Shows a full-size avatar loaded from the "headUrl" intent extra, and falls back to a default
 * drawable when the URL is empty or the load fails. When the "showChangeHead" extra is true, a
 * change button opens a single-image gallery picker. Its crop step runs through
 * ImageFileCropEngine, which builds a square UCrop session with a circular mask from buildOptions.
 * The picked or cropped file path goes to uploadHeadFile, which uploads it, saves the resulting
 * URL as the "avatar" field and redraws the image on the main handler. A separate button loads
 * headUrl again as a bitmap and saves it to the photo album as PNG.
 */
package com.tv.detv.module_person_home.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chat.base.glide.GlideEngine;
import com.ralrotia.baselib.constant.MMkvKey;
import com.ralrotia.baselib.upload.PhotoUploadUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.StyleUtils;
import com.tv.detv.R;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.ActivityBigImageBinding;
import com.tv.detv.module_person_home.impl.SaveInfoImpl;
import com.tv.detv.module_person_home.util.ImageLoaderUtils;
import com.tv.detv.module_video.util.AppConfig;
import com.tv.detv.util.GlideUtil;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * The save button reads headUrl and buildOptions reads selectorStyle. Both are assigned in
 * initData, so they are null until it has run.
 */
public class HeadBigImageActivity extends BaseActivity<ActivityBigImageBinding> {

    /**
     * Remote avatar URL from the intent. When it is null or empty, the default drawable is shown
     * instead.
     */
    private String headUrl;
    /**
     * Only decides whether the change button is visible. False leaves it INVISIBLE, so it still
     * takes up layout space.
     */
    private boolean showChangeHead;

    /**
     * Default picker style created in initData. buildOptions reads its status bar, dark-mode and
     * title colours, and uses grey and white when they are unset or invalid.
     */
    private PictureSelectorStyle selectorStyle;

    @Override
    protected ActivityBigImageBinding getViewBinding() {
        return ActivityBigImageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        selectorStyle = new PictureSelectorStyle();

        headUrl = getIntent().getStringExtra("headUrl");
        // Defaults to false when the caller sets no extra, which hides the change button.
        showChangeHead = getIntent().getBooleanExtra("showChangeHead", false);

        // Both branches set CENTER_CROP, so the default image and a loaded bitmap are scaled the
        // same way.
        if (!TextUtils.isEmpty(headUrl)) {
            Glide.with(mBinding.ivHead)
                    .asBitmap()
                    .placeholder(R.drawable.default_head_img)
                    .listener(new com.bumptech.glide.request.RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // The failure case sets the default drawable itself because the
                            // SimpleTarget below only overrides success. Returning false lets
                            // Glide continue its normal failure handling.
                            mBinding.ivHead.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            mBinding.ivHead.setImageResource(R.drawable.default_head_img);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource
                                dataSource, boolean isFirstResource) {
                            // Returning false lets the bitmap reach the target below, which puts
                            // it on the view.
                            return false;
                        }
                    })
                    .load(headUrl)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontAnimate())
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The scale type is set before the bitmap so a loaded image fills the
                            // view like the default one.
                            mBinding.ivHead.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            mBinding.ivHead.setImageBitmap(resource);
                        }
                    });
        } else {
            mBinding.ivHead.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mBinding.ivHead.setImageResource(R.drawable.default_head_img);
        }


        if (showChangeHead) {
            mBinding.tvChangeHead.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvChangeHead.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 构建头像裁剪配置
     */
    private UCrop.Options buildOptions() {
        // Builds options for a 1:1 crop with a dimmed circular overlay and no frame, grid or
        // bottom controls. Output files are written into the app's save directory.
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(false);
        options.setShowCropGrid(false);
        options.setCircleDimmedLayer(true);
        options.withAspectRatio(1, 1);
        options.setCropOutputPathDir(AppConfig.getInstance().DIR_SAVE_FILE);
        // GIF and WebP selections skip cropping. onResult relies on isCut to choose between the
        // cut path and the real path.
        options.setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP());
        options.isForbidSkipMultipleCrop(true);
        // Raises UCrop's zoom multiplier limit to 100.
        options.setMaxScaleMultiplier(100);
        // A status bar colour of 0 counts as unset and takes the else branch, which gives grey
        // status and tool bars with white toolbar widgets.
        if (selectorStyle != null && selectorStyle.getSelectMainStyle().getStatusBarColor() != 0) {
            SelectMainStyle mainStyle = selectorStyle.getSelectMainStyle();
            boolean isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack();
            int statusBarColor = mainStyle.getStatusBarColor();
            options.isDarkStatusBarBlack(isDarkStatusBarBlack);
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.setStatusBarColor(statusBarColor);
                options.setToolbarColor(statusBarColor);
            } else {
                options.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_grey));
                options.setToolbarColor(ContextCompat.getColor(this, R.color.ps_color_grey));
            }
            TitleBarStyle titleBarStyle = selectorStyle.getTitleBarStyle();
            if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleTextColor())) {
                options.setToolbarWidgetColor(titleBarStyle.getTitleTextColor());
            } else {
                options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.ps_color_white));
            }
        } else {
            options.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_grey));
            options.setToolbarColor(ContextCompat.getColor(this, R.color.ps_color_grey));
            options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.ps_color_white));
        }
        return options;
    }

    @Override
    protected void initEvent() {
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
        });

        /**
         * 改变头像
         */
        mBinding.tvChangeHead.setOnClickListener(v -> {

            // The gallery shows images only and allows one selection, so the result list holds a
            // single entry. The crop engine runs before the result is delivered.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .setMaxSelectNum(1)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setCropEngine(new ImageFileCropEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            //结果回调(LocalMedia->那个媒体文件类实体类)
                            String realPath = result.get(0).isCut() ? result.get(0).getCutPath() : result.get(0).getRealPath();
                            // The local file is shown straight away, before the upload starts, so
                            // the view changes even if the upload later fails.
                            GlideUtil.setLocalImgUrl(realPath, mBinding.ivHead);

                            LogUtils.e("result", "result看看具体地址牙-------------------==" + realPath);

                            // Only a non-empty path is uploaded. The image view has already been
                            // given the path above in either case.
                            if (!TextUtils.isEmpty(realPath)) {
                                uploadHeadFile(realPath);
                            }
                        }

                        @Override
                        public void onCancel() {
                            //取消
                        }
                    });
        });

        /**
         * 保存头像到相册
         */
        mBinding.rlDownLoad.setOnClickListener(v -> {
            // The loading indicator is closed in onLoadFailed or in the target's success handler
            // below.
            showLoading();
            // headUrl is loaded again rather than reading the view, so the saved file is the
            // remote image and not the placeholder or a newly picked local file.
            Glide.with(mBinding.ivHead)
                    .asBitmap()
                    .load(headUrl)
                    .placeholder(R.drawable.default_head_img)
                    .listener(new com.bumptech.glide.request.RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            finishLoading();
                            ToastUtils.showShort(R.string.str_download_error);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource
                                dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontAnimate())
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            try {

                                // The loading is dismissed either way; the success toast shows
                                // only when the album save returns a result.
                                if (ImageUtils.save2Album(resource, Bitmap.CompressFormat.PNG) != null) {
                                    finishLoading();
                                    ToastUtils.showShort(R.string.str_save_pic_x);
                                } else {
                                    finishLoading();
                                    ToastUtils.showShort(R.string.str_download_error);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        });

    }

    /**
     * Shows loading and uploads the single path with PhotoUploadUtils. The UI work in each
     * callback is posted through getHandler() instead of running directly on the uploader's
     * callback.
     */
    private void uploadHeadFile(String path) {
        showLoading();
        List<String> imagePickers = new ArrayList<>();
        imagePickers.add(path);

        PhotoUploadUtils photoUploadUtils = new PhotoUploadUtils();
        photoUploadUtils.setSuccessCallBack(() -> {

            // A null or empty failure list means the one file was uploaded, so index 0 of the
            // success paths is its path, which is appended to the stored OSS base URL.
            if (photoUploadUtils.getFailurePathList() == null || photoUploadUtils.getFailurePathList().isEmpty()) {
                String url = MMkvKey.getOssUrl() + photoUploadUtils.getSuccessPath().get(0);
                // The full URL is saved as the "avatar" field. The loading indicator is only
                // closed if this save calls back.
                new SaveInfoImpl(info -> {
                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            // The activity may have finished by the time the save returns, so the
                            // binding is not touched.
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            finishLoading();
                            // This shows the local file again, not the uploaded URL.
                            GlideUtil.setLocalImgUrl(path, mBinding.ivHead);
                        }
                    });
                }, "avatar", url);
            } else {
                // Any failed path counts as an upload error, even though it is the success
                // callback that fired.
                getHandler().post(() -> {
                    finishLoading();
                    ToastUtils.showShort(R.string.str_pic_error_upload);
                });
            }
        });

        photoUploadUtils.setFailCallBack(() -> {
            getHandler().post(() -> {
                finishLoading();
                ToastUtils.showShort(R.string.str_pic_error_upload);
            });
        });

        // The upload call receives the stored OSS directory name and the one-element list.
        // Completion is reported through the two callbacks set above, so they must be set before
        // this call.
        photoUploadUtils.uploadFilesVideo(MMkvKey.getOssDirFileName(), imagePickers);
    }

    /**
     * Connects the picker's crop request to UCrop, supplying buildOptions and a Glide-based image
     * engine. The crop result goes back to the picker's fragment under requestCode.
     */
    private class ImageFileCropEngine implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int
                requestCode) {
            UCrop.Options options = buildOptions();

            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // When the context fails ImageLoaderUtils.assertValidRequest, nothing is
                    // loaded and the view is left as it is.
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    LogUtils.e("result", "result222222-----------==" + url);

                    // Preview images are requested at 180 by 180 pixels.
                    Glide.with(context)
                            .load(url)
                            .override(180, 180)
                            .into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    if (url != null) {
                        LogUtils.e("result", "result1111111111111-------==" + url.getPath());
                    }
                    // The bitmap is sized to UCrop's maxWidth and maxHeight. The callback receives
                    // null when the load fails or the target is cleared, and receives the bitmap
                    // on success.
                    Glide.with(context).asBitmap()
                            .load(url)
                            .override(maxWidth, maxHeight)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    if (call != null) {
                                        call.onCall(null);
                                    }
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    if (call != null) {
                                        call.onCall(null);
                                    }
                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<?
                                        super Bitmap> transition) {
                                    if (call != null) {
                                        call.onCall(resource);
                                    }
                                }
                            });
                }
            });
            // UCrop is started from the fragment, so its result comes back to that fragment with
            // the same requestCode.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

}
