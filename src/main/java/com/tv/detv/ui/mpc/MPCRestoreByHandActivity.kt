/*
 * Restores a shard by hand, either from text typed into the edit field or from content returned by
 * a launched activity, which the view model turns into a string. Both paths end in
 * startVerityCaptcna, which fetches a captcha, shows a block-puzzle dialog and, once the puzzle is
 * solved, opens MPCVerifyCodeActivity with the verify code and the shard. A progress dialog covers
 * each asynchronous step and is dismissed in its callback.
 */
package com.tv.detv.ui.mpc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.ralrotia.baselib.BaseActivity
import com.tv.detv.R
import com.tv.detv.databinding.ActivityMpcRestoreByHandBinding
import com.tv.detv.module.vm.MPCViewModel
import com.tv.detv.view.yz.dialog.BlockPuzzleDialog
import com.tv.detv.view.yz.impl.GetCaptcnaHttpImpl
import com.v8090.dev.http.ProgressLoading

class MPCRestoreByHandActivity : BaseActivity<ActivityMpcRestoreByHandBinding>() {

    private val mViewModel: MPCViewModel by viewModels()

    companion object {
        fun jump(context: Context) {
            val intent = Intent(context, MPCRestoreByHandActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onLaunchResult(activityResult: ActivityResult) {
        super.onLaunchResult(activityResult)
        // -1 is Activity.RESULT_OK, so only a confirmed result is restored; the uri is passed on
        // even when the returned intent has no data.
        if (activityResult.resultCode == -1) {
            val uri = activityResult.data?.data
            ProgressLoading.get().showDialog(mActivity)
            mViewModel.restore2Local(mActivity, uri) { success, data ->
                ProgressLoading.get().dismissDialog()
                // A successful read that yields null or empty text gets the generic failure toast,
                // while a failed read gets the local-failure toast.
                if (success) {
                    if (data.isNullOrEmpty()) {
                        ToastUtils.showShort(R.string.str_mpc_restore_failed)
                    } else {
                        //验证
                        startVerityCaptcna(data)
                    }
                } else {
                    ToastUtils.showShort(R.string.str_mpc_restore_failed_by_local)
                }
            }
        }
    }

    override fun getViewBinding(): ActivityMpcRestoreByHandBinding {
        return ActivityMpcRestoreByHandBinding.inflate(layoutInflater)
    }


    override fun initView(savedInstanceState: Bundle?) {
        setTitleBar(mBinding.titleBar)
    }

    override fun initEvent() {
        mBinding.ivMpcBack.setOnClickListener {
            finish()
        }

        mBinding.tvSure.setOnClickListener {
            val mpcShard = mBinding.edMpshard.text.toString()
            // Only an empty string is ignored, with no message; whitespace is not trimmed, so
            // blank input still goes on to verification.
            if (mpcShard.isEmpty()) {
                return@setOnClickListener
            }
            startVerityCaptcna(mpcShard)
        }


    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    private fun startVerityCaptcna(mpcShard: String) {
        ProgressLoading.get().showDialog(this)
        GetCaptcnaHttpImpl {
            ProgressLoading.get().dismissDialog()
            // An empty captcha response stops silently after the loading dialog is dismissed.
            if (TextUtils.isEmpty(it)) {
                return@GetCaptcnaHttpImpl
            }
            // A null verify code is sent on as an empty string.
            val dialog = BlockPuzzleDialog(this, it) { captcnaVerifyCode ->
                MPCVerifyCodeActivity.jump(this, captcnaVerifyCode ?: "", mpcShard)
            }
            dialog.show()

        }
    }


}
