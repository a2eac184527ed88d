/*
 * Inflates the home-shop layout binding for BaseFragment; its data and event hooks, including
 * initViewPager, do nothing beyond that.
 */
package com.tv.detv.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tv.detv.base.BaseFragment;
import com.tv.detv.databinding.FragmentHomeShopBinding;

public class TestFragment extends BaseFragment<FragmentHomeShopBinding>{

    @Override
    protected FragmentHomeShopBinding bindingInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentHomeShopBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initData() {

        initViewPager();
    }

    @Override
    protected void initEvent() {

    }

    private void initViewPager(){


    }

}
