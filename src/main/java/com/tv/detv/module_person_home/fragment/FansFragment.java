/*
 * Shows a paged list of fans in a RecyclerView that supports pull-to-refresh and load-more.
 * initData builds the list and adapter, then fetches page one. onRefresh resets pageNo to 1 and
 * onLoadMore increments it, and both then call getFansList, which parses the JSON reply, replaces
 * or extends mList and pushes it to the adapter. The adapter and the click handler share mList,
 * and pageNo is the only paging state; a failed request rolls pageNo back. Tapping the
 * follow-state view toggles the entry's follow flag once FollowUserImpl reports back, and tapping
 * the avatar opens that user's home page.
 */
package com.tv.detv.module_person_home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tv.detv.R;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.base.BaseFragment;
import com.tv.detv.databinding.FragmentFansBinding;
import com.tv.detv.module_person_home.activity.PersonHomeActivity;
import com.tv.detv.module_person_home.adapter.FansAdapter;
import com.tv.detv.module_person_home.impl.FollowUserImpl;
import com.tv.detv.module_person_home.module.FollowOBj;
import com.tv.detv.util.DpToPxConverter;
import com.tv.detv.util.NoFastClickUtils;
import com.tv.detv.view.NormalItemDecoration;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝
 */
public class FansFragment  extends BaseFragment<FragmentFansBinding> implements OnRefreshListener, OnLoadMoreListener {
    private FansAdapter mAdapter;
    /**
     * Backing data for the adapter, created in initRecycleView, so getFansList and the click
     * handler may only run after that.
     */
    private List<FollowOBj.DataDTO> mList;
    /**
     * One-based page sent with each request; while it is 1 a successful reply replaces the list
     * instead of appending to it.
     */
    private int pageNo = 1;

    @Override
    protected FragmentFansBinding bindingInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentFansBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // The list is built before the first fetch because onSuccess writes straight into mList.
        initRecycleView();
        getFansList();
    }

    private void initRecycleView() {
        mList = new ArrayList<>();
        mBinding.mRefreshLayout.setOnRefreshListener(this);
        mBinding.mRefreshLayout.setOnLoadMoreListener(this);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        mBinding.mRecyclerView.addItemDecoration(new NormalItemDecoration(DpToPxConverter.dpToPx(requireContext(),10)));
        mAdapter = new FansAdapter(R.layout.item_follow_layout);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty);
        // The adapter works on mList itself, so positions reported by the child-click listener
        // index the same entries in mList.
        mAdapter.setNewInstance(mList);
        mAdapter.addChildClickViewIds(R.id.tvFollowAttentionState,R.id.ivFollowHead);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FollowOBj.DataDTO datalist = mList.get(position);
            // Taps that come too quickly after the previous one are dropped here, before any
            // follow request or navigation starts.
            if (NoFastClickUtils.isFastDoubleClick()) return;

            if (datalist == null) return;
            if(view.getId() == R.id.tvFollowAttentionState){
                new FollowUserImpl(requireContext(), followed -> {
                    // The flag is flipped from its current value, so true becomes false and false
                    // becomes true, and the list is then redrawn.
                    if(datalist.isTfFollow())mList.get(position).setTfFollow(false);
                    else mList.get(position).setTfFollow(true);
                    notifyCurrentList();
                },datalist.getUid());
            }else if(view.getId() == R.id.ivFollowHead) {
                PersonHomeActivity.jumpPersonHomeActivity(requireContext(), datalist.getUid());
            }

        });

    }


    //获取粉丝列表
    public void getFansList() {
        Observable<String> observable = HttpManager.get()
                .getApiService(ApiUcService.class)
                .getFansList(RequestUtil.getHeaders(), pageNo);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    FollowOBj followObj = new Gson().fromJson(result, FollowOBj.class);
                    if (followObj == null) return;
                    if (followObj.getCode() == 0) {
                        // Page 1 means the first load or a refresh, so old rows are cleared; later
                        // pages append, so two pages of 20 give 40 rows.
                        if (pageNo == 1) {
                            mList.clear();
                        }
                        // A null data field still leaves a cleared list on page 1, and the list is
                        // redrawn either way.
                        if (followObj.getData() != null)
                            mList.addAll(followObj.getData());
                        notifyCurrentList();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // This undoes the increment from onLoadMore so the next load-more asks for the
                // same page again; a failed page 3 leaves pageNo at 2. A failed refresh keeps it
                // at 1.
                if (pageNo > 1) pageNo--;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The reply may arrive while the binding is null, so the layout is touched only
                // when it exists.
                if (mBinding == null) return;
                // Both indicators are stopped because this single request serves refresh and
                // load-more alike.
                mBinding.mRefreshLayout.finishLoadMore();
                mBinding.mRefreshLayout.finishRefresh();
            }
        });
    }


    @Override
    protected void configStatusBar() {

    }

    private void notifyCurrentList() {
        // The null check covers calls made before initRecycleView has created the adapter.
        if (mAdapter != null)
            mAdapter.setList(mList);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNo++;
        getFansList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        getFansList();
    }
}
