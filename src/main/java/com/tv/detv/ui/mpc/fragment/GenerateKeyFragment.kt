/*
 * Shows one of three key-generation states (in progress, succeeded or failed) as an icon and a
 * line of text. The state number travels in the fragment arguments from newInstanse to initView,
 * which passes it to changePageState. Callers can also call changePageState directly to switch the
 * shown state, but only once the view binding exists.
 */
package com.tv.detv.ui.mpc.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.StringUtils
import com.ralrotia.baselib.BaseLazyFragment
import com.tv.detv.R
import com.tv.detv.databinding.FragmentGenrateKeyBinding
import com.tv.detv.module.vm.MPCViewModel

class GenerateKeyFragment : BaseLazyFragment<FragmentGenrateKeyBinding>() {
    private val mViewModel by activityViewModels<MPCViewModel>()
    /**
     * Last state given to changePageState; it stays 1 until the arguments are read.
     */
    private var mState = 1

    override fun bindingInflater(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentGenrateKeyBinding {
        return FragmentGenrateKeyBinding.inflate(inflater, container, false)
    }

    override fun configStatusBar() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so the fallback 1 applies only when arguments
        // are null. A bundle without "state" yields 0, for which changePageState shows nothing.
        mState = arguments?.getInt("state") ?: 1
        changePageState(mState)
    }

    override fun initData() {

    }

    override fun initEvent() {

    }

    fun changePageState(state: Int) {
        mState = state
        // Any value other than 1, 2 or 3 leaves the icon and text as they were, but mState is
        // still updated.
        when (state) {
            1 -> {
                mBinding.ivState.setImageResource(R.drawable.ic_key_genrating)
                mBinding.tvState.text =
                    StringUtils.getString(com.tv.detv.R.string.str_mpc_key_genrating)
            }

            2 -> {
                mBinding.ivState.setImageResource(R.drawable.ic_genrate_key_succeed)
                mBinding.tvState.text =
                    StringUtils.getString(R.string.str_mpc_key_genrated)
            }

            3 -> {
                mBinding.ivState.setImageResource(R.drawable.ic_genrate_key_failed)
                mBinding.tvState.text =
                    StringUtils.getString(R.string.str_mpc_key_genrate_error)
            }
        }
    }

    companion object {
        fun newInstanse(context: Context, state: Int): GenerateKeyFragment {
            val fragment = GenerateKeyFragment()
            // The state lives in the arguments bundle, so it survives fragment recreation.
            fragment.arguments = bundleOf(
                "state" to state
            )
            return fragment
        }
    }
}
