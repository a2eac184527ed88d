/*
 * Shows a two-column grid with 10dp spacing, filled by HomeVideoAdapter from a fixed list of 20
 * strings built in memory. Nothing is fetched, no refresh is wired up, and initEvent adds no
 * handlers.
 */
package com.tv.detv.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tv.detv.adapter.HomeVideoAdapter;
import com.tv.detv.base.BaseFragment;
import com.tv.detv.databinding.FragmentZjRecordBinding;
import com.tv.detv.util.DpToPxConverter;
import com.tv.detv.view.GridDiarySpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ZPlayRecordFragment extends BaseFragment<FragmentZjRecordBinding> {

    private HomeVideoAdapter mAdapter;

    private List<String> mList;

    @Override
    protected FragmentZjRecordBinding bindingInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentZjRecordBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initData() {

        initRecycleView();

    }

    private void initRecycleView(){

        mList = new ArrayList<>();

        // Builds the 20 entries "i0" through "i19". The adapter is given this list and its size
        // sets how many cells the grid shows.
        for (int i=0; i<20;i++){
            mList.add("i"+i);
        }

        GridLayoutManager mGrid = new GridLayoutManager(requireContext(),2);

        mBinding.mRecyclerView.setLayoutManager(mGrid);

        // The span of 2 matches the GridLayoutManager, and 10dp is converted to pixels for the
        // screen density.
        GridDiarySpacingItemDecoration mSpacingDecoration = new GridDiarySpacingItemDecoration(2,DpToPxConverter.dpToPx(requireContext(),10),false,true);

        mBinding.mRecyclerView.addItemDecoration(mSpacingDecoration);

        // The adapter takes the context and the full list at construction and needs no later data
        // call.
        mAdapter = new HomeVideoAdapter(requireContext(),mList);

        mBinding.mRecyclerView.setAdapter(mAdapter);


    }

    @Override
    protected void initEvent() {

    }

}
