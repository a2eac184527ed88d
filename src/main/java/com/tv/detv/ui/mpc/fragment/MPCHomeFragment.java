/*
 * Home screen of the MPC wallet: it lets the user pick a chain, shows that chain's address,
 * balance and token list, and routes to the scan, history, receive, transfer, token management and
 * token detail screens. initData loads the supported chains and picks the one saved in MMKV under
 * MONEY_CHANI_CODE, or else the first. setMpcInfo then records that chain in the fields and in
 * MMKV before requesting the home data, which setHomeIndexInfo draws. EventBus events 605 and 606
 * and pull-to-refresh go through the same setMpcInfo or getHomeIndexInfo path. The chainCode,
 * qbAddress, chainName and chainIcon fields are the shared state the click handlers read when they
 * build their Intents.
 */
package com.tv.detv.ui.mpc.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chat.uikit.ui.scan.WKScanActivity;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
import com.tv.detv.base.BaseFragment;
import com.tv.detv.databinding.AcQbHomeBinding;
import com.tv.detv.module_event.EventDataObj;
import com.tv.detv.ui.adapter.ZCFBAdapter;
import com.tv.detv.ui.bean.BlockchainBean;
import com.tv.detv.ui.bean.HomeIndexBean;
import com.tv.detv.ui.bean.LianBean;
import com.tv.detv.ui.bean.NetWorkBean;
import com.tv.detv.ui.bean.TokenListBean;
import com.tv.detv.ui.bean.TransferObj;
import com.tv.detv.ui.dialog.NetWorkChooseView;
import com.tv.detv.ui.impl.GetAllDataImpl;
import com.tv.detv.ui.impl.GetHomeIndexImpl;
import com.tv.detv.ui.impl.GetSolanaImpl;
import com.tv.detv.ui.impl.GetSupportLianImpl;
import com.tv.detv.ui.mpc.MPCAddDBActivity;
import com.tv.detv.ui.mpc.MPCChooseDaiBiActivity;
import com.tv.detv.ui.mpc.MPCDaiBiDetailActivity;
import com.tv.detv.ui.mpc.MPCDbManagerActivity;
import com.tv.detv.ui.mpc.MPCMainActivity;
import com.tv.detv.ui.mpc.MPCSeeAllActivity;
import com.tv.detv.util.DpToPxConverter;
import com.tv.detv.util.GlideUtil;
import com.tv.detv.util.LKAppUtil;
import com.tv.detv.util.NoFastClickUtils;
import com.tv.detv.view.NormalItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// MPC 首页
public class MPCHomeFragment extends BaseFragment<AcQbHomeBinding> implements OnRefreshListener {
    /**
     * Supported chains from GetSupportLianImpl; stays null until that request returns a non-empty
     * list, and the chain picker ignores taps while it is null.
     */
    private List<LianBean> dataList;
    /**
     * Backing list handed to mAdapter with setNewInstance; it is cleared and refilled on every
     * home data response, and item clicks index into it.
     */
    private List<TokenListBean> daiBiList;
    private ZCFBAdapter mAdapter;

    //地址、链信息、币种
    private String chainCode, qbAddress, chainName, chainIcon;

    //是否显示余额 true：显示 false：不显示
    private boolean showBalanceValue = true;
    /**
     * Set only by MPCHomeFragment(int); 0 keeps the user on this screen, and any other value is
     * forwarded as the type extra to MPCChooseDaiBiActivity once the chains have loaded.
     */
    private int type;

    public MPCHomeFragment() {
    }

    /**
     * Event 605 carries a BlockchainBean whose code, name and icon are copied into a LianBean, and
     * 606 reloads the saved chain from MMKV; both switch chains without the loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventDataObj data) {
        if (data == null) {
            return;
        }
        if (data.getCodeType() == 605) {
            //选择链
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            if (data.getCodeData() instanceof BlockchainBean) {
                BlockchainBean bean = (BlockchainBean) data.getCodeData();
                if (bean == null) {
                    return;
                }
                LianBean lianBean = new LianBean();
                lianBean.setChainCode(bean.getChainCode());
                lianBean.setChainName(bean.getChainName());
                lianBean.setChainIcon(bean.getChainIcon());
                setMpcInfo(lianBean, false);
            }
        }
        if (data.getCodeType() == 606) {
            setMpcInfo(getChainYLData(), false);
        }
    }

    /**
     * Rebuilds the saved chain from two MMKV strings: the selected code and a JSON copy of the
     * full chain list parsed as NetWorkBean. When the response code is not 0 or no entry matches,
     * an empty LianBean is returned. Any exception, for example from a missing or malformed stored
     * JSON string, also yields an empty LianBean.
     */
    private LianBean getChainYLData(){
        try {
            LianBean lianBean = new LianBean();
            String chainCode = MMKV.defaultMMKV().decodeString("MONEY_CHANI_CODE");
            String allLianBeanData = MMKV.defaultMMKV().decodeString("ALL_LIAN_DATA");
            Gson gson = new Gson();
            NetWorkBean dataBean = gson.fromJson(allLianBeanData, NetWorkBean.class);
            if (dataBean.getCode() == 0) {
                for (LianBean bean: dataBean.getData()){
                    if(bean != null && TextUtils.equals(chainCode, bean.getChainCode())){
                        lianBean = bean;
                        break;
                    }
                }
            }
            return lianBean;
        }catch (Exception e){
            e.printStackTrace();
            return new LianBean();
        }
    }

    /**
     * The no-argument constructor leaves type at 0, so a fragment recreated through it behaves
     * like the plain home page.
     */
    public MPCHomeFragment(int type) {
        this.type = type;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Removes this cached MMKV entry every time the view is built.
        MMKV.defaultMMKV().remove("MY_QB_KEY_INFO");

        //设置TitleBar
        setTitleBar(mBinding.tbTitle);
        mBinding.mSmartRefreshLayout.setOnRefreshListener(this);

        //切换网络默认不可点击
        mBinding.blMpcInfo.setClickable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        GetAllDataImpl getAllData = new GetAllDataImpl();
    }

    @Override
    protected AcQbHomeBinding bindingInflater(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        return AcQbHomeBinding.inflate(inflater, group, false);
    }

    /**
     * Enables mActivityForResultLaunch, which the scan button uses; its results arrive in
     * onLaunchResult.
     */
    @Override
    protected boolean useActivityLaunch() {
        return true;
    }

    /**
     * Registers the fragment for the events handled in onEventMainThread.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onLaunchResult(ActivityResult result) {
        super.onLaunchResult(result);
        try {
            // Only result code 101 with data continues: the RESULT_DATA string returned by the
            // scan screen becomes the address for a type 2 launch on the current chain.
            if (result.getResultCode() == 101 && result.getData() != null) {
                String pubKeyResult = result.getData().getStringExtra("RESULT_DATA");
                Intent intent = new Intent();
                intent.setClass(requireContext(), MPCChooseDaiBiActivity.class);
                intent.putExtra("chainCode", chainCode);
                intent.putExtra("address", pubKeyResult);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initEvent() {
        mBinding.ivMpcBack.setOnClickListener(v -> {
            getActivity().finish();
        });

        //扫一扫
        mBinding.ivScan.setOnClickListener(view -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            TransferObj tObj = new TransferObj();
            tObj.setChainCode(chainCode);
            tObj.setChainName(chainName);
            tObj.setChainIcon(chainIcon);
            tObj.setAddress(qbAddress);
            Intent intent = new Intent(requireContext(), WKScanActivity.class);
            intent.putExtra("MPC_MONEY", true);
            intent.putExtra("MPC_HIDE_ME", true);
            // Launched for a result so that onLaunchResult can carry on to MPCChooseDaiBiActivity.
            mActivityForResultLaunch.launch(intent);
        });

        //历史记录
        mBinding.ivHistory.setOnClickListener(view -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("chainCode", chainCode);
            intent.setClass(requireContext(), MPCSeeAllActivity.class);
            startActivity(intent);
        });

        //选择链
        mBinding.blMpcInfo.setOnClickListener(view -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            // Null until the supported chains have loaded.
            if (dataList == null) {
                return;
            }
            // 选择网络
            NetWorkChooseView mNetWorkChooseView = new NetWorkChooseView(requireContext(), chainCode, dataList, (position) -> {
                setMpcInfo(dataList.get(position), true);
            });
            new XPopup.Builder(requireContext())
                    .isDestroyOnDismiss(true)
                    .asCustom(mNetWorkChooseView)
                    .show();
        });

        //接收
        mBinding.llReceiver.setOnClickListener(view -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            Intent intent = new Intent();
            intent.setClass(requireContext(), MPCChooseDaiBiActivity.class);
            intent.putExtra("chainCode", chainCode);
            // Receive and transfer open the same screen and differ only in the type extra, 1 here
            // and 2 for transfer.
            intent.putExtra("type", 1);
            startActivity(intent);
        });

        //转账
        mBinding.llTransfer.setOnClickListener(view -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            Intent intent = new Intent();
            intent.setClass(requireContext(), MPCChooseDaiBiActivity.class);
            intent.putExtra("chainCode", chainCode);
            intent.putExtra("type", 2);
            startActivity(intent);
        });

        //币种管理
        mBinding.ivZcManager.setOnClickListener(view -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            Intent intent = new Intent();
            intent.setClass(requireContext(), MPCDbManagerActivity.class);
            intent.putExtra("chainCode", chainCode);
            startActivity(intent);
        });

        //添加资产
        mBinding.ivZcAdd.setOnClickListener(view -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            // Adding a token needs a selected chain, so taps before the chains have loaded are
            // ignored.
            if (TextUtils.isEmpty(chainCode)) {
                return;
            }
            //添加自定义币
            TransferObj tObj = new TransferObj();
            tObj.setChainCode(chainCode);
            tObj.setChainName(chainName);
            tObj.setChainIcon(chainIcon);
            Intent intent = new Intent();
            intent.setClass(requireContext(), MPCAddDBActivity.class);
            intent.putExtra("TRANSFEROBJ", tObj);
            startActivity(intent);
        });

        // the word beside each icon is tapped as the icon
        mBinding.getRoot().findViewById(R.id.lbScan).setOnClickListener(v -> mBinding.ivScan.performClick());
        mBinding.getRoot().findViewById(R.id.lbHistory).setOnClickListener(v -> mBinding.ivHistory.performClick());
        mBinding.getRoot().findViewById(R.id.lbZcAdd).setOnClickListener(v -> mBinding.ivZcAdd.performClick());
        mBinding.getRoot().findViewById(R.id.lbZcManager).setOnClickListener(v -> mBinding.ivZcManager.performClick());
        mBinding.getRoot().findViewById(R.id.lbSee).setOnClickListener(v -> mBinding.ivSee.performClick());
    }

    @Override
    protected void initData() {
        initZcRecycleView();

        //查询所有支持的链
        new GetSupportLianImpl(arrayList -> {
            // An empty or null result leaves dataList null, so no chain is selected and the picker
            // stays unclickable.
            if (arrayList == null || arrayList.size() == 0) {
                return;
            }
            dataList = arrayList;
            LianBean item = null;

            //默认选择的链
            String chainCode = MMKV.defaultMMKV().decodeString("MONEY_CHANI_CODE");

            // The local chainCode shadows the field; the saved code is searched for in the list,
            // and the first chain is used when the code is missing or no longer in the list.
            if (!TextUtils.isEmpty(chainCode)) {
                for (int i = 0; i < dataList.size(); i++) {
                    if (TextUtils.equals(chainCode, dataList.get(i).getChainCode())) {
                        item = dataList.get(i);
                        break;
                    }
                }
            }

            if (item == null) {
                item = dataList.get(0);
            }
            setMpcInfo(item, true);
            // Runs after setMpcInfo so that the chainCode field is already set for the screen it
            // opens.
            mpcJumpCaoZuo();
        });
    }

    //设置默认信息
    private void setMpcInfo(LianBean item, boolean isLoading) {
        if (item == null) {
            return;
        }
        // The header below always shows the new item's own name and icon, even when they are empty
        // and the fields kept older values.
        chainCode = item.getChainCode();
        if (!TextUtils.isEmpty(item.getChainName())) {
            chainName = item.getChainName();
        }
        if (!TextUtils.isEmpty(item.getChainIcon())) {
            chainIcon = item.getChainIcon();
        }
        // Saving the code makes it the default on the next initData and the one getChainYLData
        // restores.
        MMKV.defaultMMKV().encode("MONEY_CHANI_CODE", chainCode);
        GlideUtil.setHeadUrl(item.getChainIcon(), mBinding.civHead, true);
        mBinding.tvPName.setText(item.getChainName());
        // The picker becomes usable only once a chain has been set.
        mBinding.blMpcInfo.setClickable(true);

        //获取MPC首页数据
        getHomeIndexInfo(chainCode, isLoading);
    }

    private void mpcJumpCaoZuo() {
        // Nothing is opened for type 0.
        if (type == 0) {
            return;
        }
        if (TextUtils.isEmpty(chainCode)) {
            return;
        }
        //跳转链操作
        Intent intent = new Intent();
        intent.setClass(requireContext(), MPCChooseDaiBiActivity.class);
        intent.putExtra("chainCode", chainCode);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    //获取MPC首页数据
    private void getHomeIndexInfo(String chainCode, boolean isLoading) {
        if (isLoading) {
            showLoading();
        }
        // The callback always goes to setHomeIndexInfo, which ends both the loading dialog and the
        // refresh animation.
        GetHomeIndexImpl mGetHomeIndex = new GetHomeIndexImpl(bean -> {
            setHomeIndexInfo(bean);
        });
        //获取基本信息
        mGetHomeIndex.getMpcWallet(chainCode);
    }

    //设置MPC首页数据
    private void setHomeIndexInfo(HomeIndexBean.DataBean dataBean) {
        finishLoading();
        mBinding.mSmartRefreshLayout.finishRefresh();
        // The list is emptied before the null check so a null response shows the empty view
        // instead of the previous chain's tokens.
        daiBiList.clear();
        if (dataBean == null) {
            if (mAdapter != null) {
                mAdapter.setList(daiBiList);
            }
            return;
        }
        // For SOL, neither balance nor address is taken from this response; the address then comes
        // only from GetSolanaImpl below.
        if (!TextUtils.equals("SOL", chainCode)) {
            mBinding.tvBalanceValue.setText(showBalanceValue ? getResources().getString(R.string.str_qb_mpc_balance, LKAppUtil.getInstance().formatMoneyNum(dataBean.getBalance())) : "****");
            qbAddress = dataBean.getAddress();
            MMKV.defaultMMKV().encode("MONEY_MPC_ADDRESS", qbAddress);
            mBinding.tvAddress.setText(LKAppUtil.getInstance().manipulateString(dataBean.getAddress()));
        }
        // The address callback runs for every chain and overwrites qbAddress and the label; only
        // for SOL is it saved to MMKV, where String.valueOf turns a null address into the text
        // null.
        GetSolanaImpl mGetSolana = new GetSolanaImpl(addressCallBack -> {
            if (TextUtils.equals("SOL", chainCode)) {
                MMKV.defaultMMKV().encode("MONEY_MPC_ADDRESS_SOLANA", String.valueOf(addressCallBack));
            }
            qbAddress = addressCallBack;
            mBinding.tvAddress.setText(LKAppUtil.getInstance().manipulateString(qbAddress));
        });
        mGetSolana.getChainAddress(chainCode);
        // Copies whatever qbAddress holds at tap time, so it follows the latest address callback.
        mBinding.tvAddress.setOnClickListener(view -> {
            ClipboardUtils.copyText(qbAddress);
            ToastUtils.showShort(getString(R.string.str_copy_success));
        });

        // Set again on each response and capturing this dataBean, so showing the balance again
        // uses the latest loaded value; the adapter gets the new visibility and the list is
        // resubmitted to redraw the token amounts.
        mBinding.ivSee.setOnClickListener(view -> {
            if (showBalanceValue) {
                mBinding.tvBalanceValue.setText("****");
                showBalanceValue = false;
                mBinding.ivSee.setImageResource(R.drawable.icon_qb_h_sye_no);
                if (mAdapter != null) {
                    mAdapter.setValueShow(false);
                    mAdapter.setList(daiBiList);
                }
            } else {
                mBinding.tvBalanceValue.setText(getResources().getString(R.string.str_qb_mpc_balance, LKAppUtil.getInstance().formatMoneyNum(dataBean.getBalance())));
                showBalanceValue = true;
                mBinding.ivSee.setImageResource(R.drawable.icon_mpc_h_eye);
                if (mAdapter != null) {
                    mAdapter.setValueShow(true);
                    mAdapter.setList(daiBiList);
                }
            }
        });

        if (dataBean.getTokenList() != null) {
            daiBiList.addAll(dataBean.getTokenList());
            if (mAdapter != null) {
                mAdapter.setList(daiBiList);
            }
        }
    }

    // 初始化资产列表
    private void initZcRecycleView() {
        daiBiList = new ArrayList<>();
        // 10 dp of spacing between rows, converted to pixels.
        NormalItemDecoration normalItemDecoration = new NormalItemDecoration(DpToPxConverter.dpToPx(requireContext(), 10));
        mBinding.mRecycleView.addItemDecoration(normalItemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        mBinding.mRecycleView.setLayoutManager(layoutManager);
        mAdapter = new ZCFBAdapter(R.layout.item_qb_zc_fb);
        mBinding.mRecycleView.setAdapter(mAdapter);

        // Shown whenever daiBiList is empty, including after a null response.
        mAdapter.setEmptyView(R.layout.layout_qb_null);
        mAdapter.setNewInstance(daiBiList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (NoFastClickUtils.isFastDoubleClick()) {
                    return;
                }
                // position indexes daiBiList, the adapter's own data list.
                TokenListBean item = daiBiList.get(position);
                // Chain, token and current address travel as one TransferObj extra; qbAddress may
                // still be null if no address has arrived yet.
                TransferObj tObj = new TransferObj();
                tObj.setChainCode(chainCode);
                tObj.setChainName(chainName);
                tObj.setChainIcon(chainIcon);
                tObj.setTokenCode(item.getTokenCode());
                tObj.setTokenName(item.getTokenName());
                tObj.setTokenNum(item.getTokenNum());
                tObj.setTokenValue(item.getTokenValue());
                tObj.setTokenIcon(item.getTokenIcon());
                tObj.setAddress(qbAddress);
                Intent intent = new Intent();
                intent.setClass(requireContext(), MPCDaiBiDetailActivity.class);
                intent.putExtra("TRANSFEROBJ", tObj);
                startActivity(intent);
            }
        });
    }

    // 创建入口
    public static void jump(Context context, boolean isCreate) {
        // Static entry that opens MPCMainActivity with isCreate as an extra; it does not touch any
        // fragment instance.
        Intent intent = new Intent(context, MPCMainActivity.class);
        intent.putExtra("isCreate", isCreate);
        context.startActivity(intent);
    }

    // 刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads the current chain without the loading dialog; the refresh indicator is stopped
        // in setHomeIndexInfo.
        getHomeIndexInfo(chainCode, false);
    }
}
