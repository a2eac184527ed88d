/*
 * Shows commission detail records for one month as a paged list with pull-to-refresh and
 * load-more, starting from the current month. Refreshing, loading more and picking a month each
 * set the pageNo field and call getDetailRecord with the page and the month. Each reply is checked
 * against the month current when it arrives. Page 1 replaces the adapter's data and later pages
 * are appended.
 */
package com.tv.detv.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.Utils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tv.detv.R;
import com.tv.detv.adapter.YongJinDetailRecordAdapter;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcAllBillRecordBinding;
import com.tv.detv.module.YongJinDetailBean;
import com.tv.detv.module_person_home.inner.BirthdayChooseInterface;
import com.tv.detv.module_person_home.server.HomeDataServer;
import com.tv.detv.util.LKTimeUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.bean.BaseBean;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.List;

public class YongJInDetailRecordActivity extends BaseActivity<AcAllBillRecordBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Page to request next. Load-more raises it first, and a failed load lowers it back when
     * nothing newer has changed it.
     */
    private int pageNo = 1;

    private YongJinDetailRecordAdapter mAdapter;

    private String forTime;

    private long currentTime;

    @Override
    protected AcAllBillRecordBinding getViewBinding() {
        return AcAllBillRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle bundle) {
        mBinding.tvTitle.setText(Utils.getApp().getResources().getString(R.string.str_shop_c_sy_detail));
        currentTime = System.currentTimeMillis();
        forTime = LKTimeUtil.getInstance().formatTime("yyyy-MM", currentTime);
        mBinding.tvTime.setText(forTime);
        initRecycleView();
        getDetailRecord(pageNo, forTime);
    }

    @Override
    protected void initEvent() {
        mBinding.ivBack.setOnClickListener(view -> {
            finish();
        });

        mBinding.llTime.setOnClickListener(view -> {
            // A chosen month resets to page 1, so the reply replaces the old month's rows.
            HomeDataServer.getInstance().showDataDetailView(this, currentTime, new BirthdayChooseInterface() {
                @Override
                public void birthDayResult(long time, String forDate) {
                    currentTime = time;
                    forTime = forDate;
                    mBinding.tvTime.setText(forDate);
                    pageNo = 1;
                    getDetailRecord(pageNo, forTime);
                }
            });
        });
    }

    private void initRecycleView() {
        mBinding.mSwipeRefresh.setOnRefreshListener(this);
        mBinding.mSwipeRefresh.setOnLoadMoreListener(this);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new YongJinDetailRecordAdapter(R.layout.item_yong_jin_detail);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        getDetailRecord(pageNo, forTime);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        getDetailRecord(pageNo, forTime);
    }

    private void stopRefresh() {
        if (mBinding == null) {
            return;
        }
        mBinding.mSwipeRefresh.finishRefresh();
        mBinding.mSwipeRefresh.finishLoadMore();
    }

    /**
     * The parameters shadow the fields of the same names. Inside the handler, pageNo is the
     * requested page, and the field is reached through YongJInDetailRecordActivity.this.
     */
    public void getDetailRecord(int pageNo, String dateTime) {
        Observable observable = HttpManager.get().getApiService(ApiUcService.class).commissionList(RequestUtil.getHeaders(), pageNo, dateTime);
        HttpManager.get().subscriber(observable, new SimpleObserver<BaseBean<List<YongJinDetailBean>>>() {

            @Override
            public void onSuccess(BaseBean<List<YongJinDetailBean>> response) {
                try {
                    stopRefresh();
                    // Only the month is compared here; a reply whose month still matches is shown,
                    // and its page comes from the request.
                    if (response.isSucceedHaved() && dateTime.equals(forTime)) {
                        if (pageNo == 1) {
                            // Page 1 gives the adapter a new data list; higher pages are appended
                            // to it.
                            mAdapter.setNewInstance(response.getData());
                        } else {
                            mAdapter.addData(response.getData());
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                stopRefresh();
                // Undoes the load-more increment only if the month is unchanged and no newer
                // request has moved the field. Example: page 3 fails while the field is still 3,
                // so it becomes 2 and the next load-more asks for 3 again.
                if (pageNo > 1 && dateTime.equals(forTime) && YongJInDetailRecordActivity.this.pageNo == pageNo) {
                    YongJInDetailRecordActivity.this.pageNo = pageNo - 1;
                }
            }

        });
    }
}
