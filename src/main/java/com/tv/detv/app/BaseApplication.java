/*
 * Sets up the app process. A static block installs the default pull-to-refresh header and footer
 * for every SmartRefreshLayout. attachBaseContext initializes MMKV and applies the saved language
 * before anything else runs. onCreate then configures the shared HTTP client, logging, player,
 * activity tracking, device id, IM, title bar, UNi SDK, screen adaptation, image defaults,
 * StrictMode and Mapbox, in that order. onCreate stops right after super.onCreate in any process
 * whose name differs from the package name, so other processes get only the static block and the
 * attachBaseContext work.
 */
package com.tv.detv.app;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.chat.uikit.chat.manager.IMHelper;
import com.ralrotia.baselib.constant.HttpUrl;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.ralrotia.baselib.util.GlideEngineUtil;
import com.ralrotia.location.util.TimberLogger;
import com.hjq.bar.TitleBar;
import com.mapbox.mapboxsdk.MapStrictMode;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.WellKnownTileServer;
import com.mapbox.mapboxsdk.log.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
import com.tv.detv.config.RequestBodyInterceptor;
import com.tv.detv.module_language.MultiLanguageUtil;
import com.tv.detv.module_player.TXCSDKService;
import com.tv.detv.util.AppActivityManager;
import com.tv.detv.util.LKAppUtil;
import com.tv.detv.widget.title.TitleBarDefaultStyle;
import com.uni.unilib.UNiApp;
import com.v8090.dev.http.HttpManager;

import java.util.ArrayList;
import java.util.Collections;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

public class BaseApplication extends Application {

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                MaterialHeader header = new MaterialHeader(context);
                header.setColorSchemeColors(ContextCompat.getColor(context, R.color.color_FF773A));
                return header;
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // This runs once for each layout that needs a footer, so the ban on load-more when
                // content is shorter than a page is applied to each such layout as a side effect.
                ClassicsFooter footer = new ClassicsFooter(context);
                footer.setDrawableSize(20);
                footer.setBackgroundColor(ContextCompat.getColor(context, R.color.main_color));
                //设置是否在内容不满一页时禁止上拉加载
                layout.setEnableLoadMoreWhenContentNotFull(false);
                return footer;
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        // MMKV is initialized first, before the language calls and before any onCreate work, so
        // all later code in the process can use MMKV storage.
        MMKV.initialize(base);
        // The system language is read from the raw base context before super attaches it.
        MultiLanguageUtil.getInstance().saveSystemCurrentLanguage(base);
        // super must run before getApplicationContext below, because until the base context is
        // attached, ContextWrapper has nothing to delegate to.
        super.attachBaseContext(base);
        //绑定语言
        MultiLanguageUtil.getInstance().setConfiguration(getApplicationContext());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Looks up this process's name by pid. The main process carries the package name, so any
        // other process skips the rest of onCreate.
        String processName = LKAppUtil.getProcessName(this, android.os.Process.myPid());
        if (!getPackageName().equals(processName)) {
            //非主进程initSDK，直接return
            return;
        }
        // Utils.init must come before the DeviceUtils and LogUtils calls below, which rely on the
        // application it records.
        Utils.init(this);
        // Wraps the single RequestBodyInterceptor in a mutable list for the shared client.
        HttpManager.getInstance().getHttpClient()
                .addInterceptor(new ArrayList<>(Collections.singleton(new RequestBodyInterceptor())));
        // The base URL comes from HttpUrl. HttpManager logging is turned off here, and LogUtils
        // output is turned off on the next line.
        HttpManager.getInstance().setBaseUrl(HttpUrl.getBaseUrl())
                .enableLog(false).init();
        LogUtils.getConfig().setLogSwitch(false);
        //腾讯播放SDK初始化
        TXCSDKService.init(this);
        //初始化生命周期管理
        AppActivityManager.getInstance().init(this);
        // The device id is computed only after Utils.init and is stored through UserInfoCache.
        UserInfoCache.saveDeviceId(DeviceUtils.getUniqueDeviceId());
        //初始化IM
        initAboutIM();
        // Every TitleBar built after this call uses TitleBarDefaultStyle unless it is given its
        // own style.
        TitleBar.setDefaultStyle(new TitleBarDefaultStyle());
        //初始化UNi SDK
        UNiApp.Companion.getInstance().initUNiSdk(this, null);

        // Sets up AutoSize screen adaptation. It must run in the main process only, like the rest
        // of onCreate.
        initAutoSize();
        //全局 默认头像
        GlideEngineUtil.INSTANCE.setDefaultImg(R.drawable.default_head_img,
                R.drawable.icon_dr_def, R.drawable.icon_dr_def);
        GlideEngineUtil.INSTANCE.setDefaultImgSuffix("?x-oss-process=style/avatarStyle",
                "?x-oss-process=style/threeStyle", "?x-oss-process=style/fiveStyle");
        // This is set before Mapbox.getInstance below, so Mapbox log output goes through
        // TimberLogger from the start.
        Logger.setLoggerDefinition(new TimberLogger());
        // Main-thread disk reads, disk writes and network calls are only logged, never fatal.
        StrictMode.setThreadPolicy(
                new StrictMode.ThreadPolicy.Builder()
                        .detectDiskReads()
                        .detectDiskWrites()
                        .detectNetwork()
                        .penaltyLog()
                        .build());

        // Unlike the thread policy, a leaked SQLite object is logged and then kills the process.
        StrictMode.setVmPolicy(
                new StrictMode.VmPolicy.Builder()
                        .detectLeakedSqlLiteObjects()
                        .penaltyLog()
                        .penaltyDeath()
                        .build());
        // Mapbox is initialized with the MapTiler tile server and the key given here. Map views
        // created later depend on this call having run.
        Mapbox.getInstance(this, "YOUR_MAPTILER_API_KEY",
                WellKnownTileServer.MapTiler);
        // Turns off Mapbox's own strict-mode checks, so the only strict checks left are the
        // StrictMode policies above.
        MapStrictMode.setStrictModeEnabled(false);
    }

    /**
     * dp values are scaled by AutoSize, sp values are left to the system, and MM is enabled as the
     * subunit.
     */
    private void initAutoSize() {
        AutoSizeConfig.getInstance().getUnitsManager()
                .setSupportDP(true)
                .setSupportSP(false)
                .setSupportSubunits(Subunits.MM);
    }

    private void initAboutIM() {
        IMHelper.Companion.getInstance().initSDK(this);
    }
}
