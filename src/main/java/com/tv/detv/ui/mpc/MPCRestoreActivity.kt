/*
 * Lets the user restore MPC data from one of the sources listed in the recycler view, then sends
 * the recovered file into captcha verification. Tapping a row picks the route by its type: a local
 * file chosen through the system picker, whose result comes back in onLaunchResult, or the Google
 * route through MPCBackUpUtil using mAuthLauncher. Both routes end in startVerityCaptcna with a
 * non-empty file string. There, a fetched captcha is shown as a puzzle dialog, and its key plus
 * the file are passed to MPCVerifyCodeActivity.
 */
package com.tv.detv.ui.mpc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.ralrotia.baselib.BaseActivity
import com.tv.detv.R
import com.tv.detv.databinding.ActivityMpcRestoreBinding
import com.tv.detv.module.MPCBackUpBean
import com.tv.detv.module.vm.MPCViewModel
import com.tv.detv.ui.adapter.MPCRestoreAdapter
import com.tv.detv.util.MPCBackUpUtil
import com.tv.detv.view.yz.dialog.BlockPuzzleDialog
import com.tv.detv.view.yz.impl.GetCaptcnaHttpImpl
import com.v8090.dev.http.ProgressLoading

class MPCRestoreActivity : BaseActivity<ActivityMpcRestoreBinding>() {

    private val mAdapter: MPCRestoreAdapter by lazy { MPCRestoreAdapter() }

    /**
     * The list is built on first access, which happens in initView. Each bean's type picks the
     * restore route: 1 is local, 2 is Google, and any other type does nothing when tapped.
     */
    private val DATAS: MutableList<MPCBackUpBean> by lazy {
        MPCBackUpUtil.instance.getSupportRestoreTypes()
    }
    private val mViewModel: MPCViewModel by viewModels()
    /**
     * Assigned in registerAuthLaunch from initEvent. Because it is lateinit, onDestroy's
     * unregister throws if initEvent never ran.
     */
    private lateinit var mAuthLauncher: ActivityResultLauncher<IntentSenderRequest>

    companion object {
        fun jump(context: Context) {
            context.startActivity(Intent(context, MPCRestoreActivity::class.java))
        }
    }

    override fun getViewBinding(): ActivityMpcRestoreBinding {
        return ActivityMpcRestoreBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleBar(mBinding.titleBar)

        mBinding.recyclerView.setAdapter(mAdapter)
        mAdapter.setNewInstance(DATAS)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun useActivityLaunch(): Boolean {
        return true
    }

    override fun onLaunchResult(activityResult: ActivityResult) {
        super.onLaunchResult(activityResult)
        //SAF文件选择返回
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val uri: Uri? = activityResult.data?.data
            ProgressLoading.get().showDialog(mActivity)
            mViewModel.restore2Local(
                mActivity,
                uri
            ) { isSuccess: Boolean, mpcFile: String? ->
                ProgressLoading.get().dismissDialog()
                // Two failures get different messages: isSuccess false shows the local-specific
                // error, and a success with an empty file shows the generic one.
                if (isSuccess) {
                    if (mpcFile.isNullOrEmpty()) {
                        ToastUtils.showShort(R.string.str_mpc_restore_failed)
                    } else {
                        startVerityCaptcna(mpcFile)
                    }
                } else {
                    ToastUtils.showShort(R.string.str_mpc_restore_failed_by_local)
                }
            }
        }
    }

    override fun initEvent() {
        mBinding.ivMpcBack.setOnClickListener { finish() }
        registerAuthLaunch()
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item: MPCBackUpBean = mAdapter.data[position]
            // Only taps on these two child views act; taps on other child views are ignored.
            if (view.id == R.id.btnBackUp || view.id == R.id.blBlackItem) {
                /** 选中 **/
                if (item.type == 1) {//本地 SAF
                    restoreByLocal()
                } else if (item.type == 2) {//GOOGLE
                    restoreByGoogle()
                }
            }
        }
        mBinding.tvByHand.setOnClickListener {
            MPCRestoreByHandActivity.jump(mActivity)
        }
    }

    private fun registerAuthLaunch() {
        mAuthLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            MPCBackUpUtil.instance.getActivityResultCallback(mActivity)
        )
    }

    private fun restoreByLocal() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            setType("*/*")
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        mActivityForResultLaunch!!.launch(intent)
    }

    private fun restoreByGoogle() {
        // The dialog is dismissed in the callback on every outcome. A null or empty file string
        // counts as a failure.
        ProgressLoading.get().showDialog(this)
        MPCBackUpUtil.instance
            .restoreByGoogle(
                this,
                mAuthLauncher,
                MPCBackUpUtil.instance.getConferFileName()
            ) { mpcFile: String? ->
                ProgressLoading.get().dismissDialog()
                if (mpcFile.isNullOrEmpty()) {
                    ToastUtils.showShort(R.string.str_mpc_restore_failed)
                } else {
                    startVerityCaptcna(mpcFile)
                }
            }
    }

    private fun startVerityCaptcna(mpcFile: String) {
        //GET图形验证码
        ProgressLoading.get().showDialog(this)
        // The loading dialog closes when the captcha response arrives. An empty or null result
        // silently shows nothing and gives no toast.
        GetCaptcnaHttpImpl { result: String? ->
            ProgressLoading.get().dismissDialog()
            if (!TextUtils.isEmpty(result)) {
                // A null captcha key is forwarded as an empty string, not rejected.
                BlockPuzzleDialog(this, result) { captcnaKey: String? ->
                    MPCVerifyCodeActivity.jump(
                        this,
                        captcnaKey ?: "",
                        mpcFile
                    )
                }.show()
            }

        }
    }

    override fun onDestroy() {
        // The launcher is unregistered before the base teardown runs.
        mAuthLauncher.unregister()
        super.onDestroy()
    }
}
