/*
 * Lists transaction records for the chain and token named in the intent extras, with
 * pull-to-refresh and load-more paging. GetJYRecordImpl fetches a page through tradeDetail, keyed
 * by a block number. An empty block number asks for the first page and replaces mList; any other
 * value appends to it. Positions from the adapter index straight into mList. Tapping a row opens
 * ZhangDanDetailActivity with that record, and the copy controls copy the other party's address.
 */
package com.tv.detv.ui.mpc;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tv.detv.R;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcQbSeeAllBinding;
import com.tv.detv.ui.adapter.HistoryAdapter;
import com.tv.detv.ui.bean.HistoryDbItemObj;
import com.tv.detv.ui.impl.GetJYRecordImpl;
import com.tv.detv.util.DpToPxConverter;
import com.tv.detv.util.NoFastClickUtils;
import com.tv.detv.view.NormalItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MPCSeeAllActivity extends BaseActivity<AcQbSeeAllBinding> implements OnRefreshListener, OnLoadMoreListener {
    private String chainCode,tokenCode;
    private List<HistoryDbItemObj> mList;
    private HistoryAdapter mAdapter;
    @Override
    protected AcQbSeeAllBinding getViewBinding() {
        return AcQbSeeAllBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar(mBinding.tbTitle);
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both extras may be absent; they go unchanged to every tradeDetail call.
        chainCode=getIntent().getStringExtra("chainCode");
        tokenCode=getIntent().getStringExtra("tokenCode");
        // The list and adapter are built first, so mList exists before the first fetch's callback
        // touches it.
        initRecycleView();
        getHisRecordData("");
    }

    @Override
    protected void initEvent() {
        mBinding.ivMpcBack.setOnClickListener(view -> finish());
        mBinding.mSwipeRefresh.setOnRefreshListener(this);
        mBinding.mSwipeRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 界面刷新完毕
     */
    private void stopRefresh() {
        // Guards callbacks that arrive when no binding is set.
        if (mBinding == null) {
            return;
        }
        mBinding.mSwipeRefresh.finishRefresh();
        mBinding.mSwipeRefresh.finishLoadMore();
    }

    private void getHisRecordData(String blockNumber) {
        new GetJYRecordImpl(list -> {
            // Both the refresh and the load-more indicators are finished on every callback,
            // whichever gesture started the request.
            stopRefresh();
            if (list != null) {
                // A blank cursor marks a fresh load, so old records are cleared before adding. A
                // null result leaves mList as it was, but the adapter is still refreshed.
                if (TextUtils.isEmpty(blockNumber)) {
                    mList.clear();
                }
                mList.addAll(list);
            }
            if(mAdapter!=null){
                mAdapter.setList(mList);
            }
        }).tradeDetail(chainCode, blockNumber, tokenCode);
    }

    private void initRecycleView() {
        mList = new ArrayList<>();
        NormalItemDecoration decoration = new NormalItemDecoration(DpToPxConverter.dpToPx(this, 12));
        mBinding.mRecycleView.addItemDecoration(decoration);
        mBinding.mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HistoryAdapter(R.layout.item_qb_history);
        mBinding.mRecycleView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_qb_empty);
        mAdapter.setNewInstance(mList);
        // Only these ids report child clicks; the listener below splits them by view id.
        mAdapter.addChildClickViewIds(R.id.ivCopyAddress, R.id.lbCopyAddress, R.id.itemLayout);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HistoryDbItemObj dbItem = mList.get(position);
            if (dbItem==null){
                return;
            }
            int vId = view.getId();
            if(vId==R.id.itemLayout){
                // Row taps are throttled so a double tap opens one detail screen.
                if (NoFastClickUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(this, ZhangDanDetailActivity.class);
                intent.putExtra("HISTORY_ITEM_DATA", dbItem);
                startActivity(intent);
            }else if (vId == R.id.ivCopyAddress || vId == R.id.lbCopyAddress) {
                // For "in" the sender address is copied and for "out" the recipient address; any
                // other type copies nothing and shows no toast.
                switch (dbItem.getType()){
                    case "in":
                        ClipboardUtils.copyText(dbItem.getFrom());
                        ToastUtils.showShort(getString(R.string.str_copy_success));
                        break;
                    case "out":
                        ClipboardUtils.copyText(dbItem.getTo());
                        ToastUtils.showShort(getString(R.string.str_copy_success));
                        break;
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        try {
            // The last record's block number is the cursor for the next page. With 20 records,
            // index 19 supplies it. With zero or one record, the spinner just stops and nothing is
            // fetched.
            if (mList.size() > 1) {
                getHisRecordData(mList.get(mList.size() - 1).getBlockNum());
            } else {
                refreshLayout.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh restarts from the first page with a blank cursor, which clears the list when
        // results arrive.
        getHisRecordData("");
    }
}
