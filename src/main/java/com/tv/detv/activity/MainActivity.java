/*
 * Hosts the four main pages in one pager and switches between them with the tab views; guests are
 * sent to the login page for every tab except the first. On creation it also follows any jump
 * carried by the launch intent and asks the server for a newer app version and for a notice
 * dialog. The first resume with a stored login runs the IM, unread-count, push-token and location
 * work once. The side drawer is inflated on its first opening and is driven by EventBus events.
 * Logout, or an IM kick-out with code 202, rebuilds the task around a fresh MainActivity.
 */
package com.tv.detv.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.chat.uikit.chat.inner.IReceivedUnreadCountListener;
import com.chat.uikit.chat.manager.IMHelper;
import com.google.gson.Gson;
import com.ralrotia.baselib.constant.MMkvKey;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.ralrotia.location.MyLocationManager;
import com.ralrotia.location.interfaces.MyBDLocationListener;
import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
import com.tv.detv.adapter.TabAdapter;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.constant.ShareTypeConstans;
import com.tv.detv.databinding.AcMainLayoutBinding;
import com.tv.detv.databinding.SlideMainLayoutBinding;
import com.tv.detv.dialog.HomeNoticeDialog;
import com.tv.detv.fragment.HomeFragment;
import com.tv.detv.impl.BindPushTokenImpl;
import com.tv.detv.impl.GetNoticeImpl;
import com.tv.detv.module.NoticeBean;
import com.tv.detv.module_event.EventCodeType;
import com.tv.detv.module_event.EventDataObj;
import com.tv.detv.module_event.IMMsgEvent;
import com.tv.detv.module_im.fragment.MsgMainFragment;
import com.tv.detv.module_im.fragment.UniAppFragment;
import com.tv.detv.module_person_home.fragment.MineFragment;
import com.tv.detv.module_person_home.impl.RequestLocationImpl;
import com.tv.detv.util.AppActivityManager;
import com.tv.detv.util.AppVersionUtil;
import com.tv.detv.util.LoginUtils;
import com.tv.detv.util.NoFastClickUtils;
import com.tv.detv.widget.version.AppUpdateDialog;
import com.tv.detv.widget.version.CheckUpdateBean;
import com.tv.detv.widget.version.VersionUpdateHttpImpl;
import com.v8090.dev.http.bean.TokenBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面：首页、消息、小程序、我的四个 tab，侧边抽屉（钱包、邀请、语言、设置、退出登录）
 */
public class MainActivity extends BaseActivity<AcMainLayoutBinding> {

    /**
     * Same index order as mTabs, so a tab's position is its page index.
     */
    private List<Fragment> mFragments;
    private AppCompatTextView[] mTabs;
    /**
     * Null until the drawer is first opened.
     */
    private SlideMainLayoutBinding mSlideBinding;
    /**
     * 已登录时的启动任务（IM 登录、未读数、推送 token、位置）只做一次；登录页关闭回到本页时补做
     */
    private boolean loginWorkDone = false;

    @Override
    protected AcMainLayoutBinding getViewBinding() {
        return AcMainLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(new MsgMainFragment());
        mFragments.add(new UniAppFragment());
        mFragments.add(new MineFragment());
        mBinding.mViewPager.setAdapter(new TabAdapter(this, getSupportFragmentManager(), mFragments));
        // The limit equals the page count, so all four pages stay created while the user switches
        // tabs.
        mBinding.mViewPager.setOffscreenPageLimit(mFragments.size());
        // selectTab walks mTabs, so this needs initEvent to have filled it already.
        selectTab(0);

        // Only on a fresh start; after recreation the intent's jump has already been handled.
        if (savedInstanceState == null) {
            jumpByIntent(getIntent());
        }
        checkVersion();
        // The notice response string is handled by showNotice.
        new GetNoticeImpl(this::showNotice);
    }

    @Override
    protected void initEvent() {
        mTabs = new AppCompatTextView[]{mBinding.tvHome, mBinding.tvMessage, mBinding.tvUnivApp, mBinding.tvMine};
        for (int i = 0; i < mTabs.length; i++) {
            // Copy of i for the lambda, which can only capture an effectively final value.
            int position = i;
            mTabs[i].setOnClickListener(v -> {
                if (NoFastClickUtils.isFastDoubleClickOther(200)) return;
                // 消息、小程序、我的需要登录
                if (position != 0 && !LoginUtils.isLogin()) {
                    LoginUtils.showLogin(this);
                    return;
                }
                selectTab(position);
            });
        }
    }

    private void selectTab(int position) {
        // false switches without the scroll animation; every tab view except the chosen one is
        // deselected.
        mBinding.mViewPager.setCurrentItem(position, false);
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == position);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so a login made on the login page starts the work when this
        // page comes back; the flag stops later resumes from repeating it.
        if (!loginWorkDone && UserInfoCache.hasLogin()) {
            loginWorkDone = true;
            startLoginWork();
        }
    }

    /**
     * 已登录：登录 IM，监听未读数（红点），绑定推送 token，上报位置
     */
    private void startLoginWork() {
        IMHelper.Companion.getInstance().loginIM();
        // 监听按类名登记：先移除旧的主页面（重启时它晚于新页面销毁）留下的
        IMHelper.Companion.getInstance().removeUnReadCountListener(this);
        IMHelper.Companion.getInstance().addUnreadCountListener(this, new IReceivedUnreadCountListener() {
            @Override
            public void onReceivedMsg(int count) {
                // The dot follows the total count; a positive count also posts an IMMsgEvent on
                // EventBus.
                mBinding.viewRedDot.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                if (count > 0) {
                    EventBus.getDefault().post(new IMMsgEvent(IMMsgEvent.EVENT_MSG));
                }
            }
        });
        // Requests the current count, which arrives through the listener above.
        IMHelper.Companion.getInstance().getSDKUnreadCount();
        String pushToken = MMKV.defaultMMKV().decodeString(MMkvKey.CALL_GET_TOKEN);
        // Without a stored token, no binding request is made.
        if (!TextUtils.isEmpty(pushToken)) {
            new BindPushTokenImpl(pushToken);
        }
        MyLocationManager.INSTANCE.getLocation(this, "", new MyBDLocationListener() {
            @Override
            public void onLocationChanged(android.location.Location location) {
                // Sent as "latitude,longitude"; for example, 22.5 and 114.1 give "22.5,114.1".
                new RequestLocationImpl(location.getLatitude() + "," + location.getLongitude());
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return this one.
        setIntent(intent);
        jumpByIntent(intent);
    }

    /**
     * 启动页带来的跳转：推送（type、businessId）、分享链接（contextId、contextType）、网页（url）
     */
    private void jumpByIntent(Intent intent) {
        String businessId = intent.getStringExtra("businessId");
        // A missing or non-numeric type makes parseInt throw NumberFormatException, which is
        // logged and skips the push jump.
        if (!TextUtils.isEmpty(businessId)) {
            try {
                jumpTrans(Integer.parseInt(intent.getStringExtra("type")), businessId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        String contextId = intent.getStringExtra("contextId");
        // Only video shares jump. The three checks are independent, so one intent can start
        // several pages.
        if (!TextUtils.isEmpty(contextId) && String.valueOf(ShareTypeConstans.TYPE_VIDEO).equals(intent.getStringExtra("contextType"))) {
            jumpTrans(1, contextId);
        }
        String url = intent.getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            H5WebViewActivity.jumpH5WebViewActivity(this, url);
        }
    }

    private void jumpTrans(int type, String id) {
        Intent intent = new Intent(this, TransActivity.class);
        // type goes in as an int extra and id as a string extra.
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    private void checkVersion() {
        new VersionUpdateHttpImpl(bean -> {
            // The dialog appears only when the server version is strictly newer; a null result, an
            // equal version or an older version does nothing.
            if (bean == null || compareVersion(bean.getVersion(), AppVersionUtil.getVersionName(this)) <= 0) {
                return;
            }
            AppUpdateDialog dialog = new AppUpdateDialog(this);
            dialog.setCheckUpdateBean(bean);
            // The update action opens the store details page for this app's package through
            // ACTION_VIEW.
            dialog.setmOnUpdateListener(() -> startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()))));
            dialog.show();
        }).getAndroidGoogleVersion();
    }

    /**
     * 按 "." 分段逐段比较数字，例如 1.0.10 > 1.0.9
     */
    private static int compareVersion(String v1, String v2) {
        // A null or empty version has no segments, and missing segments compare as zero.
        String[] a = TextUtils.isEmpty(v1) ? new String[0] : v1.split("\\.");
        String[] b = TextUtils.isEmpty(v2) ? new String[0] : v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Each non-digit is replaced by the digit 0, so a segment 10a reads as 100; 1.0 and
            // 1.0.0 compare equal.
            int x = i < a.length ? Integer.parseInt(a[i].replaceAll("\\D", "0")) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].replaceAll("\\D", "0")) : 0;
            // The first differing segment decides: 2.1 against 2.0.9 stops at 1 versus 0 and
            // returns 1.
            if (x != y) return Integer.compare(x, y);
        }
        return 0;
    }

    private void showNotice(String result) {
        // Empty responses are ignored and malformed JSON is caught and logged; a dialog appears
        // only for code 0 with non-null data.
        if (TextUtils.isEmpty(result)) return;
        try {
            NoticeBean bean = new Gson().fromJson(result, NoticeBean.class);
            if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
                new HomeNoticeDialog(bean.getData()).showDialog(getSupportFragmentManager());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 侧边抽屉在第一次打开时才加载
     */
    private void openDrawer() {
        // A ViewStub can be inflated only once, so the binding and its click listeners are built
        // on the first call and reused afterwards.
        if (mSlideBinding == null) {
            mBinding.viewStubSlide.setLayoutResource(R.layout.slide_main_layout);
            mSlideBinding = SlideMainLayoutBinding.bind(mBinding.viewStubSlide.inflate());
            mSlideBinding.tvWallet.setOnClickListener(v -> drawerJump(MoneyPackageActivity.class));
            mSlideBinding.tvInvitation.setOnClickListener(v -> drawerJump(InviteActivity.class));
            mSlideBinding.tvLanguage.setOnClickListener(v -> drawerJump(LanguageSetActivity.class));
            mSlideBinding.tvSetting.setOnClickListener(v -> drawerJump(HomeSetActivity.class));
            mSlideBinding.tvExitLogin.setOnClickListener(v -> exitLogin());
        }
        mBinding.drawLayout.openDrawer(mBinding.chouTiView);
    }

    private void drawerJump(Class<?> cls) {
        // Repeated taps are dropped; the drawer closes before the target page starts.
        if (NoFastClickUtils.isFastDoubleClick()) return;
        mBinding.drawLayout.closeDrawer(mBinding.chouTiView);
        startActivity(new Intent(this, cls));
    }

    /**
     * 退出登录：退出 IM 并清除用户数据，重新打开主页面并显示登录页
     */
    private void exitLogin() {
        // Runs in order: IM logout, every tracked activity finished, a new MainActivity started
        // with NEW_TASK, this one finished, and then the login page shown.
        IMHelper.Companion.getInstance().loginOut(true);
        AppActivityManager.getInstance().finishAllActivity();
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        LoginUtils.showLogin(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventDataObj event) {
        // Any other event code is ignored.
        if (event.getCodeType() == EventCodeType.OPEN_CHOU_TI_IN_MINE) {
            openDrawer();
        } else if (event.getCodeType() == EventCodeType.CLOSE_CHOU_TI_VIEW) {
            mBinding.drawLayout.closeDrawer(mBinding.chouTiView);
        }
    }

    /**
     * 账号在其他设备登录（IM 被踢，确认后 code 202）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TokenBean tokenBean) {
        // Any other code is ignored.
        if (tokenBean.getCode() == 202) {
            exitLogin();
        }
    }
}
