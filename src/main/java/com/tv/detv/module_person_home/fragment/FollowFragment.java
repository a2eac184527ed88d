/*
 * Shows a paged list of the users being followed, with pull-to-refresh and load-more, and keeps
 * the screen on while the view exists. initData sets the window flag, builds the list and adapter,
 * and fetches page one. onRefresh resets pageNo to 1 and onLoadMore advances it, and both call
 * getFollowList, which parses the JSON reply into mList and redraws. finishRefresh stops both
 * indicators whether the request succeeds or fails. A non-zero reply code or a failure rolls
 * pageNo back. Tapping the follow-state view toggles the entry's attention state, and tapping the
 * avatar opens that user's home page.
 */
package com.tv.detv.module_person_home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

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
import com.tv.detv.databinding.FragmentFollowBinding;
import com.tv.detv.module_person_home.activity.PersonHomeActivity;
import com.tv.detv.module_person_home.adapter.FollowAdapter;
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
 * 我关注的
 */
public class FollowFragment  extends BaseFragment<FragmentFollowBinding> implements OnRefreshListener, OnLoadMoreListener {
    private FollowAdapter mAdapter;
    /**
     * Shared by the adapter and the click handler, and only usable after initRecycleView creates
     * it.
     */
    private List<FollowOBj.DataDTO> mList;
    /**
     * One-based page number; while it is 1 a successful reply replaces the list, and larger values
     * append to it.
     */
    private int pageNo = 1;

    @Override
    protected FragmentFollowBinding bindingInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentFollowBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // Keeps the screen on for the whole host window. The flag is cleared in onDestroyView.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initRecycleView();
        getFollowList();
    }

    @Override
    public void onDestroyView() {
        // The flag applies to the whole activity window, so without clearing it the screen would
        // stay on after this view is gone.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroyView();
    }

    private void initRecycleView() {
        mList = new ArrayList<>();
        mBinding.mRefreshLayout.setOnRefreshListener(this);
        mBinding.mRefreshLayout.setOnLoadMoreListener(this);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        mBinding.mRecyclerView.addItemDecoration(new NormalItemDecoration(DpToPxConverter.dpToPx(requireContext(),10)));
        mAdapter = new FollowAdapter(R.layout.item_follow_layout);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty);
        // The adapter works on mList itself, so the positions it reports index the same entries in
        // mList.
        mAdapter.setNewInstance(mList);
        mAdapter.addChildClickViewIds(R.id.tvFollowAttentionState,R.id.ivFollowHead);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FollowOBj.DataDTO datalist = mList.get(position);
            // Taps arriving too quickly in a row are ignored, before any request or navigation
            // starts.
            if (NoFastClickUtils.isFastDoubleClick()) return;

            if (datalist == null) return;
            if(view.getId() == R.id.tvFollowAttentionState){
                new FollowUserImpl(requireContext(), followed -> {
                    // Attention state 1 becomes 0, and any other value becomes 1, and then the
                    // list is redrawn.
                    if(datalist.getAttentionState() == 1)mList.get(position).setAttentionState(0);
                    else mList.get(position).setAttentionState(1);
                    notifyCurrentList();
                },datalist.getUid());
            }else if(view.getId() == R.id.ivFollowHead) {
                PersonHomeActivity.jumpPersonHomeActivity(requireContext(), datalist.getUid());
            }

        });

    }


    //获取关注列表
    public void getFollowList() {
        Observable<String> observable = HttpManager.get()
                .getApiService(ApiUcService.class)
                .getFollowList(RequestUtil.getHeaders(), pageNo);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The indicators are stopped before parsing, so they also stop when the reply
                    // is null or parsing throws.
                    finishRefresh();
                    FollowOBj followObj = new Gson().fromJson(result, FollowOBj.class);
                    if (followObj == null) return;
                    if (followObj.getCode() == 0) {
                        // Page 1 clears old rows so a refresh replaces the list; for example,
                        // after pages 1 and 2 of 20 each, a refresh leaves 20 rows.
                        if (pageNo == 1) {
                            mList.clear();
                        }
                        if (followObj.getData() != null)
                            mList.addAll(followObj.getData());
                        notifyCurrentList();
                    } else if (pageNo > 1) {
                        pageNo--;
                    }
                } catch (JsonSyntaxException e) {
                    // Parse errors are only logged, so the list keeps its previous contents.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                finishRefresh();
                // A failed load-more steps pageNo back so the same page is asked for next time; a
                // failed refresh leaves pageNo at 1.
                if (pageNo > 1) pageNo--;
            }

        });
    }

    private void finishRefresh() {
        // Callbacks can come back while the binding is null, and the layout is then left alone.
        if (mBinding == null) return;
        mBinding.mRefreshLayout.finishLoadMore();
        mBinding.mRefreshLayout.finishRefresh();
    }


    @Override
    protected void configStatusBar() {

    }

    private void notifyCurrentList() {
        // The null check guards against a redraw before initRecycleView has created the adapter.
        if (mAdapter != null)
            mAdapter.setList(mList);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, and the callbacks undo this if that page cannot
        // be loaded.
        pageNo++;
        getFollowList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next successful reply clear mList before adding rows.
        pageNo = 1;
        getFollowList();
    }
}
