/*
 * Hosts the MPC key backup screen, or remote restore, depending on a flag. It reads the wallet
 * bean and the recover flag lazily from the launching Intent, picks the title bar text from the
 * flag, posts the wallet into the activity-scoped MPCViewModel and then shows BackKeyDataFragment
 * in the container. jump builds the Intent with the same extra keys, so those keys must stay in
 * step.
 */
package com.tv.detv.ui.mpc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.ralrotia.baselib.BaseActivity
import com.tv.detv.R
import com.tv.detv.databinding.ActivityMpcBackUpBinding
import com.tv.detv.module.MPCAddressBean
import com.tv.detv.module.vm.MPCViewModel
import com.tv.detv.ui.mpc.fragment.BackKeyDataFragment

/**
 * MPC key backup, or remote restore when started with isRecover
 */
class MPCBackUpActivity : BaseActivity<ActivityMpcBackUpBinding>() {

    private val mViewModel by viewModels<MPCViewModel>()
    /**
     * This is null when jump was called without a wallet, and that null is still posted to mpcKey.
     */
    private val mWallectInfo by lazy { intent.getParcelableExtra<MPCAddressBean>("wallectInfo") }
    /**
     * A missing extra gives false, which selects the backup title.
     */
    private val mIsRecover by lazy { intent.getBooleanExtra("isRecover", false) }

    override fun getViewBinding() = ActivityMpcBackUpBinding.inflate(layoutInflater)
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.titleBar.let { setTitleBar(it) }
        mBinding.titleBar.setTitle(
            getString(if (mIsRecover) R.string.str_mpc_restore_remote else R.string.str_mpc_backup))
    }

    override fun initData(savedInstanceState: Bundle?) {
        // postValue applies the value on the main thread later, not before the fragment
        // transaction below.
        mViewModel.mpcKey.postValue(mWallectInfo)
        changeFragment(BackKeyDataFragment.newInstanse(this, 6, false));
    }

    private fun changeFragment(fragment: Fragment) {
        val fm = supportFragmentManager
        val transaction: FragmentTransaction = fm.beginTransaction()
        // replace drops any fragment already in the container. Allowing state loss lets the commit
        // run after state is saved, but such a commit can be lost on restore.
        transaction.replace(R.id.fragmentContainer, fragment).commitAllowingStateLoss()
    }

    override fun initEvent() {

    }


    companion object {
        fun jump(
            context: Context,
            wallectInfo: MPCAddressBean? = null,
            isRecover: Boolean = false
        ) {
            context.startActivity(Intent(context, MPCBackUpActivity::class.java).apply {
                this.putExtra("wallectInfo", wallectInfo)
                this.putExtra("isRecover", isRecover)
            })
        }
    }

}
