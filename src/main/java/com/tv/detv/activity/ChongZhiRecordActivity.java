/*
 * Shows a vertical list of 20 copies of one fixed string, with 10dp spacing between rows, and
 * closes when the back icon is tapped.
 */
package com.tv.detv.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tv.detv.adapter.CZRecordAdapter;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcCzRecordBinding;
import com.tv.detv.util.DpToPxConverter;
import com.tv.detv.view.NormalItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ChongZhiRecordActivity extends BaseActivity<AcCzRecordBinding> {

    private CZRecordAdapter mAdapter;
    private List<String> mList;
    @Override
    protected AcCzRecordBinding getViewBinding() {
        return AcCzRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setXyDesc();
        initRecycleView();
    }

    @Override
    protected void initEvent() {
        mBinding.ivBack.setOnClickListener((view) ->{
            finish();
        });
    }

    private void initRecycleView() {
        mList = new ArrayList<>();
        // The list is filled before the adapter is built, because CZRecordAdapter takes the list
        // in its constructor.
        for (int i = 0; i < 20; i++){
            mList.add("jjjjjjj");
        }

        // DpToPxConverter turns 10dp into pixels for this screen, so the gap looks the same across
        // densities.
        NormalItemDecoration normalItemDecoration = new NormalItemDecoration(DpToPxConverter.dpToPx(this, 10));//线性布局分割线
        mBinding.mRecyclerView.addItemDecoration(normalItemDecoration);


        // A vertical LinearLayoutManager makes the decoration's gap fall between stacked rows.
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CZRecordAdapter(this, mList);
        mBinding.mRecyclerView.setAdapter(mAdapter);
    }

    private void setXyDesc() {
    }

}
