/*
 * Lets the user pick a token from chains cached in MMKV under MONEY_ALL_DATA, with one pager page
 * per chain. initData reads the intent extras, parses the cached JSON into blockchainsList and
 * picks the starting chain. initTabLayout then builds one MPCDaiBiFragment and one tab per chain,
 * in list order. The search box filters every chain's tokens and pushes the filtered lists into
 * the fragments by index, so fragment i shows chain i. chainCode, chainName and chainIcon track
 * the chain on screen: the page callback updates them and the add button passes them on.
 */
package com.tv.detv.ui.mpc;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.delegate2.ViewPager2Delegate;
import com.blankj.utilcode.util.GsonUtils;
import com.ralrotia.baselib.BaseVP2Adapter;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcQbChooseDbBinding;
import com.tv.detv.module_event.EventDataObj;
import com.tv.detv.ui.bean.BlockchainBean;
import com.tv.detv.ui.bean.LianBean;
import com.tv.detv.ui.bean.TokenListBean;
import com.tv.detv.ui.bean.TransferObj;
import com.tv.detv.ui.mpc.fragment.MPCDaiBiFragment;
import com.tv.detv.util.LKScreenUtil;
import com.tv.detv.util.NoFastClickUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MPCChooseDaiBiActivity extends BaseActivity<AcQbChooseDbBinding> {

    /**
     * Filled in blockchainsList order by initTabLayout; setNewFragmentData relies on that order to
     * reach a chain's fragment by index.
     */
    private ArrayList<Fragment> mFragments;
    private BaseVP2Adapter pagerAdapter;

    /**
     * Parsed cache, left null when nothing is cached; the search handler and initTabLayout both
     * check for null before using it.
     */
    private List<BlockchainBean> blockchainsList;
    /**
     * Index of the chain on screen. It stays 0 when the intent's chainCode matches no cached
     * chain, and onPageSelected updates it.
     */
    private int defaultIndex = 0;

    /**
     * Chain shown now, copied from blockchainsList on load and on each page change; read by the
     * add button.
     */
    private String chainCode;
    private String chainName;
    private String chainIcon;
    /**
     * address and type come from the intent and are only handed to each MPCDaiBiFragment.
     */
    private String address;
    private int type;

    /**
     * Search result with one entry per cached chain, in the same order, each holding only the
     * matching tokens; recreated by initAllData.
     */
    private List<BlockchainBean> lsList;

    /**
     * 地址输入框特殊字符禁止
     */
    private final InputFilter addressFilter = (source, start, end, dest, dstart, dend) -> {
        // Rejects the whole inserted chunk if any char is not an ASCII letter or digit. Returning
        // "" drops it and returning null keeps the source as typed. Pasting "0xAb12" passes, while
        // "0x Ab" is dropped whole because of the space.
        for (int i = start; i < end; i++) {
            if (!isEnglishOrDigit(source.charAt(i))) {
                return "";
            }
        }
        return null;
    };

    @Override
    protected AcQbChooseDbBinding getViewBinding() {
        return AcQbChooseDbBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar(mBinding.tbTitle);

        mBinding.etSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS
                | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        mBinding.etSearch.setFilters(new InputFilter[]{addressFilter});
        initViewPager();


    }

    /**
     * Must run before initTabLayout and before any search, as it creates lsList and fills
     * blockchainsList. A missing or empty cache leaves blockchainsList null, so no tabs are built
     * and searches do nothing. JSON that parses to null becomes an empty list.
     */
    private void initAllData(String code) {
        lsList = new ArrayList<>();
        String jsonInfo = MMKV.defaultMMKV().decodeString("MONEY_ALL_DATA");
        if (TextUtils.isEmpty(jsonInfo)) {
            return;
        }
        blockchainsList = GsonUtils.fromJson(jsonInfo, new TypeToken<List<BlockchainBean>>() {
        }.getType());
        if (blockchainsList == null) {
            blockchainsList = new ArrayList<>();
        }

        // The first chain whose code equals the intent's chainCode becomes the start page; a null
        // code or no match keeps defaultIndex at 0.
        for (int i = 0; i < blockchainsList.size(); i++) {
            if (TextUtils.equals(code, blockchainsList.get(i).getChainCode())) {
                defaultIndex = i;
                break;
            }
        }
        // Guards an empty list, where get(0) would throw; otherwise the start chain seeds the
        // chain fields used by the add button.
        if (blockchainsList.size() > 0) {
            BlockchainBean bean = blockchainsList.get(defaultIndex);
            chainCode = bean.getChainCode();
            chainName = bean.getChainName();
            chainIcon = bean.getChainIcon();
        }


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Extras may be absent: chainCode and address then stay null and type defaults to 0.
        String code = getIntent().getStringExtra("chainCode");
        type = getIntent().getIntExtra("type", 0);
        address = getIntent().getStringExtra("address");

        initAllData(code);

        initTabLayout();
    }


    @Override
    protected void initEvent() {
        mBinding.ivMpcBack.setOnClickListener(view -> {
            finish();
        });

        // Opens the add screen for the chain on screen and closes this one; a quick second tap is
        // ignored.
        mBinding.ivMpcAdd.setOnClickListener(view -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }

            TransferObj transferObj = new TransferObj();
            transferObj.setChainCode(chainCode);
            transferObj.setChainName(chainName);
            transferObj.setChainIcon(chainIcon);

            Intent intent = new Intent();
            intent.setClass(this, MPCAddDBActivity.class);
            intent.putExtra("TRANSFEROBJ", transferObj);
            startActivity(intent);
            finish();
        });

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                String code = editable.toString();

                // Cleared first so each keystroke rebuilds the result from the full list rather
                // than narrowing the previous result.
                lsList.clear();

                // No cached chain data was loaded
                if (blockchainsList == null) {
                    return;
                }

                // An empty query restores each chain's full token list.
                if (TextUtils.isEmpty(code)) {
                    lsList.addAll(blockchainsList);
                    setNewFragmentData();
                    return;
                }

                // Builds new chain and token objects rather than trimming the cached ones, so
                // blockchainsList keeps every token for the next query. Each chain is added even
                // with no matches, which keeps lsList aligned with the fragments.
                for (int i = 0; i < blockchainsList.size(); i++) {
                    BlockchainBean bean = new BlockchainBean();
                    bean.setChainCode(blockchainsList.get(i).getChainCode());
                    bean.setChainName(blockchainsList.get(i).getChainName());
                    bean.setChainIcon(blockchainsList.get(i).getChainIcon());

                    List<TokenListBean> tlList = new ArrayList<>();


                    List<TokenListBean> list = blockchainsList.get(i).getTokenList();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    for (int j = 0; j < list.size(); j++) {
                        String tokenCode = list.get(j).getTokenCode();
                        String tokenAddress = list.get(j).getTokenAddress();

                        // Tokens without a code are never shown in a filtered result.
                        if (TextUtils.isEmpty(tokenCode)) {
                            continue;
                        }

                        String address = null;
                        if (!TextUtils.isEmpty(tokenAddress)) {
                            address = tokenAddress.toLowerCase();
                        }

                        // Matching is a case-insensitive substring test: the query "us" matches
                        // code "USDT". A token with an address also matches when the lower-cased
                        // address contains the query, so "ab12" finds a token at "0xAB12...".
                        boolean codeState = tokenCode.toLowerCase().contains(code.toLowerCase());

                        if (TextUtils.isEmpty(address)) {
                            if (codeState) {
                                TokenListBean obj = new TokenListBean();
                                TokenListBean bean1 = list.get(j);
                                obj.setTokenCode(bean1.getTokenCode());
                                obj.setTokenName(bean1.getTokenName());
                                obj.setTokenNum(bean1.getTokenNum());
                                obj.setTokenValue(bean1.getTokenValue());
                                obj.setTokenIcon(bean1.getTokenIcon());
                                obj.setTokenAddress(bean1.getTokenAddress());
                                obj.setTokenType(bean1.getTokenType());
                                tlList.add(obj);
                            }
                        } else {
                            if (codeState || address.contains(code.toLowerCase())) {
                                TokenListBean obj = new TokenListBean();
                                TokenListBean bean1 = list.get(j);
                                obj.setTokenCode(bean1.getTokenCode());
                                obj.setTokenName(bean1.getTokenName());
                                obj.setTokenNum(bean1.getTokenNum());
                                obj.setTokenValue(bean1.getTokenValue());
                                obj.setTokenIcon(bean1.getTokenIcon());
                                obj.setTokenAddress(bean1.getTokenAddress());
                                obj.setTokenType(bean1.getTokenType());
                                tlList.add(obj);
                            }
                        }
                    }
                    bean.setTokenList(tlList);
                    lsList.add(bean);
                }
                setNewFragmentData();
            }
        });
    }

    /**
     * Index i of lsList goes to fragment i; this holds because both lists follow blockchainsList
     * order.
     */
    private void setNewFragmentData() {
        for (int i = 0; i < lsList.size(); i++) {
            ((MPCDaiBiFragment) mFragments.get(i)).updateFragmentList(lsList.get(i).getTokenList());
        }
    }

    /**
     * Swipes are turned off, so pages change from code or the linked tab layout, such as the start
     * page set in initTabLayout.
     */
    private void initViewPager() {
        mFragments = new ArrayList<>();
        pagerAdapter = new BaseVP2Adapter(this);
        pagerAdapter.add(mFragments);
        mBinding.mViewPager.setAdapter(pagerAdapter);
        mBinding.mViewPager.setUserInputEnabled(false);
        mBinding.mViewPager.registerOnPageChangeCallback(onPageChangeCallback);
    }


    /**
     * Needs initViewPager to have created mFragments and pagerAdapter, and initAllData to have
     * loaded blockchainsList; with no chains it leaves the pager empty. Fragments and tabs are
     * built in the same loop order, so tab i belongs to page i.
     */
    private void initTabLayout() {

        if (blockchainsList == null || blockchainsList.size() == 0) {
            return;
        }
        mBinding.mTabLayout.removeAllViews();
        mFragments.clear();

        for (int i = 0; i < blockchainsList.size(); i++) {
            BlockchainBean bean = blockchainsList.get(i);
            LianBean obj = new LianBean();
            obj.setChainCode(bean.getChainCode());
            obj.setChainIcon(bean.getChainIcon());
            obj.setChainName(bean.getChainName());
            MPCDaiBiFragment fragment = new MPCDaiBiFragment(obj, bean.getTokenList(), type, address);
            mFragments.add(fragment);
        }
        pagerAdapter.add(mFragments);


        for (int i = 0; i < blockchainsList.size(); i++) {
            View tabItemView = generateTab(blockchainsList.get(i));
            if (tabItemView != null) {
                mBinding.mTabLayout.addView(tabItemView);
            }
        }

        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }

        // Links the tab layout and the pager, then opens the start chain found in initAllData.
        ViewPager2Delegate.Companion.install(mBinding.mViewPager, mBinding.mTabLayout, false);
        mBinding.mViewPager.setCurrentItem(defaultIndex);
    }

    /**
     * Returns null for a null bean, and the caller skips it. Tab height is fixed at 34dp and the
     * width wraps the chain name.
     */
    private View generateTab(BlockchainBean bean) {
        if (bean == null) {
            return null;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.layout_db_manager_tab_item, null);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        ViewGroup.LayoutParams params = tvTitle.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = LKScreenUtil.dp2px(34);
        tvTitle.setLayoutParams(params);

        tvTitle.setText(bean.getChainName());
        tvTitle.setSelected(bean.isSelectState());
        return view;
    }

    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            try {
                // Reselecting the current page does nothing, so only a real change refreshes the
                // chain fields and posts event 605 with the newly selected chain.
                if (defaultIndex == position) {
                    return;
                }
                if (blockchainsList != null) {
                    BlockchainBean bean = blockchainsList.get(position);
                    chainCode = bean.getChainCode();
                    chainName = bean.getChainName();
                    chainIcon = bean.getChainIcon();

                    EventBus.getDefault().post(new EventDataObj<>(605, bean));
                }
                defaultIndex = position;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * ASCII only: accented or full-width letters return false.
     */
    private boolean isEnglishOrDigit(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9');
    }
}
