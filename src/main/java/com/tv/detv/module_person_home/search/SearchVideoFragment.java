/*
 * Shows paged video search results in a two-column pull-to-refresh grid and opens the video player
 * at the tapped position. initView builds the grid and shows the loading indicator, initData
 * issues the first request, and initEvent attaches the click listener. getUserVideo fetches each
 * page for the current search text, appends the results to videoList and also stores them in a
 * local database under currentType. On page 1 it first wipes both the list and that type's stored
 * rows. The player receives only currentType and a position, and onDestroyView deletes that type's
 * stored rows.
 */
package com.tv.detv.module_person_home.search;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tv.detv.R;
import com.tv.detv.api.HttpVideoService;
import com.tv.detv.base.BaseFragment;
import com.tv.detv.dao.SqlDBHelper;
import com.tv.detv.dao.VideoDao;
import com.tv.detv.databinding.FragmentSearchVideoBinding;
import com.tv.detv.module_person_home.adapter.VideoAdapter;
import com.tv.detv.module_video.activity.VideoListPlayerActivity;
import com.tv.detv.module_video.bean.HotVideo;
import com.tv.detv.module_video.bean.VideoInfoBean;
import com.tv.detv.util.LKScreenUtil;
import com.tv.detv.view.GridSpacingItemDecoration;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SearchVideoFragment extends BaseFragment<FragmentSearchVideoBinding> implements OnRefreshListener, OnLoadMoreListener {
    private ArrayList<VideoInfoBean> videoList;
    private VideoAdapter mAdapter;
    /**
     * Page of the latest request, starting at 1; raised by load-more, reset by refresh or a new
     * search, and stepped back after a failed load-more.
     */
    public int page = 1;
    private String searchStr;
    /**
     * Key under which results are cached in the database and which is passed to the player; it is
     * not part of the server query.
     */
    private String currentType;

    public SearchVideoFragment() {

    }

    public SearchVideoFragment(String searchStr, String currentType) {
        this.searchStr = searchStr;
        this.currentType = currentType;
    }

    /**
     * Restarts from page 1 with new search text under the same type, so the next success clears
     * both the old list and its cached rows.
     */
    public void searchNew(String searchStr) {
        this.searchStr = searchStr;
        page = 1;
        showLoading();
        getUserVideo(currentType);
    }

    @Override
    protected FragmentSearchVideoBinding bindingInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentSearchVideoBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initRecycleView();
        showLoading();
    }

    @Override
    protected void initData() {
        getUserVideo(currentType);
    }

    @Override
    protected void configStatusBar() {
    }

    @Override
    protected void initEvent() {
        // Relies on initView having already created mAdapter. The position sent is the row index
        // in videoList, which follows the same order in which rows were inserted into the database
        // for this type.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.setClass(requireContext(), VideoListPlayerActivity.class);
            intent.putExtra("INTENT_JUMP_VIDEO_TYPE", currentType);
            intent.putExtra("INTENT_JUMP_VIDEO_POS", position);
            intent.putExtra("INTENT_JUMP_SHOW_MORE", false);
            startActivity(intent);
        });
    }

    private void initRecycleView() {
        videoList = new ArrayList<>();
        mBinding.mRefreshLayout.setOnRefreshListener(this);
        mBinding.mRefreshLayout.setOnLoadMoreListener(this);
        mAdapter = new VideoAdapter(R.layout.item_person_video, false);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.mRecyclerView.setLayoutManager(manager);
        // Spacing values are given in dp and converted to pixels for the current screen.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(LKScreenUtil.dp2px(10f), LKScreenUtil.dp2px(13f), LKScreenUtil.dp2px(9f), false, false);
        mBinding.mRecyclerView.addItemDecoration(gridSpacingItemDecoration);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty);
        mAdapter.setNewInstance(videoList);
    }

    private void notifyCurrentList() {
        if (null != mAdapter) {
            mAdapter.setList(videoList);
        }
    }

    private void getUserVideo(String everyPageType) {
        Observable<String> observable = HttpManager.get().getApiService(HttpVideoService.class)
                .searchVideoList(RequestUtil.getHeaders(), searchStr, page);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String o) {
                stopRefresh();
                try {
                    HotVideo bean = new Gson().fromJson(o, HotVideo.class);
                    if (null == bean) {
                        return;
                    }
                    if (bean.getCode() == 0) {
                        // On page 1 this clears the list and removes this type's cached rows so
                        // the cache matches the new result set. It also resets the no-more-data
                        // flag so load-more works again after an earlier end was reached.
                        if (page == 1) {
                            videoList.clear();
                            VideoDao.delVideoInfoByType(everyPageType);
                            mBinding.mRefreshLayout.setNoMoreData(false);
                        }
                        List<VideoInfoBean> dataList = bean.getData();
                        if (null != dataList) {
                            try {
                                // Cache the results locally so the player screen can page through them
                                SQLiteDatabase mSqlInstance = SqlDBHelper.getInstance(Utils.getApp()).getWritableDatabase();
                                // Each item gets a fresh random UUID before it is stored, and it
                                // is appended to videoList in the same loop, so the list and the
                                // cache receive the same items in the same order. If an insert
                                // throws, the items already appended stay in the list.
                                for (int i = 0; i < dataList.size(); i++) {
                                    VideoInfoBean objData = dataList.get(i);
                                    objData.setUuId(UUID.randomUUID().toString());
                                    VideoDao.insertVideoInfoByOBj(mSqlInstance, objData, everyPageType);
                                    videoList.add(objData);
                                }
                                VideoDao.closeDb(mSqlInstance);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Runs even when dataList is null, in which case the adapter is refreshed
                        // with the unchanged list.
                        notifyCurrentList();
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                // Steps back the load-more increment so a retry requests the same page: a failed
                // page 4 returns page to 3, and page 1 stays 1.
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
        getUserVideo(currentType);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page = page + 1;
        getUserVideo(currentType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Removes this type's cached rows when the view goes away; any error is only logged.
            VideoDao.delVideoInfoByType(currentType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopRefresh() {
        // Returns early if the binding is already null when a callback arrives.
        if (null == mBinding)
            return;
        mBinding.mRefreshLayout.finishRefresh();
        mBinding.mRefreshLayout.finishLoadMore();
        finishLoading();
    }

}
