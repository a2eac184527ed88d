/*
 * Shows paged user search results in a pull-to-refresh list and opens a user's home page when a
 * row is tapped. A shared page counter drives each request: initData and searchNew start at page 1
 * with a loading indicator, pull-to-refresh resets it to 1, and load-more increments it before
 * searchUser runs. searchUser fetches that page for the current search text. It replaces the list
 * on page 1 or appends to it otherwise, then hands the list to the adapter. stopRefresh ends both
 * refresh states and the loading indicator.
 */
package com.tv.detv.module_person_home.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralrotia.baselib.constant.RequestUtil;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tv.detv.R;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.base.BaseFragment;
import com.tv.detv.databinding.FragmentSearchVideoBinding;
import com.tv.detv.module_person_home.activity.PersonHomeActivity;
import com.tv.detv.util.LoginUtils;
import com.tv.detv.util.NoFastClickUtils;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class SearchUserFragment extends BaseFragment<FragmentSearchVideoBinding> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Page of the latest request, starting at 1; raised by load-more, reset by refresh or a new
     * search, and stepped back after a failed load-more.
     */
    public int page = 1;
    private SearchUserAdapter mAdapter;
    /**
     * Backing list for the adapter; clicks read users from it by position, so its order must match
     * the displayed rows.
     */
    private List<SearchUserObj.DataDTO> mList;
    private String searchStr;

    public SearchUserFragment() {

    }

    public SearchUserFragment(String searchStr) {
        this.searchStr = searchStr;
    }

    /**
     * Restarts the search with new text from page 1, so the next successful response clears the
     * old results.
     */
    public void searchNew(String searchStr) {
        this.searchStr = searchStr;
        page = 1;
        showLoading();
        searchUser();
    }

    @Override
    protected FragmentSearchVideoBinding bindingInflater(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentSearchVideoBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initData() {
        initRecycleView();
        showLoading();
        searchUser();
    }

    @Override
    protected void configStatusBar() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Must run before the first request, because the success callback writes into mList and
     * mAdapter.
     */
    private void initRecycleView() {
        mList = new ArrayList<>();
        mBinding.mRefreshLayout.setOnRefreshListener(this);
        mBinding.mRefreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        mBinding.mRecyclerView.setLayoutManager(manager);
        mAdapter = new SearchUserAdapter(R.layout.item_search_user);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty);
        mAdapter.setNewInstance(mList);
        // Registers the live avatar view as a child click target, so taps on it reach the child
        // click listener.
        mAdapter.addChildClickViewIds(R.id.dyLiveView);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores rapid repeat taps. It then requires a non-empty cached user id before
                // opening the home page; without one it shows the login prompt instead.
                if (NoFastClickUtils.isFastDoubleClick())
                    return;
                if (TextUtils.isEmpty(UserInfoCache.getUserId())) {
                    LoginUtils.showLogin(requireContext());
                    return;
                }
                PersonHomeActivity.jumpPersonHomeActivity(requireContext(),mList.get(position).getUid());
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switch (view.getId()){
                    case R.id.dyLiveView:
                        break;
                }
            }
        });
    }

    private void searchUser() {
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class)
                .searchUser(RequestUtil.getHeaders(), searchStr, page);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String o) {
                finishLoading();
                stopRefresh();
                try {
                    SearchUserObj bean = new Gson().fromJson(o, SearchUserObj.class);
                    if (null == bean) {
                        return;
                    }
                    if (bean.getCode() == 0) {
                        // Page 1 replaces the results and any later page appends. For example, a
                        // refresh sets page to 1 and clears the old rows, while a second load-more
                        // adds page 3's rows after the first two pages.
                        if (page == 1) {
                            mList.clear();
                        }
                        List<SearchUserObj.DataDTO> dataList = bean.getData();
                        if (null != dataList) {
                            mList.addAll(dataList);
                        }
                        if (null != mAdapter) {
                            mAdapter.setList(mList);
                        }
                    } else {
                        // A non-zero code shows the server's message and leaves the list
                        // unchanged.
                        ToastUtils.showShort(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again. For example, a failed request for page 3 sets page back to 2, while
                // page 1 is never lowered.
                if (page > 1) {
                    page = page - 1;
                }
                stopRefresh();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                stopRefresh();
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        searchUser();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page = page + 1;
        searchUser();
    }

    private void stopRefresh() {
        // The binding may be null by the time a response arrives, so this returns early without
        // touching any views.
        if (null == mBinding)
            return;
        mBinding.mRefreshLayout.finishRefresh();
        mBinding.mRefreshLayout.finishLoadMore();
        finishLoading();
    }
}
