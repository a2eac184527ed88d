/*
 * Shows recommended short plays in a three-column grid that loads in pages of 12 through
 * pull-to-refresh and load-more. The fragment passes itself to ShortPlayImpl as the callback, and
 * requestRecomList answers in recomList. pageNo is shared state: onResume and onRefresh reset it
 * to 1, and onLoadMore advances it. recomList resets the list when the page it reports is 1 and
 * otherwise appends. Tapping a cell opens the player, and the channel button opens
 * MyPlayChannelActivity.
 */
package com.tv.detv.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrotia.baselib.constant.UserInfoCache;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tv.detv.R;
import com.tv.detv.activity.MyPlayChannelActivity;
import com.tv.detv.adapter.playshort.ShortPlayDjAdapter;
import com.tv.detv.base.BaseFragment;
import com.tv.detv.databinding.FragmentShortPlayBinding;
import com.tv.detv.module_im.bean.RecomObjWrap;
import com.tv.detv.module_person_home.impl.ShortPlayImpl;
import com.tv.detv.module_person_home.inner.ShortPlayResultInterface;
import com.tv.detv.module_player.view.dj.ShortPlayVideoActivity;
import com.tv.detv.util.DpToPxConverter;
import com.tv.detv.util.NoFastClickUtils;
import com.tv.detv.view.GridDiarySpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ShortPlayFragment extends BaseFragment<FragmentShortPlayBinding>
implements ShortPlayResultInterface, OnRefreshListener, OnLoadMoreListener {

    private List<RecomObjWrap.RecomObj> mList;

    private ShortPlayDjAdapter mAdapter = null;

    private ShortPlayImpl mImpl = null;

    /**
     * Next page to request; it starts at 1 and only onLoadMore raises it.
     */
    private int pageNo = 1;

    /**
     * Number of items asked for per page, sent with every request.
     */
    private int pageSize = 12;


    @Override
    protected FragmentShortPlayBinding bindingInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentShortPlayBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initData() {

        mBinding.mRefreshLayout.setOnRefreshListener(this);

        // Both refresh and load-more are enabled here, unlike the recently watched list.
        mBinding.mRefreshLayout.setOnLoadMoreListener(this);

        // Nothing is requested in initData; the first request comes from onResume once mImpl
        // exists.
        mImpl = new ShortPlayImpl(this);

        initRecycleView();
    }

    @Override
    protected void initEvent() {

        mBinding.myChannelTv.setOnClickListener(view -> {

            if (NoFastClickUtils.isFastDoubleClick()){
                return;
            }

            // Opens the user's own channel screen; the fast-click guard above stops it from
            // opening twice.
            startActivity(new Intent(requireActivity(), MyPlayChannelActivity.class));
        });

    }

    private void initRecycleView(){

        mList = new ArrayList<>();

        GridLayoutManager mGridLayout = new GridLayoutManager(requireContext(),3);

        // Three columns with 12dp spacing, matching the GridLayoutManager span; the two flags are
        // passed unchanged to the decoration.
        GridDiarySpacingItemDecoration mSpacingDecoration = new GridDiarySpacingItemDecoration(3,DpToPxConverter.dpToPx(requireContext(),12),false,true);

        mBinding.mRecycleView.addItemDecoration(mSpacingDecoration);

        mBinding.mRecycleView.setLayoutManager(mGridLayout);

        mAdapter = new ShortPlayDjAdapter(R.layout.rv_item_short_play);

        mBinding.mRecycleView.setAdapter(mAdapter);

        mAdapter.setEmptyView(R.layout.layout_empty);

        // mList becomes the adapter's data, and recomList later fills that same list.
        mAdapter.setNewInstance(mList);

        mAdapter.setOnItemClickListener((adapter,view, position) -> {

            if (NoFastClickUtils.isFastDoubleClick()){
                return;
            }

            RecomObjWrap.RecomObj mRecomObj = (RecomObjWrap.RecomObj) adapter.getItem(position);

            ShortPlayVideoActivity.jumpCurrentActivity(requireActivity(),mRecomObj);

        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Requests only when a user id is cached. It runs on every resume, starting again from
        // page one so the result replaces the rows.
        if (!TextUtils.isEmpty(UserInfoCache.getUserId())){
            pageNo = 1;
            mImpl.requestRecomList(pageNo,pageSize);
        }

    }

    @Override
    public void recomList(List<RecomObjWrap.RecomObj> objects, int mLastId) {

        // Finishes both refresh and load-more, because the layout reports no result separately for
        // each.
        onStopRefresh();

        // A null or empty page leaves the shown rows alone, so an empty page after the last stops
        // growth without clearing the grid.
        if (objects != null && !objects.isEmpty()){

            // The second argument is treated as the page number. Page 1 replaces the rows and
            // later pages append: 12 items on page 1, then 12 on page 2, gives 24 rows.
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
    public void getFollowist(List<RecomObjWrap.RecomObj> objects, int mLastId) {

    }

    @Override
    public void getLateList(List<RecomObjWrap.RecomObj> objlist) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request is made. After a refresh to page 1, the first
        // load-more asks for page 2.
        pageNo ++;
        mImpl.requestRecomList(pageNo,pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes recomList clear the old rows when the answer comes back.
        pageNo = 1;
        mImpl.requestRecomList(pageNo,pageSize);
    }

    private void onStopRefresh(){

        // Returns early when the binding is gone, so a late response touches no view.
        if (mBinding == null){
            return;
        }

        mBinding.mRefreshLayout.finishRefresh();
        mBinding.mRefreshLayout.finishLoadMore();

    }

}
