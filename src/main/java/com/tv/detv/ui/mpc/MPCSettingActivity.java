/*
 * Settings screen that only inflates its layout and attaches the title bar; its data and event
 * setup are empty, so it shows static content with no handlers.
 */
package com.tv.detv.ui.mpc;

import android.os.Bundle;

import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcQbSetBinding;

public class MPCSettingActivity extends BaseActivity<AcQbSetBinding> {

    @Override
    protected AcQbSetBinding getViewBinding() {
        return AcQbSetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar(mBinding.tbTitle);
    }
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }
}
