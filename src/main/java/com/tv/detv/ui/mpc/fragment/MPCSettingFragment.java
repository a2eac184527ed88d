/*
 * Settings screen: it inflates the AcQbSetBinding layout, uses its tbTitle as the title bar,
 * closes the host activity when ivMpcBack is clicked, and puts a BackKeyDataFragment, built with
 * the arguments 6 and false, into its fragmentContainer.
 */
package com.tv.detv.ui.mpc.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tv.detv.R;
import com.tv.detv.base.BaseFragment;
import com.tv.detv.databinding.AcQbSetBinding;

public class MPCSettingFragment extends BaseFragment<AcQbSetBinding> {
    @Override
    protected AcQbSetBinding bindingInflater(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves the fragment machinery to attach the root view; true would add it
        // to container a second time.
        return AcQbSetBinding.inflate(inflater,container,false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        changeFragment(BackKeyDataFragment.Companion.newInstanse(requireContext(), 6, false));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar(mBinding.tbTitle);
    }

    @Override
    protected void initEvent() {
        mBinding.ivMpcBack.setOnClickListener(view -> {
            // getActivity() is null when the fragment is detached, so this relies on the click
            // arriving while attached.
            getActivity().finish();
        });

    }

    private void changeFragment(Fragment target) {
        // commitAllowingStateLoss lets the replace run even after state was saved; the change can
        // then be lost when state is restored.
        getChildFragmentManager().beginTransaction().replace(R.id.fragmentContainer, target).commitAllowingStateLoss();
    }
}
