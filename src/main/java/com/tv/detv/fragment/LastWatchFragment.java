/*
 * Shows a vertical list of recently watched short plays that the user can reload by pulling down.
 * ShortPlayImpl is given this fragment as its result callback, so the list is requested in
 * initData and on each pull-to-refresh, and the response arrives in getLateList. getLateList
 * refills the shared mList and hands it to the adapter. Tapping an item's watching button opens
 * ShortPlayVideoActivity for that item.
 */
package com.tv.detv.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tv.detv.R;
import com.tv.detv.adapter.playshort.LastWatchAdapter;
import com.tv.detv.base.BaseFragment;
import com.tv.detv.databinding.FragmentLastWatchBinding;
import com.tv.detv.module_im.bean.RecomObjWrap;
import com.tv.detv.module_person_home.impl.ShortPlayImpl;
import com.tv.detv.module_person_home.inner.ShortPlayResultInterface;
import com.tv.detv.module_player.view.dj.ShortPlayVideoActivity;
import com.tv.detv.util.DpToPxConverter;
import com.tv.detv.util.NoFastClickUtils;
import com.tv.detv.view.NormalItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LastWatchFragment extends BaseFragment<FragmentLastWatchBinding>implements ShortPlayResultInterface,
        OnRefreshListener, OnLoadMoreListener {

    private LastWatchAdapter mAdapter = null;

    /**
     * Backing list given to the adapter by setNewInstance; getLateList clears and refills it in
     * place.
     */
    private List<RecomObjWrap.RecomObj> mList;

    private ShortPlayImpl mImpl = null;


    @Override
    protected FragmentLastWatchBinding bindingInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentLastWatchBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initData() {

        // Passing this fragment as the result interface routes every response to the callbacks
        // below; mImpl must exist before onRefresh can fire.
        mImpl = new ShortPlayImpl(this);

        initRecycleView();

         // Runs after initRecycleView, so mList and mAdapter already exist when getLateList is
         // called.
         mImpl.requestLateList();
    }

    @Override
    protected void initEvent() {

    }

    private void initRecycleView(){

        mBinding.mRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is active because the list has no paging, which is why onLoadMore
        // is empty.
        mBinding.mRefreshLayout.setEnableLoadMore(false);

        mList = new ArrayList<>();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);

        mBinding.mRecycleView.setLayoutManager(mLayoutManager);

        // Converts 10dp to pixels for the current screen density to get the gap between rows.
        NormalItemDecoration mNormItemDecoration = new NormalItemDecoration(DpToPxConverter.dpToPx(requireContext(), 10));

        mBinding.mRecycleView.addItemDecoration(mNormItemDecoration);

        mAdapter = new LastWatchAdapter(R.layout.rv_item_last_watch);

        // Only taps on the watchingTv child reach the listener below; this fragment adds no
        // handler for taps elsewhere on the row.
        mAdapter.addChildClickViewIds(R.id.watchingTv);

        mAdapter.setOnItemChildClickListener((adapter,view, position) -> {
            // Drops a tap that follows another too quickly, so the player is not opened twice.
            if (NoFastClickUtils.isFastDoubleClick()){
                return;
            }
            RecomObjWrap.RecomObj mRecomObj = (RecomObjWrap.RecomObj) adapter.getItem(position);
            ShortPlayVideoActivity.jumpCurrentActivity(requireActivity(),mRecomObj);
        });

        mBinding.mRecycleView.setAdapter(mAdapter);

        // Shown whenever the list is empty, including before the first response arrives.
        mAdapter.setEmptyView(R.layout.layout_empty);

        mAdapter.setNewInstance(mList);

    }

    @Override
    public void recomList(List<RecomObjWrap.RecomObj> objlist, int mLastId) {

    }

    @Override
    public void getFollowist(List<RecomObjWrap.RecomObj> objlist, int mLastId) {

    }

    @Override
    public void getLateList(List<RecomObjWrap.RecomObj> objlist) {

        // Stops the refresh spinner first, so it ends even when no list comes back.
        onStopRefresh();

        // A null result keeps the rows already shown, while a non-null list, even an empty one,
        // replaces them all.
        if (objlist != null){
            mList.clear();
            mList.addAll(objlist);
        }

        if (mAdapter != null){
            mAdapter.setList(mList);
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mImpl.requestLateList();
    }

    private void onStopRefresh(){

        // Returns early when there is no binding, so no view is touched once it is gone.
        if (mBinding == null){
            return;
        }

        mBinding.mRefreshLayout.finishRefresh();
        mBinding.mRefreshLayout.finishLoadMore();

    }

}
