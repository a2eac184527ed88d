/*
 * Shows a swipeable full-screen preview of the image URLs passed in the Intent, starting at
 * PREVIEW_POSITION. The fields imagesList, position and imageUrl are shared: the page listener
 * keeps position and imageUrl on the visible page. The more button opens BitImgMoreDialog with
 * that URL, which can save the image to the album through Glide or remove it from imagesList and
 * rebuild the pager. The inner PagerAdapter inflates one PhotoView per page and caches the views
 * by position. A tap on an image, back, or the back arrow closes the screen with the exit
 * animation.
 */
package com.tv.detv.module_person_home.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.photoview.PhotoView;
import com.tv.detv.R;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.ActivityPhotoPreviewBinding;
import com.tv.detv.module_person_home.dialog.BitImgMoreDialog;
import com.tv.detv.util.LKAppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览
 */
public class PhotoPreviewActivity extends BaseActivity<ActivityPhotoPreviewBinding> {
    /**
     * URL of the page on screen, handed to the dialog; it stays null when the list is empty.
     */
    private String imageUrl;
    private final List<String> imagesList = new ArrayList<>();
    private int position = 0;
    /**
     * Passed through unchanged to BitImgMoreDialog.
     */
    private int type;
    private SimpleFragmentAdapter adapter;

    @Override
    protected ActivityPhotoPreviewBinding getViewBinding() {
        return ActivityPhotoPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        List<String> list = getIntent().getStringArrayListExtra("PHOTO_EXTRA_SELECT_LIST");
        position = getIntent().getIntExtra("PREVIEW_POSITION", 0);
        type = getIntent().getIntExtra("INTENT_JUMP_SELF", 0);
        if (list != null && list.size() > 0) {
            imagesList.addAll(list);
            // An out-of-range start index falls back to the first image: with 5 images and
            // position 7, position becomes 0.
            if (position >= imagesList.size()) {
                position = 0;
            }
        }
        initViewPageAdapterData();
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
            exitAnimation();
        });
        // The text label forwards its click to the more icon, so both open the same dialog.
        findViewById(R.id.tvApMore).setOnClickListener(v -> mBinding.ivApMore.performClick());
        mBinding.ivApMore.setOnClickListener(v -> {
            LogUtils.e(imageUrl);
            BitImgMoreDialog moreDialog = new BitImgMoreDialog(this, type, imageUrl, new BitImgMoreDialog.ChooseNormalListener() {
                @Override
                public void downFileImg(String imgUrl) {
                    // An empty URL does nothing, so Glide is never asked to load it.
                    if (TextUtils.isEmpty(imgUrl)) return;

                    Glide.with(PhotoPreviewActivity.this).asBitmap().load(imgUrl).apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .dontAnimate()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            try {
                                // The loading state is ended and the toast shown only when
                                // save2Album returns a saved file; otherwise the save ends
                                // silently.
                                if (ImageUtils.save2Album(resource, Bitmap.CompressFormat.PNG) != null) {
                                    finishLoading();
                                    ToastUtils.showShort(R.string.str_save_pic_x);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void delPic(String imgUrl) {
                    // Deleting the last remaining image closes the screen instead of leaving an
                    // empty pager.
                    if (imagesList.size() <= 1) {
                        finish();
                    } else {
                        // Removes only the first entry equal to the URL, and only from this
                        // screen's list.
                        for (int i = 0; i < imagesList.size(); i++) {
                            if (TextUtils.equals(imgUrl, imagesList.get(i))) {
                                imagesList.remove(i);
                                break;
                            }
                        }
                        // Example: viewing index 2 of 4 and deleting it leaves 3 images with index
                        // 1 shown, the previous one; at index 0 the index stays 0 and the former
                        // second image is shown.
                        if (position > 0) {
                            position--;
                        }
                        // Detaching the old adapter first makes the pager drop its pages before
                        // the rebuilt adapter is attached.
                        mBinding.mPreviewPager.setAdapter(null);
                        initViewPageAdapterData();
                    }
                }
            });
            moreDialog.showDialog();
        });

        LKAppUtil.getInstance().initDownLoadToPhotoPackage();
    }

    private void initViewPageAdapterData() {
        try {
            if (imagesList.size() > 0) {
                // Keeps imageUrl matched to the start page so the dialog works before any swipe.
                imageUrl = imagesList.get(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Passes a 1-based index and the total into the title string.
        mBinding.tvTitle.setText(getResources().getString(R.string.picture_preview_image_num, position + 1, imagesList.size()));
        adapter = new SimpleFragmentAdapter();
        mBinding.mPreviewPager.setAdapter(adapter);
        mBinding.mPreviewPager.setCurrentItem(position);
        mBinding.mPreviewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mBinding.tvTitle.setText(getResources().getString(R.string.picture_preview_image_num, i + 1, imagesList.size()));
                // Keeps position and imageUrl on the visible page, so delete and save act on the
                // image the user sees.
                position = i;
                imageUrl = imagesList.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void initEvent() {

    }

    public class SimpleFragmentAdapter extends PagerAdapter {
        /**
         * Page views are cached by position; entries are dropped only when a page is destroyed
         * while more than 20 are cached.
         */
        private static final int MAX_CACHE_SIZE = 20;
        private final SparseArray<View> mCacheView = new SparseArray<>();

        private void clear() {
            mCacheView.clear();
        }

        @Override
        public int getCount() {
            return imagesList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            // Removing a page from the container does not drop it from the cache, so
            // instantiateItem can reuse its view unless the cache holds more than 20 views.
            if (mCacheView.size() > MAX_CACHE_SIZE) {
                mCacheView.remove(position);
            }
        }

        @Override
        public int getItemPosition(Object object) {
            // 始终刷新，数据变化后重新创建页面
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Reuses the cached view for this position, but the image is loaded again and the tap
            // listener is set again each time.
            View view = mCacheView.get(position);
            if (view == null) {
                view = LayoutInflater.from(PhotoPreviewActivity.this).inflate(R.layout.photo_image_photo_view, container, false);
                mCacheView.put(position, view);
            }
            PhotoView previewImage = view.findViewById(R.id.preview_image);
            // 图片加载
            Glide.with(previewImage.getContext()).
                    load(imagesList.get(position)).
                    into(previewImage);

            // 图片点击事件
            previewImage.setOnViewTapListener((view1, x, y) -> {
                finish();
                exitAnimation();
            });
            container.addView(view, 0);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own view, as returned by instantiateItem.
            return view == object;
        }

    }

    @Override
    public void onBackPressed() {
        // On API 29 and above finishAfterTransition runs the reverse window transition; finish is
        // then called in every case, followed by the exit animation.
        if (Build.VERSION.SDK_INT >= 29) {
            finishAfterTransition();
        } else {
            super.onBackPressed();
        }
        finish();
        exitAnimation();
    }

    private void exitAnimation() {
        // Swaps the default close transition for the picture fade-in and down-out animation
        // resources.
        overridePendingTransition(R.anim.picture_anim_fade_in, R.anim.picture_anim_down_out);
    }

    @Override
    public void finish() {
        super.finish();
        if (adapter != null) {
            // Every close path goes through finish, so the cached page views are released here.
            adapter.clear();
        }
    }
}
