/*
 * Lists one user's favorite videos in a two-column grid, loading them a page at a time as the user
 * scrolls to the end. Each page from getVideoFavoriteList is appended to videoList, which the
 * adapter shares, and is also written to the local video table under currentType. Loading page 1
 * first clears both the list and the table. Tapping a video opens VideoListPlayerActivity with
 * that type and the tapped position. Videos deleted elsewhere come back through onActivityResult
 * as comma-separated ids and are removed from the grid, and the cached rows for the type are
 * deleted in onDestroy.
 */
package com.tv.detv.module_person_home.fragment;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tv.detv.R;
import com.tv.detv.api.HttpVideoService;
import com.tv.detv.base.BaseFragment;
import com.tv.detv.dao.SqlDBHelper;
import com.tv.detv.dao.VideoDao;
import com.tv.detv.databinding.FragmentZuopinBinding;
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

public class CollectionFragment extends BaseFragment<FragmentZuopinBinding> implements OnLoadMoreListener {
    /**
     * 1-based number of the last page requested. onLoadMore raises it before the request, and a
     * failed or rejected request lowers it again.
     */
    public int page = 1;
    /**
     * Key under which the loaded videos are stored in, and deleted from, the local table.
     */
    private String currentType;
    private String userId;
    /**
     * Created in initRecycleView and handed to the adapter, so after a notify the grid shows
     * exactly this list.
     */
    private ArrayList<VideoInfoBean> videoList;
    private VideoAdapter mAdapter;

    public CollectionFragment() {
    }

    /**
     * userId and currentType come through this constructor, which also keeps them in the
     * arguments; a fragment the system re-creates with the no-argument constructor reads them
     * back in initData.
     */
    public CollectionFragment(String userId, String currentType) {
        this.userId = userId;
        this.currentType = currentType;
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putString("currentType", currentType);
        setArguments(args);
    }

    @Override
    protected FragmentZuopinBinding bindingInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentZuopinBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
            currentType = getArguments().getString("currentType");
        }
        initRecycleView();
        getVideoFavoriteList(currentType);
    }

    private void initRecycleView() {
        videoList = new ArrayList<>();
        // Pull-to-refresh is turned off; page 1 is reloaded only through onRefreshData.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setOnLoadMoreListener(this);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);//设置为垂直方向
        mBinding.recyclerView.setLayoutManager(layoutManager);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(LKScreenUtil.dp2px(10), LKScreenUtil.dp2px(13), LKScreenUtil.dp2px(9), false, false);
        mBinding.recyclerView.addItemDecoration(decoration);
        mAdapter = new VideoAdapter(R.layout.item_person_video, false);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty);
        mAdapter.setNewInstance(videoList);
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener((QuickAdapter, View, position) -> {
                Intent intent = new Intent();
                intent.setClass(requireContext(), VideoListPlayerActivity.class);
                // The player receives the type and the position, not the videos themselves.
                intent.putExtra("INTENT_JUMP_VIDEO_TYPE", currentType);
                intent.putExtra("INTENT_JUMP_VIDEO_POS", position);
                intent.putExtra("INTENT_JUMP_SHOW_MORE", false);
                startActivity(intent);
            });
        }
    }

    /**
     * Requests page `page` of userId's favorites, with everyPageType as the table key for the
     * local cache. The mBinding null check returns early when the view is already gone by the time
     * the response arrives.
     */
    private void getVideoFavoriteList(String everyPageType) {
        Observable<String> observable = HttpManager.get().getApiService(HttpVideoService.class).getVideoFavoriteList(RequestUtil.getHeaders(), userId, page);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    if (mBinding == null) {
                        return;
                    }
                    mBinding.refreshLayout.finishRefresh();
                    mBinding.refreshLayout.finishLoadMore();
                    HotVideo playVideo = new Gson().fromJson(result, HotVideo.class);
                    if (playVideo == null) {
                        return;
                    }
                    if (playVideo.getCode() == 0) {
                        // A first page replaces everything: the list, the cached rows for this
                        // type and the no-more-data flag.
                        if (page == 1) {
                            videoList.clear();
                            VideoDao.delVideoInfoByType(everyPageType);
                            mBinding.refreshLayout.setNoMoreData(false);
                        }
                        List<VideoInfoBean> videoListBean = playVideo.getData();
                        if (videoListBean != null) {
                            // An exception inside this block stops the loop, so the rest of that
                            // page is neither saved nor listed.
                            try {
                                SQLiteDatabase db = SqlDBHelper.getInstance(Utils.getApp()).getWritableDatabase();
                                for (int j = 0; j < videoListBean.size(); j++) {
                                    VideoInfoBean video = videoListBean.get(j);
                                    // Each video gets a fresh random UUID, and this is the id
                                    // matched in deleteRefreshData.
                                    video.setUuId(UUID.randomUUID().toString());
                                    //保存视频列表到数据库
                                    VideoDao.insertVideoInfoByOBj(db, video, everyPageType);
                                    videoList.add(video);
                                }
                                VideoDao.closeDb(db);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }

                        }
                        notifyCurrentList();
                    } else {
                        // Example: if a load of page 3 returns a non-zero code, page steps back to
                        // 2, so the next load more asks for page 3 again.
                        if (page > 1) page--;
                        ToastUtils.showShort(playVideo.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mBinding == null) {
                    return;
                }
                // This stops the load-more spinner even when onSuccess returned early.
                mBinding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (page > 1) page--;
            }
        });
    }

    private void notifyCurrentList() {
        if (mAdapter != null) {
            mAdapter.setList(videoList);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request is sent and stepped back if the request fails.
        // onRefreshData sets it back to 1.
        page++;
        getVideoFavoriteList(currentType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Deleted ids are read only when request 102 comes back with result 103 and a data intent.
        if (requestCode == 102 && resultCode == 103 && data != null) {
            String idStr = data.getStringExtra("INTENT_DELETE_MINE_VIDEO_ID_ARRAY");
            if (TextUtils.isEmpty(idStr)) {
                return;
            }
            deleteRefreshData(idStr);
        }
    }

    /**
     * 数据变动刷新列表
     *
     * @param idArray 需要删除的视频ID，逗号分隔
     */
    private void deleteRefreshData(String idArray) {
        // Each non-empty id removes at most the first video with that UUID. The break also keeps
        // the loop from reading past an index that the removal has shifted. Example: "u1,,u3"
        // skips the empty middle entry, and ids not in the list are ignored.
        String[] idStr = idArray.split(",");
        for (String str : idStr) {
            if (!TextUtils.isEmpty(str)) {
                for (int j = 0; j < videoList.size(); j++) {
                    if (str.equals(videoList.get(j).getUuId())) {
                        videoList.remove(videoList.get(j));
                        break;
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    public void onRefreshData() {
        // Starting again from page 1 clears the list and the cached rows in getVideoFavoriteList.
        page = 1;
        getVideoFavoriteList(currentType);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Removes this type's cached videos when the fragment is destroyed; any error is only
            // printed.
            VideoDao.delVideoInfoByType(currentType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
