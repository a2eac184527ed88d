/*
 * Runs a settings screen that shows cache size, app version and the account email. Its rows open
 * the blacklist, the terms and privacy web pages (the current language is appended to each URL),
 * the password reset screen in mode 2, the pay password screen and the security screen. Cache
 * clearing runs on a worker thread and reports back through Handler messages on the main thread,
 * which then refresh the displayed size.
 */
package com.tv.detv.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.ralrotia.baselib.constant.HttpUrl;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.tencent.mmkv.MMKV;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.ActivityHomeSetBinding;
import com.tv.detv.util.AppVersionUtil;
import com.tv.detv.util.CacheCleanManager;
import com.tv.detv.util.NoFastClickUtils;

public class HomeSetActivity extends BaseActivity<ActivityHomeSetBinding> {

    /**
     * Message codes the worker thread sends to the handler to report whether cleaning succeeded.
     */
    private final int CLEAN_SUC = 1001;
    private final int CLEAN_FAIL = 1002;
    private String mFireBaseToken;
    private boolean queryKfSuccess = false;

    @Override
    protected ActivityHomeSetBinding getViewBinding() {
        return ActivityHomeSetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        setTitleBar(mBinding.tbBar);
    }

    @Override
    protected void initData(Bundle bundle) {
        String huacun = null;
        try {
            // If measuring fails, the exception is logged and the size label keeps its layout
            // text.
            huacun = getTotalCacheSize(HomeSetActivity.this);
            mBinding.huancun.setText(huacun);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.tvAsVersion.setText(String.format("v%s", AppVersionUtil.getVersionName(HomeSetActivity.this)));

        mBinding.tvEmail.setText(UserInfoCache.getUserBean().getEmail());
        mFireBaseToken =  MMKV.defaultMMKV().decodeString("CALL_GET_TOKEN");
    }

    @Override
    protected void initEvent() {
        initListener();
    }

    private void initListener() {
        //黑名单
        mBinding.llBlackList.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            startActivity(new Intent(HomeSetActivity.this, BlackListActivity.class));
        });
        //服务条款
        mBinding.llSerXy.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            // The language string is appended to the base URL as-is, and the page opens without a
            // fixed title.
            H5WebViewActivity.jumpH5WebViewActivity(this, HttpUrl.H5_USER_SERVICE_URL + UserInfoCache.getLanguage());
        });
        //隐私政策
        mBinding.llYinSiZc.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            H5WebViewActivity.jumpH5WebViewActivity(this, HttpUrl.PRIVACY_POLICY_URL + UserInfoCache.getLanguage());
        });
        //清理缓存
        mBinding.llClearCache.setOnClickListener(v -> cleanCacheManager());
        //版本更新
        mBinding.llVersion.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            // After the first tap that passes the debounce, this row stays unclickable for the
            // rest of the screen's life.
            mBinding.llVersion.setClickable(false);
        });
        mBinding.llResetPsd.setOnClickListener(v -> {//重置密码

            Intent intent = new Intent();
            intent.setClass(HomeSetActivity.this, ForgetPsdActivity.class);
            // Type 2 opens ForgetPsdActivity in reset mode, with the cached email locked.
            intent.putExtra("type", 2);
            startActivity(intent);

        });
        mBinding.llPaySet.setOnClickListener(v -> {//支付密码
            Intent intent = new Intent();
            intent.setClass(HomeSetActivity.this, PayPsdSetActivity.class);
            startActivity(intent);

        });

        //安全中心
        mBinding.llZxAccount.setOnClickListener(v -> startActivity(new Intent(HomeSetActivity.this, SecurityActivity.class)));
    }

    /**
     * 获取缓存大小，外部存储已挂载时包括外部缓存目录
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // Adds the internal cache folder to the external one, but the external folder is counted
        // only when external storage is mounted. The byte total is then formatted.
        long cacheSize = CacheCleanManager.getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += CacheCleanManager.getFolderSize(context.getExternalCacheDir());
        }
        return CacheCleanManager.getFormatSize(cacheSize);
    }

    private void cleanCacheManager() {
        // Deleting files happens off the main thread. The outcome travels back in a Message,
        // because views may only be touched on the main thread.
        Thread first = new Thread() {
            @Override
            public void run() {
                Message message = new Message();
                try {
                    CacheCleanManager.cleanInternalCache(HomeSetActivity.this);
                    message.what = CLEAN_SUC;
                } catch (Exception e) {
                    e.printStackTrace();
                    message.what = CLEAN_FAIL;
                }
                handler.sendMessage(message);
            }
        };
        first.start();
    }

    private void getAppCache() {
        String huancun = null;
        try {
            // Uses CacheCleanManager's own size total rather than the static method above. Any
            // exception shows "0.00MB".
            huancun = CacheCleanManager.getTotalCacheSize(HomeSetActivity.this);
            mBinding.huancun.setText(huancun);
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.huancun.setText("0.00MB");
        }
    }

    /**
     * A Handler built without a Looper binds to the thread that creates it. This field is set
     * while the activity is constructed, so handleMessage runs where views can be updated. Both
     * outcomes hide loading and refresh the size.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CLEAN_SUC: {
                    finishLoading();
                    getAppCache();
                    break;
                }
                case CLEAN_FAIL: {
                    finishLoading();
                    getAppCache();

                    break;
                }
            }
        }

    };

}
