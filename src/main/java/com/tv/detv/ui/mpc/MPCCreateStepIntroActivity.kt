/*
 * Shows the creation steps before an MPC wallet is made. The next-step button closes any open
 * MPCFirstWelcomeActivity, starts MPCCreateWallectActivity and finishes this screen.
 */
package com.tv.detv.ui.mpc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.ralrotia.baselib.BaseActivity
import com.tv.detv.databinding.ActivityMpcCreateStepIntroBinding

/**
 * Step overview shown before MPC wallet creation
 */
class MPCCreateStepIntroActivity : BaseActivity<ActivityMpcCreateStepIntroBinding>() {

    override fun getViewBinding() = ActivityMpcCreateStepIntroBinding.inflate(layoutInflater)
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.titleBar.let { setTitleBar(it) }
    }

    override fun initEvent() {
        mBinding.btnNextStep.setOnClickListener {
            // Closing the welcome screen and this one means Back from wallet creation does not
            // land on either of them.
            ActivityUtils.finishActivity(MPCFirstWelcomeActivity::class.java)
            MPCCreateWallectActivity.jump(this)
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    companion object {
        fun jump(context: Context) {
            context.startActivity(Intent(context, MPCCreateStepIntroActivity::class.java))
        }
    }

}
