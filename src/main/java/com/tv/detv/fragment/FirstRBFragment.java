/*
 * Shows a two-column grid of twenty placeholder strings, "i0" to "i19", through HomeVideoAdapter,
 * with a 10 dp spacing decoration between cells.
 */
package com.tv.detv.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tv.detv.adapter.HomeVideoAdapter;
import com.tv.detv.base.BaseFragment;
import com.tv.detv.databinding.FragmentHVideoBinding;
import com.tv.detv.util.DpToPxConverter;
import com.tv.detv.view.GridDiarySpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FirstRBFragment extends BaseFragment<FragmentHVideoBinding> {
    private HomeVideoAdapter mAdapter;
    private List<String> mList;

    @Override
    protected void initData() {
        initRecycleView();
    }

    private void initRecycleView() {
        // The list is rebuilt from scratch each time this runs, so the grid always starts with
        // exactly twenty items.
        mList = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            mList.add("i" + i);
        }
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        mBinding.mRecyclerView.setLayoutManager(layoutManager);
        // The first argument repeats the span count of 2 given to the layout manager, and the 10
        // dp gap is converted to pixels for the current screen density.
        mBinding.mRecyclerView.addItemDecoration(new GridDiarySpacingItemDecoration(2, DpToPxConverter.dpToPx(requireContext(),10),false,true));
        mAdapter = new HomeVideoAdapter(requireContext(), mList);
        mBinding.mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected FragmentHVideoBinding bindingInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentHVideoBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initEvent() {

    }
}
