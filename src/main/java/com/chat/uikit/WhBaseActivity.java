/*
 * Base activity for view-binding screens that runs a fixed startup order in onCreate. That order
 * is: lock portrait, read arguments in initPresenter, build a loading popup, set the status bar
 * from the theme, call initData(savedInstanceState), set up the shared title bar, then initView,
 * initListener and initData(), and finally register with ActManagerUtils. Subclasses customise the
 * title bar through overridable hooks whose defaults (-1, an empty string, false) leave the layout
 * unchanged. onDestroy removes the activity from ActManagerUtils, pairing the registration at the
 * end of onCreate.
 */
package com.chat.uikit;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.act.WKWebViewActivity;
import com.chat.base.ui.Theme;
import com.chat.base.utils.ActManagerUtils;
import com.chat.base.utils.WKToastUtils;
import com.chat.base.utils.singleclick.SingleClickUtil;
import com.chat.base.utils.systembar.WKStatusBarUtils;
import com.ralrotia.baselib.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.v8090.dev.http.ProgressLoading;

public abstract class WhBaseActivity<T extends ViewBinding> extends BaseActivity<T> {

    /**
     * Created once in onCreate, after initPresenter, with the loading text; as a protected field,
     * subclasses can show or dismiss it.
     */
    protected LoadingPopupView loadingPopup;
    protected View view;

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before any hook runs, so every subclass starts in portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Runs before the view and listener hooks, so fields read from the Intent here are ready
        // when initView uses them.
        initPresenter();

        loadingPopup = new XPopup.Builder(this)
                .asLoading(getString(R.string.loading));
        // Set status bar mode
        toggleStatusBarMode();

        // initData(Bundle) runs before the title bar and views are set up. The no-argument
        // initData runs last, after the listeners are attached.
        initData(savedInstanceState);
        initTitleBar();
        initView();
        initListener();

        initData();

        // Registered only after every init hook has returned.
        ActManagerUtils.getInstance().addActivity(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * onCreate does not call this. When a subclass calls it, it sets the status-bar font to
     * non-dark and disables the navigation-bar handling through ImmersionBar.
     */
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false, 0).navigationBarEnable(false).init();
    }


    protected void toggleStatusBarMode() {
        Window window = getWindow();
        if (window == null) return;
        WKStatusBarUtils.transparentStatusBar(window);
        // The status-bar mode is the inverse of the theme: a light theme calls setDarkMode and a
        // dark theme calls setLightMode.
        boolean isDarkMode = Theme.getDarkModeStatus(this);
        if (!isDarkMode) {
            WKStatusBarUtils.setDarkMode(window);
        } else {
            WKStatusBarUtils.setLightMode(window);
        }
    }

    protected void initPresenter() {
    }


    protected void showToast(String message) {
        WKToastUtils.getInstance().showToastFail(message);
    }

    protected void showToast(int msg) {
        showToast(getString(msg));
    }

    protected void showWebView(String url) {
        Intent intent = new Intent(this, WKWebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    protected void initAdapter(RecyclerView recyclerView, BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Does nothing when either argument is null.
        if (recyclerView == null || baseQuickAdapter == null) return;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Item animation plays only the first time each item appears.
        baseQuickAdapter.setAnimationFirstOnly(true);
        recyclerView.setAdapter(baseQuickAdapter);
    }


    private void initTitleBar() {
        View titleBarLayout = findViewById(com.lorvevan.wukongbase.R.id.titleBarLayout);
        // Screens whose layout lacks the shared title bar skip all of this setup. Once
        // titleBarLayout exists, the layout must also contain statusBarView, backIv and actionTv,
        // because they are used without null checks.
        if (titleBarLayout == null) return;
        View statusBarView = findViewById(com.lorvevan.wukongbase.R.id.statusBarView);
        // -1 keeps the layout's colours; any other value is a colour resource id applied to both
        // the title bar and the status bar view. The hook is called twice here, so it must return
        // the same value each time.
        if (getTitleBg(titleBarLayout) != -1) {
            int resColor = getTitleBg(titleBarLayout);
            titleBarLayout.setBackgroundColor(ContextCompat.getColor(this, resColor));
            statusBarView.setBackgroundColor(ContextCompat.getColor(this, resColor));
        }
        statusBarView.setVisibility(hideStatusBar() ? View.GONE : View.VISIBLE);

        ImageView backIv = findViewById(com.lorvevan.wukongbase.R.id.backIv);
        // Same -1 rule as the title background: any other value is a drawable resource id for the
        // back icon.
        if (getBackResourceID(backIv) != -1) {
            backIv.setImageResource(getBackResourceID(backIv));
        }
        // Back clicks pass type 1; the default backListener ignores the type and finishes.
        backIv.setOnClickListener(view -> backListener(1));
        if (isHiddenBackLayout()) {
            backIv.setVisibility(View.GONE);
        }

        TextView tvTitle = findViewById(com.lorvevan.wukongbase.R.id.centerTitleContent);
        setTitle(tvTitle);
        TextView rightTv = findViewById(com.lorvevan.wukongbase.R.id.actionTv);
        // The action text becomes visible only for a non-empty value. Its click is routed through
        // SingleClickUtil to rightLayoutClick either way.
        if (!TextUtils.isEmpty(getRightTvText(rightTv))) {
            rightTv.setText(getRightTvText(rightTv));
            rightTv.setVisibility(View.VISIBLE);
        }
        SingleClickUtil.onSingleClick(rightTv, view -> rightLayoutClick());
    }

    protected void setTitle(TextView tvTitle) {
    }

    protected String getRightTvText(TextView rightTv) {
        return "";
    }

    protected void rightLayoutClick() {
    }

    protected void backListener(int type) {
        finish();
    }


    protected void showLoading() {
        ProgressLoading.get().showDialog(this);
    }

    protected void dismissLoading() {
        ProgressLoading.get().dismissDialog();
    }


    @Override
    protected void initEvent() {
    }

    protected void initData() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    protected void initListener() {
    }

    protected void initView() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActManagerUtils.getInstance().removeActivity(this);
    }

    /**
     * Subclasses return a colour resource id to recolour the title bar and status bar view.
     */
    protected int getTitleBg(View titleBarLayout) {
        return -1;
    }

    protected int getBackResourceID(ImageView backIv) {
        return -1;
    }

    protected boolean isHiddenBackLayout() {
        return false;
    }

    protected boolean hideStatusBar() {
        return false;
    }
}
