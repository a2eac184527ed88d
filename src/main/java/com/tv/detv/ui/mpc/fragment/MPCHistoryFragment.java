/*
 * Shows the transaction history for one chain and token as a list, and offers a chain-browser link
 * when the list is empty. initView builds the list, its backing list mList and the empty view.
 * initData then reads chainCode and tokenCode back from the arguments and asks GetJYRecordImpl for
 * the records and GetDbDetailImpl for the token's browser URL. The records callback replaces
 * mList's contents and hands the list to the adapter, while the detail callback only stores
 * jumpUrl for the empty view's button. Tapping a row opens its detail screen, and tapping a copy
 * icon or label copies the counterpart address.
 */
package com.tv.detv.ui.mpc.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chat.base.act.WKWebViewActivity;
import com.tv.detv.R;
import com.tv.detv.base.BaseFragment;
import com.tv.detv.databinding.LayoutMpcHistoryListBinding;
import com.tv.detv.ui.adapter.HistoryAdapter;
import com.tv.detv.ui.bean.HistoryDbItemObj;
import com.tv.detv.ui.impl.GetDbDetailImpl;
import com.tv.detv.ui.impl.GetJYRecordImpl;
import com.tv.detv.ui.mpc.ZhangDanDetailActivity;
import com.tv.detv.util.DpToPxConverter;
import com.tv.detv.util.NoFastClickUtils;
import com.tv.detv.view.NormalItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MPCHistoryFragment extends BaseFragment<LayoutMpcHistoryListBinding> {
    /**
     * Set by the two-argument constructor and read again from the arguments in initData; jumpUrl
     * stays null until the token detail request returns a bean.
     */
    private String tokenCode, chainCode, jumpUrl;
    private HistoryAdapter mAdapter;

    /**
     * Backing list handed to mAdapter through setNewInstance; click positions index straight into
     * it, so it must hold exactly what the adapter shows.
     */
    private List<HistoryDbItemObj> mList;

    /**
     * The codes also go into the arguments Bundle because a fragment recreated by the framework
     * goes through the no-argument constructor and so starts with null fields; initData restores
     * them from the Bundle.
     */
    public MPCHistoryFragment(String chainCode, String tokenCode) {
        this.chainCode = chainCode;
        this.tokenCode = tokenCode;
        Bundle args = new Bundle();
        args.putString("chainCode", chainCode);
        args.putString("tokenCode", tokenCode);
        setArguments(args);
    }

    public MPCHistoryFragment() { }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initRecycleView();
    }

    @Override
    protected LayoutMpcHistoryListBinding bindingInflater(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return LayoutMpcHistoryListBinding.inflate(inflater,viewGroup,false);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // Reading the arguments here is what gives a recreated fragment its codes back.
        if (getArguments() != null) {
            chainCode = getArguments().getString("chainCode");
            tokenCode = getArguments().getString("tokenCode");
        }
        //获取历史记录
        new GetJYRecordImpl(list -> {
            // mList is created in initRecycleView, so initView must have run before this callback;
            // a null result simply leaves the list empty.
            mList.clear();
            if (list != null) {
                mList.addAll(list);
            }
            if (mAdapter != null) {
                mAdapter.setList(mList);
            }
        }).tradeDetail(chainCode,"",tokenCode);

        //获取币种详情
        getDbDetailData();
    }

    @Override
    protected void configStatusBar() {

    }

    private void initRecycleView() {
        mList = new ArrayList<>();
        // 15 dp of spacing between rows, converted to pixels for the current screen density.
        NormalItemDecoration normalItemDecoration = new NormalItemDecoration(DpToPxConverter.dpToPx(requireContext(), 15));
        mBinding.mRecycleView.addItemDecoration(normalItemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        mBinding.mRecycleView.setLayoutManager(layoutManager);
        mAdapter = new HistoryAdapter(R.layout.item_qb_history);
        mBinding.mRecycleView.setAdapter(mAdapter);

        // Inflated with no parent because the adapter attaches it itself whenever the list is
        // empty.
        @SuppressLint("InflateParams") View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_qb_jump, null);
        emptyView.findViewById(R.id.tvJumpQkLaq).setOnClickListener(view -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            // jumpUrl is null until getDbDetailData's callback has run, and jumpWebHttp then does
            // nothing, so an early tap is ignored.
            jumpWebHttp(jumpUrl);
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setNewInstance(mList);
        // Only these three child views report clicks to the listener below.
        mAdapter.addChildClickViewIds(R.id.ivCopyAddress, R.id.lbCopyAddress, R.id.itemLayout);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes mList directly, which works only because mList is the adapter's
                // own data list.
                HistoryDbItemObj objBean = mList.get(position);
                if (objBean == null) {
                    return;
                }
                int id = view.getId();
                if (id == R.id.itemLayout) {
                    if (NoFastClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setClass(requireContext(),ZhangDanDetailActivity.class);
                    intent.putExtra("HISTORY_ITEM_DATA",objBean);
                    startActivity(intent);
                }
                else if (id == R.id.ivCopyAddress || id == R.id.lbCopyAddress) {
                    // For an incoming transfer the counterpart is the sender and for an outgoing
                    // one the recipient; any other type copies nothing and shows no toast.
                    switch (objBean.getType()) {
                        case "in":
                            ClipboardUtils.copyText(objBean.getFrom());
                            ToastUtils.showShort(getString(R.string.str_copy_success));
                            break;
                        case "out":
                            ClipboardUtils.copyText(objBean.getTo());
                            ToastUtils.showShort(getString(R.string.str_copy_success));
                            break;
                    }
                }
            }
        });
    }

    //获取币种详情
    private void getDbDetailData() {
        new GetDbDetailImpl(tokenDetailBean -> {
            if (tokenDetailBean == null) {
                return;
            }
            // Only stored here; the empty view's button reads it when tapped.
            jumpUrl = tokenDetailBean.getChainBrowser();
        }).getTokenDetail(chainCode,tokenCode);
    }

    //浏览器跳转
    private void jumpWebHttp(String url) {
        // A null or empty URL returns without opening anything, and any exception while starting
        // the web page is printed and swallowed.
        try {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Intent intent = new Intent(requireContext(), WKWebViewActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
