/*
 * Shows the user's invite link in six language variants as pages of a non-looping banner, each
 * built from the cached user's invite code. A page-change listener keeps pos in step with the
 * visible page. The copy, share and download buttons all act on mList.get(pos) or on the adapter
 * view at pos. Download shows a loading indicator, captures the page view as a bitmap on the main
 * thread, and saves it as a PNG to the album on a background thread, which then ends the loading.
 * The top-right button opens the scan screen.
 */
package com.tv.detv.module_person_home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chat.uikit.ui.scan.WKScanActivity;
import com.ralrotia.baselib.constant.User;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.tv.detv.R;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.ActivityEwmAllBinding;
import com.tv.detv.module_person_home.adapter.UserQrcodeBannerAdapter;
import com.tv.detv.util.AppFileUtil;
import com.tv.detv.util.LKScreenUtil;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class UserQrCodeActivity extends BaseActivity<ActivityEwmAllBinding> {
    /**
     * Index of the selected banner page. It is 0 until the first onPageSelected call, and the
     * copy, share and download handlers all read it to act on the same entry.
     */
    private int pos;
    /**
     * Invite links in page order; index i here is page i of the adapter.
     */
    private List<String> mList;
    private UserQrcodeBannerAdapter mAdapter;

    @Override
    protected ActivityEwmAllBinding getViewBinding() {
        return ActivityEwmAllBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initBanner();
    }

    @Override
    protected void initEvent() {
        mBinding.ivBack.setOnClickListener(V -> finish());
        mBinding.ivRight.setOnClickListener(V -> startActivity(new Intent(this, WKScanActivity.class)));
        mBinding.llCopy.setOnClickListener(V -> {
            // Copies the link of the page currently shown, not the first one.
            AppFileUtil.copy(mList.get(pos), this);
            ToastUtils.showShort(R.string.str_copy_success);
        });
        mBinding.llDown.setOnClickListener(V -> {
            showLoading();
            // Capture runs on the main thread and save runs off it after the loading indicator is shown.
            // finishLoading is called once the save attempt ends.
            View ll_chat_view = mAdapter.getPos(pos);
            // The view has to be captured here on the main thread; only the file save moves to a
            // background thread.
            saveShot(ll_chat_view);
        });
        mBinding.llShare.setOnClickListener(V -> {
            try {
                // The share intent is wrapped in a chooser with an empty title. Any exception from
                // starting it is caught and printed, so a failed share leaves the screen running.
                startActivity(Intent.createChooser(IntentUtils.getShareTextIntent(mList.get(pos)), ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void initBanner() {
        mList = new ArrayList<>();
        User user = UserInfoCache.getUserBean();
        // The six strings differ only in the language parameter. Their order below (en_US, ko_KR,
        // ja_JP, zh_CN, ru_RU, vi_VN) decides which page index holds which language.
        String str_a = "https://h.app.example/#/login?recomId=" + user.getInviteCode() + "&language=en_US";
        String str_b = "https://h.app.example/#/login?recomId=" + user.getInviteCode() + "&language=ko_KR";
        String str_c = "https://h.app.example/#/login?recomId=" + user.getInviteCode() + "&language=ja_JP";
        String str_d = "https://h.app.example/#/login?recomId=" + user.getInviteCode() + "&language=zh_CN";
        String str_e = "https://h.app.example/#/login?recomId=" + user.getInviteCode() + "&language=ru_RU";
        String str_f = "https://h.app.example/#/login?recomId=" + user.getInviteCode() + "&language=vi_VN";
        mList.add(str_a);
        mList.add(str_b);
        mList.add(str_c);
        mList.add(str_d);
        mList.add(str_e);
        mList.add(str_f);
        mAdapter = new UserQrcodeBannerAdapter(this, mList);
        mBinding.banner.setAdapter(mAdapter, false);
        mBinding.banner.isAutoLoop(false).setIndicator(new CircleIndicator(this), false).setBannerRound(8);
        //设置指示器边距
        IndicatorConfig.Margins margins = new IndicatorConfig.Margins();
        // Converts 10dp to pixels for the indicator's bottom margin.
        margins.bottomMargin = LKScreenUtil.dp2px(10);
        // The dots are 4dp tall, 4dp wide normally and 14dp wide when selected, with the selected
        // one dark and the others grey.
        mBinding.banner.setIndicator(mBinding.bIndicator, false)
                .setBannerRound(BannerUtils.dp2px(4))
                .setIndicatorNormalWidth(BannerUtils.dp2px(4))
                .setIndicatorHeight(BannerUtils.dp2px(4))
                .setIndicatorSelectedWidth(BannerUtils.dp2px(14))
                .setIndicatorSelectedColor(Color.parseColor("#111118"))
                .setIndicatorMargins(margins)
                .setIndicatorNormalColor(Color.parseColor("#C5C5D1"));
        mBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This is the only place pos changes, so copy, share and download always follow
                // the last selected page.
                pos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    private void saveShot(View view) {
        // The drawing cache is enabled only long enough to copy it into a new Bitmap. The
        // background thread then works from that copy after caching is turned off again.
        view.setDrawingCacheEnabled(true);
        Bitmap temBitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        // Each download tap starts its own plain thread for the save.
        new Thread(new Runnable() {
            @Override
            public void run() {
                saveBitmapToFile(temBitmap);
            }
        }).start();
    }

    private void saveBitmapToFile(Bitmap croppedImage) {
        try {
            // The success toast appears only when save2Album returns a non-null result.
            // finishLoading sits in finally, so the loading indicator ends whether the save
            // succeeds, returns null or throws.
            if (null != ImageUtils.save2Album(croppedImage, Bitmap.CompressFormat.PNG)) {
                ToastUtils.showShort(R.string.str_save_pic_x);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            finishLoading();
        }
    }

}
