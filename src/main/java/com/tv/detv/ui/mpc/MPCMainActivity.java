/*
 * Hosts the three main pages (home, DApp and settings) in a ViewPager, with three text tabs that
 * switch pages without animation. Each page change updates currentPos and redraws the tabs, giving
 * the selected tab the gradient from colors 0 to 2 and the others the flat color 3. Static jump
 * methods start the activity with extras: isCreate shows a success popup, type is passed to the
 * home page, and linkUrl opens the DApp page and loads that link.
 */
package com.tv.detv.ui.mpc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralrotia.baselib.BaseVP1Adapter;
import com.tencent.mmkv.MMKV;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcQbMainBinding;
import com.tv.detv.ui.dapp.MPCDAppHomeFragment;
import com.tv.detv.ui.mpc.fragment.MPCHomeFragment;
import com.tv.detv.ui.mpc.fragment.MPCSettingFragment;
import com.tv.detv.util.NoFastClickUtils;
import com.tv.detv.widget.popup.MPCCreateSucceedPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面
 */
public class MPCMainActivity extends BaseActivity<AcQbMainBinding> {

    /**
     * Index of the selected page. It starts at 0, so Home is highlighted first, and the delayed
     * check in initViewPager reads it.
     */
    private int currentPos;
    private List<Fragment> mFragments;

    /**
     * Indices 0 to 2 are the stops of the selected tab's gradient; index 3 is used at all three
     * stops for unselected tabs.
     */
    private int[] colors;

    /**
     * Link passed by jumpByLiveRoom. When non-empty, it selects the DApp page at start and stops
     * the delayed switch to Home.
     */
    private String linkUrl;

    /**
     * Read from the type extra, 0 when absent, and passed to the home page's constructor.
     */
    private int type;

    @Override
    protected AcQbMainBinding getViewBinding() {
        return AcQbMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        boolean isCreate = getIntent().getBooleanExtra("isCreate", false);
        type = getIntent().getIntExtra("type", 0);
        if (isCreate)
            MPCCreateSucceedPopup.Companion.show(this);

        colors = new int[]{Color.parseColor("#1A1E2A"),
                Color.parseColor("#1A1E2A"),
                Color.parseColor("#1A1E2A"),
                Color.parseColor("#848A9C"),};

        linkUrl = getIntent().getStringExtra("linkUrl");

        initViewPager();

        // The DApp fragment sits at index 1 of mFragments, matching the order set in
        // initViewPager. Any exception from the switch or the jump is only printed.
        if (!TextUtils.isEmpty(linkUrl)) {
            try {
                mBinding.mViewPager.setCurrentItem(1);
                ((MPCDAppHomeFragment) mFragments.get(1)).jumpWebDAPP(linkUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void initEvent() {
        // Each tab's click jumps straight to its page, and clicks that NoFastClickUtils reports as
        // too quick are ignored. The page listener then updates the tab colors.
        mBinding.tvHome.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastDoubleClickOther(200))
                return;

            mBinding.mViewPager.setCurrentItem(0, false);
        });
        mBinding.tvDApp.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastDoubleClickOther(200))
                return;
            mBinding.mViewPager.setCurrentItem(1, false);
        });
        mBinding.tvSetting.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastDoubleClickOther(200))
                return;
            mBinding.mViewPager.setCurrentItem(2, false);
        });

    }

    private void initViewPager() {
        mFragments = new ArrayList<>();
        mFragments.add(new MPCHomeFragment(type));
        mFragments.add(new MPCDAppHomeFragment());
        mFragments.add(new MPCSettingFragment());

        BaseVP1Adapter adapter = new BaseVP1Adapter(this, mFragments);
        mBinding.mViewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all three fragments alive while switching tabs.
        mBinding.mViewPager.setOffscreenPageLimit(mFragments.size());
        mBinding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Storing the index here lets the delayed Home check see that the user has already
                // moved away.
                currentPos = position;
                setTabTextColor(currentPos);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // After one second it selects the Home page, unless a link is pending or another tab is
        // already selected, so the DApp page chosen for a link or a tab the user picked is not
        // overridden.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(linkUrl) && currentPos == 0) {
                    mBinding.mViewPager.setCurrentItem(0, false);
                }
            }
        }, 1000);
        // Draws the initial tab state, with Home selected, since currentPos is still 0 at this
        // point.
        setTabTextColor(currentPos);
    }

    /**
     * Marks exactly one of the three tabs as selected and shades it with the gradient. Any pos
     * outside 0 to 2 leaves the tabs as they are.
     */
    private void setTabTextColor(int pos) {
        try {
            switch (pos) {
                case 0:
                    mBinding.tvHome.setSelected(true);
                    setShaderByText(colors[0], colors[1], colors[2], mBinding.tvHome);

                    mBinding.tvDApp.setSelected(false);
                    setShaderByText(colors[3], colors[3], colors[3], mBinding.tvDApp);

                    mBinding.tvSetting.setSelected(false);
                    setShaderByText(colors[3], colors[3], colors[3], mBinding.tvSetting);
                    break;
                case 1:
                    mBinding.tvHome.setSelected(false);
                    setShaderByText(colors[3], colors[3], colors[3], mBinding.tvHome);

                    mBinding.tvDApp.setSelected(true);
                    setShaderByText(colors[0], colors[1], colors[2], mBinding.tvDApp);

                    mBinding.tvSetting.setSelected(false);
                    setShaderByText(colors[3], colors[3], colors[3], mBinding.tvSetting);
                    break;
                case 2:
                    mBinding.tvHome.setSelected(false);
                    setShaderByText(colors[3], colors[3], colors[3], mBinding.tvHome);

                    mBinding.tvDApp.setSelected(false);
                    setShaderByText(colors[3], colors[3], colors[3], mBinding.tvDApp);

                    mBinding.tvSetting.setSelected(true);
                    setShaderByText(colors[0], colors[1], colors[2], mBinding.tvSetting);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setShaderByText(int colorTop, int colorMid, int colorLow, AppCompatTextView textView) {
        try {
            float[] poss = new float[]{0f, 0.5f, 1.0f};
            // The gradient runs horizontally from the left edge to the view's current width, with
            // stops at the start, middle and end. CLAMP repeats the end colors beyond them.
            LinearGradient linearGradient = new LinearGradient(
                    0,
                    0,
                    textView.getWidth(),
                    0,
                    new int[]{
                            colorTop, colorMid, colorLow
                    }
                    , poss
                    , Shader.TileMode.CLAMP);

            textView.getPaint().setShader(linearGradient);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the activity with only isCreate, so type defaults to 0 and no link is opened.
     */
    public static void jump(Context mContext, boolean isCreate) {
        Intent intent = new Intent(mContext, MPCMainActivity.class);
        intent.putExtra("isCreate", isCreate);
        mContext.startActivity(intent);
    }

    public static void jump(Context mContext, boolean isCreate, int type) {
        Intent intent = new Intent(mContext, MPCMainActivity.class);
        intent.putExtra("isCreate", isCreate);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    /**
     * Starts the activity on the DApp tab with the given link loaded, as initData handles it.
     */
    public static void jumpByLiveRoom(Context mContext, boolean isCreate, String linkUrl) {
        Intent intent = new Intent(mContext, MPCMainActivity.class);
        intent.putExtra("isCreate", isCreate);
        intent.putExtra("linkUrl", linkUrl);
        mContext.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Clears the MONEY_MPC_ADDRESS_SOLANA entry when this activity is destroyed, so later
        // reads of that key find no value.
        super.onDestroy();
        MMKV.defaultMMKV().remove("MONEY_MPC_ADDRESS_SOLANA");
    }
}
