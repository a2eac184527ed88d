/*
 * Fragment that only inflates the AcQbTestBinding layout and leaves its view, data and event hooks
 * with no work of their own.
 */
package com.tv.detv.ui.mpc.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tv.detv.base.BaseFragment;
import com.tv.detv.databinding.AcQbTestBinding;

public class MPCTestFragment extends BaseFragment<AcQbTestBinding> {

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected AcQbTestBinding bindingInflater(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return AcQbTestBinding.inflate(inflater, container, false);
    }



    /**
     * The empty override means BaseFragment's own configStatusBar body never runs for this screen,
     * so the status bar is left as the host activity set it.
     */
    @Override
    protected void configStatusBar() {
    }


}
