/*
 * Shows the user's followed short plays in a three-column grid with pull-to-refresh and load-more
 * paging. ShortPlayImpl receives this fragment as its callback, and requestFollwist answers in
 * getFollowist. The first page is requested in initData, after the grid and adapter exist. pageNo
 * is shared by onRefresh, which resets it to 1, and onLoadMore, which advances it. getFollowist
 * clears the list for page 1 and appends later pages.
 */
package com.tv.detv.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tv.detv.R;
import com.tv.detv.adapter.playshort.ShortPlayDjAdapter;
import com.tv.detv.base.BaseFragment;
import com.tv.detv.databinding.FragmentShortZjBinding;
import com.tv.detv.module_im.bean.RecomObjWrap;
import com.tv.detv.module_person_home.impl.ShortPlayImpl;
import com.tv.detv.module_person_home.inner.ShortPlayResultInterface;
import com.tv.detv.module_player.view.dj.ShortPlayVideoActivity;
import com.tv.detv.util.DpToPxConverter;
import com.tv.detv.util.NoFastClickUtils;
import com.tv.detv.view.GridDiarySpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ShortZhuJuFragment  extends BaseFragment<FragmentShortZjBinding>implements ShortPlayResultInterface,
        OnRefreshListener, OnLoadMoreListener{

    private List<RecomObjWrap.RecomObj> mList;

    private ShortPlayDjAdapter mAdapter = null;

    private ShortPlayImpl mImpl = null;

    /**
     * Page last requested; it starts at 1 and follows refresh and load-more.
     */
    private int pageNo = 1;

    @Override
    protected FragmentShortZjBinding bindingInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentShortZjBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initData() {

        mBinding.mRefreshLayout.setOnRefreshListener(this);

        mBinding.mRefreshLayout.setOnLoadMoreListener(this);

        mImpl = new ShortPlayImpl(this);

        initRecycleView();

        // The request follows initRecycleView, so mList and mAdapter are ready for getFollowist.
        // Only the page number is sent, with no page size.
        mImpl.requestFollwist(pageNo);
    }

    @Override
    protected void initEvent() {

    }

    private void initRecycleView(){

        mList = new ArrayList<>();

        GridLayoutManager mGridLayout = new GridLayoutManager(requireContext(),3);

        // Three columns with 12dp spacing, matching the span of the grid layout above.
        GridDiarySpacingItemDecoration mSpacingDecoration = new GridDiarySpacingItemDecoration(3,DpToPxConverter.dpToPx(requireContext(),12),false,true);

        mBinding.mRecycleView.addItemDecoration(mSpacingDecoration);

        mBinding.mRecycleView.setLayoutManager(mGridLayout);

        mAdapter = new ShortPlayDjAdapter(R.layout.rv_item_short_play);

        mBinding.mRecycleView.setAdapter(mAdapter);

        mAdapter.setEmptyView(R.layout.layout_empty);

        mAdapter.setNewInstance(mList);

        // The fast-click guard stops a double tap from opening the player twice.
        mAdapter.setOnItemClickListener((adapter,view, position) -> {

            if (NoFastClickUtils.isFastDoubleClick()){
                return;
            }

            RecomObjWrap.RecomObj mRecomObj = (RecomObjWrap.RecomObj) adapter.getItem(position);

            ShortPlayVideoActivity.jumpCurrentActivity(requireActivity(),mRecomObj);

        });

    }

    @Override
    public void recomList(List<RecomObjWrap.RecomObj> objlist, int mLastId) {

    }

    @Override
    public void getFollowist(List<RecomObjWrap.RecomObj> objects, int mLastId) {

        // Stops both spinners first, whatever the result holds.
        onStopRefresh();

        // A null or empty page changes nothing, so the rows already shown stay in place.
        if (objects != null && !objects.isEmpty()){

            // The second argument acts as the page number. Page 1 clears the list before adding,
            // so a refresh replaces the rows, and later pages add to them.
            if (mLastId == 1){
                mList.clear();
            }

            mList.addAll(objects);

            if (mAdapter != null){
                mAdapter.setList(mList);
            }

        }

    }

    @Override
    public void getLateList(List<RecomObjWrap.RecomObj> objlist) {

    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances first, then requests. After the initial page 1, the first load-more asks for
        // page 2.
        pageNo ++;
        mImpl.requestFollwist(pageNo);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        mImpl.requestFollwist(pageNo);
    }

    private void onStopRefresh(){

        // Returns early without a binding, so no view is touched after it is gone.
        if (mBinding == null){
            return;
        }

        mBinding.mRefreshLayout.finishRefresh();
        mBinding.mRefreshLayout.finishLoadMore();

    }

}
