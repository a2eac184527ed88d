/*
 * Shows the signed-in user's withdrawal records for one month as a paged list with pull-to-refresh
 * and load-more, starting from the current month. Picking a month, refreshing and loading more
 * each change the shared pageNo and forTime fields and then call tokWithdrawRecord. Each reply is
 * checked against those fields, so only the newest request's page reaches mList. mList is also the
 * list the adapter shows and the list that item clicks read.
 */
package com.tv.detv.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.Utils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tv.detv.R;
import com.tv.detv.adapter.WithdrawRecordAdapter;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcAllBillRecordBinding;
import com.tv.detv.module.WithdrawDetailObj;
import com.tv.detv.module.WithdrawEntity;
import com.tv.detv.module_person_home.server.HomeDataServer;
import com.tv.detv.util.LKTimeUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordActivity extends BaseActivity<AcAllBillRecordBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Page sent with the next request. Page 1 replaces the list and higher pages append to it.
     * Load-more raises it before asking, and a failed load lowers it back.
     */
    private int pageNo = 1;
    private WithdrawRecordAdapter mAdapter;
    private List<WithdrawEntity> mList;
    /**
     * Month sent to the server as "yyyy-MM". It is kept in step with currentTime, which opens the
     * month picker on the shown month.
     */
    private String forTime;
    private long currentTime;

    @Override
    protected AcAllBillRecordBinding getViewBinding() {
        return AcAllBillRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle bundle) {
        currentTime = System.currentTimeMillis();
        forTime = LKTimeUtil.getInstance().formatTime("yyyy-MM", currentTime);
        mBinding.tvTitle.setText(Utils.getApp().getResources().getString(R.string.str_withdraw_desc));
        mBinding.tvTime.setText(forTime);
        initRecycleView();
        tokWithdrawRecord();
    }

    @Override
    protected void initEvent() {
        mBinding.ivBack.setOnClickListener(view -> {
            finish();
        });

        mBinding.llTime.setOnClickListener(view -> {
            // A chosen month restarts at page 1, so the reply replaces the old month's rows
            // instead of appending to them.
            HomeDataServer.getInstance().showDataDetailView(this, currentTime,  (time, forDate) -> {
                currentTime = time;
                forTime = forDate;
                mBinding.tvTime.setText(forDate);
                pageNo = 1;
                tokWithdrawRecord();
            });
        });
    }

    private void initRecycleView() {
        mBinding.mSwipeRefresh.setOnRefreshListener(this);
        mBinding.mSwipeRefresh.setOnLoadMoreListener(this);
        mList = new ArrayList<>();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WithdrawRecordAdapter(R.layout.item_withdraw_detail, 1);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty);
        // mList is handed to the adapter here and filled in place later, so item clicks can index
        // mList by adapter position.
        mAdapter.setNewInstance(mList);
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            WithdrawResultActivity.jumpWithdrawResultActivity(this, mList.get(i));
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so the handler's stale check sees the new page; onFailure
        // undoes it.
        pageNo++;
        tokWithdrawRecord();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        tokWithdrawRecord();
    }

    private void stopRefresh() {
        if (mBinding == null) {
            return;
        }
        mBinding.mSwipeRefresh.finishRefresh();
        mBinding.mSwipeRefresh.finishLoadMore();
    }

    private void tokWithdrawRecord() {
        // pageNo and forTime are read here when the request is built. The response handler reads
        // the pageNo and forTime fields again when the response arrives and skips it if either changed.
        final int requestPage = pageNo;
        final String requestTime = forTime;
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class).tokWithdrawRecord(RequestUtil.getHeaders(), pageNo, forTime);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                // Drops replies that a newer request has overtaken. Example: page 2 is loading and
                // the user pulls to refresh, so pageNo becomes 1. The page-2 reply has requestPage
                // 2, which no longer matches, so it is discarded instead of being appended. The
                // newer request's handler stops the spinner.
                if (requestPage != pageNo || !requestTime.equals(forTime)) {
                    return;
                }
                try {
                    stopRefresh();
                    WithdrawDetailObj detailObj = new Gson().fromJson(response, WithdrawDetailObj.class);
                    if (detailObj != null && detailObj.getCode() == 0) {
                        List<WithdrawEntity> list = detailObj.getData();
                        // Page 1 clears the rows first, so a null or empty list leaves only the
                        // empty view.
                        if (pageNo == 1) {
                            mList.clear();
                        }
                        if (list != null) {
                            mList.addAll(list);
                        }
                        if (mAdapter != null) {
                            mAdapter.setList(mList);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (requestPage != pageNo || !requestTime.equals(forTime)) {
                    return;
                }
                stopRefresh();
                // Undoes the load-more increment so the same page is asked for again. Example:
                // page 3 fails, pageNo goes back to 2, and the next load-more asks for 3. Page 1
                // has nothing to undo.
                if (requestPage > 1) {
                    pageNo = requestPage - 1;
                }
            }
        });
    }
}
