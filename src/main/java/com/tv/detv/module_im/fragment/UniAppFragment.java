/*
 * Lists program entries in a pull-to-refresh grid and starts the tapped entry through UNiApp.
 * initView sets up the refresh layout and the adapter, initData fetches the list once, and each
 * pull fetches again through requestGetData, which swaps in the new list and ends the refresh when
 * its callback runs. The search bar opens the program search screen and the title bar's right
 * action opens ProgramActivity.
 */
package com.tv.detv.module_im.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chat.uikit.fragment.ProgramModel;
import com.chat.uikit.ui.adapter.ProgramBoxGridAdapter;
import com.chat.uikit.ui.program.ProgramActivity;
import com.chat.uikit.ui.program.ProgramSearchActivity;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tv.detv.base.BaseFragment;
import com.tv.detv.databinding.FragmentProgramBinding;
import com.uni.unilib.UNiApp;
import com.uni.unilib.bean.ProgramEntity;

public class UniAppFragment extends BaseFragment<FragmentProgramBinding> implements OnRefreshListener, OnLoadMoreListener {

    private int editType = 0; //是否编辑
    private ProgramBoxGridAdapter mAdapter;

    @Override
    protected FragmentProgramBinding bindingInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentProgramBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar(mBinding.titleBar);
        initRefreshView();
        initRV();
    }

    private void initRefreshView() {
        // Only pull-to-refresh is enabled; load-more stays off, which matches the empty
        // onLoadMore.
        mBinding.mRefreshLayout.setEnableRefresh(true);
        mBinding.mRefreshLayout.setEnableLoadMore(false);
        mBinding.mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            requestGetData();
        });
    }

    /**
     * The callback dereferences mAdapter, so initRV must have run before any request is made.
     */
    private void requestGetData() {
        ProgramModel.Companion.get().requestGetProgramList(list -> {
           // A null result keeps the items already shown; an empty one clears the list.
           if (list != null) {
               mAdapter.setNewInstance(list);
           }
            // Runs whether or not a list arrived, so the refresh indicator stops even when the
            // fetch yields null.
            mBinding.mRefreshLayout.finishRefresh();
            // The callback is a Kotlin function type, so the Java lambda returns null in place of
            // Unit; the empty callback passed to start does the same.
            return null;
        });
    }

    private void initRV() {
        mAdapter = new ProgramBoxGridAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data, which is the last list received.
            ProgramEntity entity = mAdapter.getData().get(position);
            UNiApp.Companion.getInstance().start(requireContext(), entity, () -> null);
        });
    }


    @Override
    protected void initData() {
        requestGetData();
    }

    @Override
    protected void initEvent() {
        mBinding.blSearch.setOnClickListener(v -> ProgramSearchActivity.Companion.jump(requireContext()));
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        ProgramActivity.Companion.jump(requireContext());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestGetData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    //停止刷新
    private void onStopRefresh() {
        if (mBinding == null) {
            return;
        }
        mBinding.mRefreshLayout.finishRefresh();
        mBinding.mRefreshLayout.finishLoadMore();
    }
}
