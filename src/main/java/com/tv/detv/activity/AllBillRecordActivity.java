/*
 * Shows a paged list of bill records for one month, running one of four record queries chosen by
 * an integer type passed in the launching intent. The type, the page number and the "yyyy-MM"
 * month string are shared fields. Pull-to-refresh and picking a month reset the page to 1, and
 * load-more increments it. Each then calls httpGetServer, which builds a BalanceDetailImpl whose
 * callback clears the list on page 1, appends the returned rows, pushes the list to the adapter
 * and stops the refresh and load-more indicators.
 */
package com.tv.detv.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tv.detv.R;
import com.tv.detv.adapter.AllBillRecordAdapter;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcAllBillRecordBinding;
import com.tv.detv.impl.BalanceDetailImpl;
import com.tv.detv.module.BillEntity;
import com.tv.detv.module_person_home.inner.BirthdayChooseInterface;
import com.tv.detv.module_person_home.server.HomeDataServer;
import com.tv.detv.util.LKTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class AllBillRecordActivity extends BaseActivity<AcAllBillRecordBinding> implements OnRefreshListener, OnLoadMoreListener {
    private AllBillRecordAdapter mAdapter;
    private List<BillEntity> mList;
    /**
     * Query selector: 1, 2, 3 and 4 each map to one record request, and only 1 and 4 also set a
     * title; any other value, including the default 0, sends no request.
     */
    private int type = 0;
    //页码
    private int pageNo = 1;
    //当前时间搓
    private long currentTime;
    //当前查看时间
    private String forTime;
    @Override
    protected AcAllBillRecordBinding getViewBinding() {
        return AcAllBillRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The key must match the one jumpAllBillRecordActivity writes; if the extra is missing,
        // type stays 0 and nothing is requested.
        type = getIntent().getIntExtra("INTENT_DETAIL_TYPE", 0);
        currentTime = System.currentTimeMillis();
        forTime = LKTimeUtil.getInstance().formatTime("yyyy-MM", currentTime);
        mBinding.tvTime.setText(forTime);
        // Must run before httpGetServer, because the request callbacks write into mList and
        // mAdapter, which are created there.
        initRecycleView();
        if (type == 1) {
            mBinding.tvTitle.setText(Utils.getApp().getResources().getString(R.string.str_bill_detail_balance));
        } else if (type == 4) {
            mBinding.tvTitle.setText(Utils.getApp().getResources().getString(R.string.str_bill_detail_peas));
        }
        httpGetServer(type);
    }

    @Override
    protected void initEvent() {
        mBinding.ivBack.setOnClickListener(v -> finish());

        mBinding.llTime.setOnClickListener(v -> {
            // The picker opens at currentTime, and its result replaces both the timestamp and the
            // month string that every later request sends.
            HomeDataServer.getInstance().showDataDetailView(AllBillRecordActivity.this, currentTime, new BirthdayChooseInterface() {
                @Override
                public void birthDayResult(long time, String forTime) {
                    //点击返回的日期
                    currentTime = time;
                    AllBillRecordActivity.this.forTime = forTime;
                    mBinding.tvTime.setText(forTime);
                    // Resetting to page 1 makes the callback replace the previous month's rows
                    // instead of appending to them.
                    pageNo = 1;
                    //重新请求数据
                    httpGetServer(type);
                }
            });
        });
    }

    private void initRecycleView() {
        mBinding.mSwipeRefresh.setOnRefreshListener(this);
        mBinding.mSwipeRefresh.setOnLoadMoreListener(this);

        mList = new ArrayList<>();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AllBillRecordAdapter(R.layout.item_bill_detail);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        //绑定空字布局
        mAdapter.setEmptyView(R.layout.layout_empty);
        mAdapter.setNewInstance(mList);
    }

    /**
     * Static launcher; num becomes INTENT_DETAIL_TYPE and picks which query runs (1 to 4).
     */
    public static void jumpAllBillRecordActivity(Context context, int num) {
        Intent mIntent = new Intent();
        mIntent.putExtra("INTENT_DETAIL_TYPE", num);
        mIntent.setClass(context, AllBillRecordActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //加载更多
        pageNo++;
        // pageNo was already incremented, so the callback sees a page above 1 and appends to the
        // existing rows instead of clearing them.
        httpGetServer(type);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //获取第一页
        pageNo = 1;
        httpGetServer(type);
    }

    /**
     * Maps 1 to getYeMoneyDetail, 2 to getTokRecord, 3 to getGasDetail and 4 to getPeasDetail.
     */
    private void httpGetServer(int num) {
        if (num == 1) {
            getYeMoneyDetail();
        } else if (num == 2) {
            getTokRecord();
        } else if (num == 3) {
            getGasDetail();
        } else if (num == 4) {
            getPeasDetail();
        }
    }

    private void stopRefresh(){
        // Both indicators are finished because one callback serves both refresh and load-more, and
        // it is unknown which one started the request.
        if (mBinding != null) {
            mBinding.mSwipeRefresh.finishRefresh();
            mBinding.mSwipeRefresh.finishLoadMore();
        }

    }

    private void getYeMoneyDetail() {
        // A new BalanceDetailImpl is made per request; its callback reads pageNo when the reply
        // arrives, not when the request was sent.
        BalanceDetailImpl mBalanceDetailImpl = new BalanceDetailImpl(data -> {
            //获取数据更新列表
            if (pageNo == 1) {
                mList.clear();
            }
            if (data != null) {
                mList.addAll(data);
            }
            if (mAdapter != null) {
                mAdapter.setList(mList);
            }
            stopRefresh();
        });
        mBalanceDetailImpl.getYeMoneyRecord(pageNo, forTime);
    }

    private void getPeasDetail() {
        // Same flow as getYeMoneyDetail, but requests the Peas records for pageNo and forTime.
        BalanceDetailImpl mBalanceDetailImpl = new BalanceDetailImpl(data -> {
            //获取数据更新列表
            if (pageNo == 1) {
                mList.clear();
            }
            if (data != null) {
                mList.addAll(data);
            }
            if (mAdapter != null) {
                mAdapter.setList(mList);
            }
            stopRefresh();
        });
        mBalanceDetailImpl.getPeasRecord(pageNo, forTime);
    }

    private void getGasDetail() {
        // Same flow as getYeMoneyDetail, but requests the Gas records.
        BalanceDetailImpl mBalanceDetailImpl = new BalanceDetailImpl(data -> {
            //获取数据更新列表
            if (pageNo == 1) {
                mList.clear();
            }
            if (data != null) {
                mList.addAll(data);
            }
            if (mAdapter != null) {
                mAdapter.setList(mList);
            }
            stopRefresh();
        });
        mBalanceDetailImpl.getGasRecord(pageNo, forTime);
    }

    private void getTokRecord() {
        // Same flow as getYeMoneyDetail, but requests the Tok records.
        BalanceDetailImpl mBalanceDetailImpl = new BalanceDetailImpl(data -> {
            //获取数据更新列表
            if (pageNo == 1) {
                mList.clear();
            }
            if (data != null) {
                mList.addAll(data);
            }
            if (mAdapter != null) {
                mAdapter.setList(mList);
            }
            stopRefresh();
        });
        mBalanceDetailImpl.getTokRecord(pageNo, forTime);
    }
}
