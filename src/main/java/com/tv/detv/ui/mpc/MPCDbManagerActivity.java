/*
 * Shows a tabbed manager of token lists, with one ViewPager2 page per blockchain, built from the
 * chain and token JSON cached in MMKV. initViewPager creates the empty adapter and fragment list.
 * initData then parses the cache, picks the starting page from the chainCode extra, and fills tabs
 * and pages through initTabLayout. The search box filters every chain's tokens by code or address
 * and pushes the result into each page in order. Page swipes and the network chooser update the
 * shared defaultIndex and post event 605 with the newly chosen chain.
 */
package com.tv.detv.ui.mpc;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.delegate2.ViewPager2Delegate;
import com.blankj.utilcode.util.GsonUtils;
import com.ralrotia.baselib.BaseVP2Adapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcQbDbManagerBinding;
import com.tv.detv.module_event.EventDataObj;
import com.tv.detv.ui.bean.BlockchainBean;
import com.tv.detv.ui.bean.LianBean;
import com.tv.detv.ui.bean.NetWorkBean;
import com.tv.detv.ui.bean.TokenListBean;
import com.tv.detv.ui.bean.TransferObj;
import com.tv.detv.ui.dialog.NetWorkChooseView;
import com.tv.detv.ui.mpc.fragment.MPCDaiBiManagerFragment;
import com.tv.detv.util.LKScreenUtil;
import com.tv.detv.util.NoFastClickUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MPCDbManagerActivity extends BaseActivity<AcQbDbManagerBinding> {
    //加载所有的钱包 Tab列表
    private List<BlockchainBean> blockchainsList;
    /**
     * Index of the chain page in view, shared by the page callback, the network chooser and the
     * add button. It stays at 0 when the chainCode extra matches no chain.
     */
    private int defaultIndex = 0;
    /**
     * Search results: one copied BlockchainBean per entry of blockchainsList, in the same order,
     * so entry k feeds page k.
     */
    private List<BlockchainBean> lsList;

    private ArrayList<Fragment> mFragments; // 通过Fragment 展示每一个区块链代币列表
    private BaseVP2Adapter pagerAdapter;
    /**
     * Network list for the chooser popup. It stays null when ALL_LIAN_DATA is missing or its code
     * is not 0, and the chooser button then does nothing.
     */
    private List<LianBean> allListListData;

    @Override
    protected AcQbDbManagerBinding getViewBinding() {
        return AcQbDbManagerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar(mBinding.tbTitle);

        //关键代码：要求 InputType 的最底层属性是 TYPE_CLASS_TEXT
        mBinding.etSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // Works with the letters-and-digits filter below: a typed or pasted chunk containing any
        // other character is dropped whole.
        mBinding.etSearch.setFilters(new InputFilter[]{addressFilter});

        initViewPager();
    }

    /**
     * Parses the cached token data and finds the page to open first. Example: with chains A, B and
     * C cached and chainCode "B", the loop stops at i = 1 and defaultIndex becomes 1. A null or
     * unknown code leaves it unchanged.
     */
    private void initAllData(String chainCodeStr) {

        lsList = new ArrayList<>();

        String allTokenData = MMKV.defaultMMKV().decodeString("MONEY_ALL_DATA");//获取当前所有代币列表的数据
        blockchainsList = GsonUtils.fromJson(String.valueOf(allTokenData), new TypeToken<List<BlockchainBean>>() {
        }.getType());
        // A null parse result becomes an empty list, so the loops and size checks that follow see
        // zero chains.
        if (blockchainsList == null) {
            blockchainsList = new ArrayList<>();
        }

        int chainSize = blockchainsList.size();

        for (int i = 0; i < chainSize; i++) {
            if (TextUtils.equals(chainCodeStr, blockchainsList.get(i).getChainCode())) {
                defaultIndex = i;
                break;
            }
        }
    }


    //只允许输入英文字母和数字
    private final InputFilter addressFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if (!isEnglishOrDigit(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        String chainCodeStr = getIntent().getStringExtra("chainCode");

        // Must run before initTabLayout, which builds one tab and one page per entry of the
        // blockchainsList filled here.
        initAllData(chainCodeStr);


        initTabLayout();

        //所有的主网络列表
        String allData = MMKV.defaultMMKV().decodeString("ALL_LIAN_DATA");//获取当前所有连的数据
        Gson gson = new Gson();
        NetWorkBean networkListBean = gson.fromJson(allData, NetWorkBean.class);
        // Only a response with code 0 supplies the chooser list.
        if (networkListBean != null && networkListBean.getCode() == 0) {
            allListListData = networkListBean.getData();
        }

    }

    @Override
    protected void initEvent() {
        // the word beside the icon is tapped as the icon
        findViewById(R.id.lbChooseNet).setOnClickListener(v -> mBinding.ivChooseNet.performClick());
        mBinding.ivMpcBack.setOnClickListener(v -> finish());
        //选择网络
        mBinding.ivChooseNet.setOnClickListener(v -> {


            // Taps that the util reports as too quick are ignored, so repeated taps do not open
            // several popups.
            if (NoFastClickUtils.isFastDoubleClick())
                return;
            if (allListListData == null) {
                return;
            }
            try {
                // The popup receives the code of the network at defaultIndex as the current
                // choice. Any exception while building or showing it is printed, and nothing else
                // happens.
                NetWorkChooseView chooseView = new NetWorkChooseView(this,
                        allListListData.get(defaultIndex).getChainCode(),
                        allListListData,
                        index -> {
                            // defaultIndex is set before setCurrentItem, so onPageSelected sees an
                            // equal index and returns without posting. This callback then saves
                            // the chosen code under MONEY_CHANI_CODE and posts event 605 itself,
                            // with a bean built from the network's code, name and icon.
                            defaultIndex = index;
                            mBinding.mViewPager.setCurrentItem(defaultIndex);
                            LianBean lianBean = allListListData.get(defaultIndex);
                            MMKV.defaultMMKV().encode("MONEY_CHANI_CODE", lianBean.getChainCode());
                            BlockchainBean chainBean = new BlockchainBean();
                            chainBean.setChainCode(lianBean.getChainCode());
                            chainBean.setChainName(lianBean.getChainName());
                            chainBean.setChainIcon(lianBean.getChainIcon());
                            EventBus.getDefault().post(new EventDataObj<>(605, chainBean));
                        });
                new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(chooseView).show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mBinding.tvAddDBBtn.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastDoubleClick())
                return;
            // Handles the empty case, where blockchainsList has no entry even for index 0.
            if (defaultIndex >= blockchainsList.size())
                return;
            // The add screen gets only the current chain's code, name and icon, wrapped in a
            // TransferObj under the TRANSFEROBJ extra.
            BlockchainBean mChainBean = blockchainsList.get(defaultIndex);
            TransferObj obj = new TransferObj();
            obj.setChainCode(mChainBean.getChainCode());
            obj.setChainName(mChainBean.getChainName());
            obj.setChainIcon(mChainBean.getChainIcon());
            Intent intent = new Intent();
            intent.setClass(this, MPCAddDBActivity.class);
            intent.putExtra("TRANSFEROBJ", obj);
            startActivity(intent);
        });


        //监听输入与删除的内容
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable et) {
                String tempName = et.toString();

                // Each edit rebuilds lsList from the unfiltered blockchainsList, so a new query
                // never narrows an earlier result.
                lsList.clear();

                // An empty query restores every chain's full token list.
                if (TextUtils.isEmpty(tempName)) {
                    lsList.addAll(blockchainsList);
                    setNewFragmentData();
                    return;
                }

                for (int i = 0; i < blockchainsList.size(); i++) {
                    // Every chain gets an entry even when none of its tokens match, which keeps
                    // lsList aligned with the pages. Such a chain is given an empty token list.
                    BlockchainBean bb = new BlockchainBean();
                    bb.setChainCode(blockchainsList.get(i).getChainCode());
                    bb.setChainName(blockchainsList.get(i).getChainName());
                    bb.setChainIcon(blockchainsList.get(i).getChainIcon());
                    List<TokenListBean> list = new ArrayList<>();
                    List<TokenListBean> levelsBeans = blockchainsList.get(i).getTokenList();
                    if (levelsBeans != null) {
                        for (int j = 0; j < levelsBeans.size(); j++) {
                            String tokenCode = levelsBeans.get(j).getTokenCode();
                            String contractAddressCode = levelsBeans.get(j).getTokenAddress();
                            // Tokens with an empty code are skipped, even if their address would
                            // match.
                            if (!TextUtils.isEmpty(tokenCode)) {
                                String contractAddress = null;
                                if (!TextUtils.isEmpty(contractAddressCode)) {
                                    contractAddress = contractAddressCode.toLowerCase();
                                }
                                // Matching is a case-insensitive substring search, so the query
                                // "usd" matches the code "USDT". When the token has an address,
                                // the lowercased address is searched as well, so "ab1" matches the
                                // address "0xAB12".
                                boolean b = tokenCode.toLowerCase().contains(tempName.toLowerCase());
                                if (TextUtils.isEmpty(contractAddress)) {
                                    if (b) {
                                        // Matching tokens are copied field by field into new
                                        // beans, seven fields each, instead of sharing the objects
                                        // held in blockchainsList.
                                        TokenListBean cc = new TokenListBean();
                                        TokenListBean temp = levelsBeans.get(j);
                                        cc.setTokenCode(temp.getTokenCode());
                                        cc.setTokenName(temp.getTokenName());
                                        cc.setTokenNum(temp.getTokenNum());
                                        cc.setTokenValue(temp.getTokenValue());
                                        cc.setTokenIcon(temp.getTokenIcon());
                                        cc.setTokenAddress(temp.getTokenAddress());
                                        cc.setTokenType(temp.getTokenType());
                                        list.add(cc);
                                    }
                                } else {
                                    if (b || contractAddress.contains(tempName.toLowerCase())) {
                                        TokenListBean cc = new TokenListBean();
                                        TokenListBean temp = levelsBeans.get(j);
                                        cc.setTokenCode(temp.getTokenCode());
                                        cc.setTokenName(temp.getTokenName());
                                        cc.setTokenNum(temp.getTokenNum());
                                        cc.setTokenValue(temp.getTokenValue());
                                        cc.setTokenIcon(temp.getTokenIcon());
                                        cc.setTokenAddress(temp.getTokenAddress());
                                        cc.setTokenType(temp.getTokenType());
                                        list.add(cc);
                                    }

                                }


                            }

                        }
                    }
                    bb.setTokenList(list);
                    lsList.add(bb);
                }
                setNewFragmentData();
            }
        });

    }

    //将筛选后的代币列表分发给对应的 Fragment
    private void setNewFragmentData() {
        // Page k receives lsList entry k. This relies on lsList and mFragments both following the
        // order of blockchainsList.
        for (int k = 0; k < lsList.size(); k++) {
            MPCDaiBiManagerFragment fs = (MPCDaiBiManagerFragment) mFragments.get(k);
            fs.updateFragmentList(lsList.get(k).getTokenList());
        }
    }


    private void initViewPager() {
        mFragments = new ArrayList<>();
        pagerAdapter = new BaseVP2Adapter(this);
        pagerAdapter.add(mFragments);
        mBinding.mViewPager.setAdapter(pagerAdapter);
        mBinding.mViewPager.registerOnPageChangeCallback(onPageChangeCallback);

        //通过反射把内部 RecyclerView 的 mTouchSlop 放大三倍，降低横向滑动的灵敏度
        try {
            Field mRecyclerView = ViewPager2.class.getDeclaredField("mRecyclerView");
            mRecyclerView.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) mRecyclerView.get(mBinding.mViewPager);
            Field mTouchSlop = RecyclerView.class.getDeclaredField("mTouchSlop");
            mTouchSlop.setAccessible(true);
            int mTouchSlopValue = (int) mTouchSlop.get(recyclerView);
            // For example, a default slop of 8 px becomes 24 px. If either field lookup fails, the
            // exception is printed and the default slop stays.
            mTouchSlop.set(recyclerView, mTouchSlopValue * 3);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void initTabLayout() {

        // With no cached chains, no tabs or pages are built and defaultIndex keeps its value.
        if (blockchainsList == null || blockchainsList.size() == 0) {
            return;
        }
        // Clearing first means that a repeat call rebuilds the tabs and pages rather than
        // appending duplicates.
        mBinding.mTabLayout.removeAllViews();
        mFragments.clear();
        for (int i = 0; i < blockchainsList.size(); i++) {
            BlockchainBean mChainBean = blockchainsList.get(i);

            // Each page gets its chain's code, name, icon and full token list. Search results
            // later replace that list through updateFragmentList.
            MPCDaiBiManagerFragment mDBManagerFragment = new MPCDaiBiManagerFragment(mChainBean.getChainCode(), mChainBean.getChainName(), mChainBean.getChainIcon(), mChainBean.getTokenList());
            mFragments.add(mDBManagerFragment);
        }
        //设置每一个Tab对应的 Fragment
        pagerAdapter.add(mFragments);

        for (int i = 0; i < blockchainsList.size(); i++) {
            View tabView = generateTab(blockchainsList.get(i));
            if (tabView != null) {
                mBinding.mTabLayout.addView(tabView);
            }
        }

        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
        // Binds the tab layout to the pager once both hold one entry per chain.
        ViewPager2Delegate.Companion.install(mBinding.mViewPager, mBinding.mTabLayout, false);

        // If this selects a page, onPageSelected gets a position equal to defaultIndex and returns
        // early, so opening the start page posts no event.
        mBinding.mViewPager.setCurrentItem(defaultIndex);
    }

    /**
     * Inflates one tab view for a chain: its name on the title, a fixed 34 dp height with
     * wrap-content width, and the selected state taken from the bean. For a null bean it returns
     * null, and the caller then adds no tab.
     */
    private View generateTab(BlockchainBean bean) {

        if (bean == null) {
            return null;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.layout_db_manager_tab_item, null);
        TextView textView = view.findViewById(R.id.tvTitle);

        ViewGroup.LayoutParams params = textView.getLayoutParams();
        params.width = RecyclerView.LayoutParams.WRAP_CONTENT;
        params.height = LKScreenUtil.dp2px(34);

        textView.setLayoutParams(params);
        textView.setText(bean.getChainName());
        textView.setSelected(bean.isSelectState());
        return view;
    }

    private boolean isEnglishOrDigit(char c) {
        // Only ASCII letters and digits pass; accented letters, spaces and symbols fail.
        return c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || (c >= '0' && c <= '9');
    }

    /**
     * Posts event 605 with the newly shown chain whenever the visible page changes to an index
     * other than defaultIndex, then records that index. Any exception is printed, and defaultIndex
     * is then left unchanged.
     */
    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            try {
                if (defaultIndex == position) {
                    return;
                }
                if (blockchainsList != null) {
                    BlockchainBean mChainBean = blockchainsList.get(position);
                    EventBus.getDefault().post(new EventDataObj<BlockchainBean>(605, mChainBean));
                }
                defaultIndex = position;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };
}
