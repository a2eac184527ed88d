/*
 * Shows one token's detail screen from the TransferObj passed as extra TRANSFEROBJ: name, icon,
 * address, balance and dollar value. Two pager pages show the token's history and basic info,
 * built from the chain and token codes. initData fills the header and then builds the pager,
 * finishing at once if the extra is missing. The header buttons copy the address, hide or show the
 * balance, and open the receive or transfer screens, each with its own TransferObj derived from
 * the one shown here.
 */
package com.tv.detv.ui.mpc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.delegate2.ViewPager2Delegate;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralrotia.baselib.BaseVP2Adapter;
import com.tv.detv.R;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcQbHistoryBinding;
import com.tv.detv.ui.bean.TransferObj;
import com.tv.detv.ui.mpc.fragment.MPCHisBasicInfoFragment;
import com.tv.detv.ui.mpc.fragment.MPCHistoryFragment;
import com.tv.detv.util.GlideUtil;
import com.tv.detv.util.LKAppUtil;
import com.tv.detv.util.NoFastClickUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class MPCDaiBiDetailActivity extends BaseActivity<AcQbHistoryBinding> {

    private ArrayList<Fragment> mFragments;
    private BaseVP2Adapter pagerAdapter;
    private TransferObj transferObj;
    /**
     * True while the real balance shows; the eye button flips it and swaps the text and the icon.
     */
    private boolean showBalanceValue = true;

    @Override
    protected AcQbHistoryBinding getViewBinding() {
        return AcQbHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar(mBinding.tbTitle);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Every later handler reads transferObj, so a missing extra closes the screen before
        // anything else is set.
        transferObj = (TransferObj) getIntent().getSerializableExtra("TRANSFEROBJ");
        if (transferObj == null) {
            finish();
            return;
        }

        mBinding.tbTitle.setTitle(transferObj.getChainName());

        mBinding.tvPName.setText(transferObj.getTokenCode());

        GlideUtil.setHeadUrl(transferObj.getTokenIcon(), mBinding.cvNetImg, true);

        mBinding.tvAddress.setText(transferObj.getAddress());

        mBinding.tvBalanceValue.setText(LKAppUtil.getInstance().formatMoneyNum(transferObj.getTokenNum()));
        // The dollar figure is prefixed with ≈$; the same formatting is repeated when the balance
        // is shown again.
        mBinding.tvBalBot.setText("≈$" + LKAppUtil.getInstance().formatMoneyNum(transferObj.getTokenValue()));

        initViewPager();
        initTabLayout();
    }


    @Override
    protected void initEvent() {
        // the words beside the icons are tapped as the icons
        findViewById(R.id.lbHisCopy).setOnClickListener(v -> mBinding.ivHisCopy.performClick());
        findViewById(R.id.lbSee).setOnClickListener(v -> mBinding.ivSee.performClick());

        mBinding.ivMpcBack.setOnClickListener(view -> {
            finish();
        });

        // Hiding replaces both amounts with ****. Showing reformats them from transferObj, since
        // the hidden text keeps no copy.
        mBinding.ivSee.setOnClickListener(view -> {
            if (showBalanceValue) {
                mBinding.tvBalanceValue.setText("****");
                mBinding.tvBalBot.setText("****");
                showBalanceValue = false;
                mBinding.ivSee.setImageResource(R.drawable.icon_qb_h_sye_no);
            } else {
                mBinding.tvBalanceValue.setText(LKAppUtil.getInstance().formatMoneyNum(transferObj.getTokenNum()));
                mBinding.tvBalBot.setText("≈$" + LKAppUtil.getInstance().formatMoneyNum(transferObj.getTokenValue()));
                showBalanceValue = true;
                mBinding.ivSee.setImageResource(R.drawable.icon_mpc_h_eye);
            }
        });

        mBinding.ivHisCopy.setOnClickListener(view -> {
            // Copies transferObj's address, the one shown in tvAddress.
            ClipboardUtils.copyText(transferObj.getAddress());
            ToastUtils.showShort(getString(R.string.str_copy_success));
        });

        // Ignores quick repeat taps.
        mBinding.llReceiver.setOnClickListener(view -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }

            Intent intent = new Intent();
            // This address is only passed to the receiver screen, on a copy. transferObj keeps the
            // shown address.
            String address = LKAppUtil.getInstance().getSolanNewAddress();
            TransferObj receiverObj = GsonUtils.fromJson(GsonUtils.toJson(transferObj), TransferObj.class);

            receiverObj.setAddress(address);

            intent.setClass(this, MPCReceiverActivity.class);
            intent.putExtra("TRANSFEROBJ", receiverObj);
            startActivity(intent);
        });


        // Sends a new TransferObj with only the chain and token fields, so the address is not
        // passed, and sets the havaDaiBi extra to true.
        mBinding.llTransfer.setOnClickListener(view -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }

            TransferObj transferObj1 = new TransferObj();

            transferObj1.setChainCode(transferObj.getChainCode());
            transferObj1.setChainName(transferObj.getChainName());
            transferObj1.setChainIcon(transferObj.getChainIcon());

            transferObj1.setTokenCode(transferObj.getTokenCode());
            transferObj1.setTokenName(transferObj.getTokenName());
            transferObj1.setTokenNum(transferObj.getTokenNum());
            transferObj1.setTokenValue(transferObj.getTokenValue());
            transferObj1.setTokenIcon(transferObj.getTokenIcon());

            Intent intent = new Intent();
            intent.setClass(this, MPCTransferOneActivity.class);
            intent.putExtra("TRANSFEROBJ", transferObj1);
            intent.putExtra("havaDaiBi", true);
            startActivity(intent);
        });


    }


    private void initViewPager() {
        mFragments = new ArrayList<>();
        pagerAdapter = new BaseVP2Adapter(this);
        pagerAdapter.add(mFragments);
        mBinding.mViewPager.setAdapter(pagerAdapter);
        mBinding.mViewPager.registerOnPageChangeCallback(onPageChangeCallback);
        // Triple the inner RecyclerView's touch slop so page swipes start less easily
        try {
            // Reads ViewPager2's private RecyclerView and its private touch slop by reflection. If
            // either field name is absent, the exception is printed and the default slop stays.
            // For example, a slop of 8 px becomes 24 px.
            Field mediaEdge = ViewPager2.class.getDeclaredField("mRecyclerView");
            mediaEdge.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) mediaEdge.get(mBinding.mViewPager);
            Field mediaEdge2 = RecyclerView.class.getDeclaredField("mTouchSlop");
            mediaEdge2.setAccessible(true);
            mediaEdge2.set(recyclerView, (int) mediaEdge2.get(recyclerView) * 3);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

    }


    /**
     * Runs after initViewPager, which creates mFragments and pagerAdapter. Page 0 is the history
     * and page 1 the basic info; both take the chain and token codes from transferObj.
     */
    private void initTabLayout() {

        String chainCode = transferObj.getChainCode();
        String tokenCode = transferObj.getTokenCode();
        MPCHistoryFragment fragment = new MPCHistoryFragment(chainCode, tokenCode);
        mFragments.add(fragment);

        MPCHisBasicInfoFragment fragment2 = new MPCHisBasicInfoFragment(chainCode, tokenCode);
        mFragments.add(fragment2);


        pagerAdapter.add(mFragments);

        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }

        ViewPager2Delegate.Companion.install(mBinding.mViewPager, mBinding.mTabLayout, false);
    }


    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
        }
    };


}
