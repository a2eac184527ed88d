/*
 * Shows a welcome screen where the user must tick an agreement checkbox before continuing to the
 * MPC creation intro. The agreement text has an underlined clickable part, and that part and
 * tvAgreeMent both start WKWebViewActivity with a "url" extra. The next button checks the
 * checkbox, then asks for storage permission below Android 13, and either moves on or shows a
 * toast. onLaunchResult handles a picked document tree. It keeps read/write access, wraps the tree
 * as a DocumentFile and backs up an address bean into it behind a loading dialog, then reports the
 * result.
 */
package com.tv.detv.ui.mpc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chat.base.act.WKWebViewActivity
import com.ralrotia.baselib.BaseActivity
import com.hjq.bar.TitleBar
import com.tv.detv.R
import com.tv.detv.databinding.ActivityMpcFirstWelcomeBinding
import com.tv.detv.module.MPCAddressBean
import com.tv.detv.util.MPCBackUpUtil
import com.tv.detv.widget.popup.MPCBackUpFailedPopup
import com.v8090.dev.http.ProgressLoading

class MPCFirstWelcomeActivity : BaseActivity<ActivityMpcFirstWelcomeBinding>() {
    private var mIsAgree = false

    override fun getViewBinding(): ActivityMpcFirstWelcomeBinding {
        return ActivityMpcFirstWelcomeBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleBar(mBinding.titleBar)

        // Only the second appended string carries the underline and click span, so tapping the
        // plain hint text does nothing.
        SpanUtils.with(mBinding.tvAgreeMentHint)
            .append(getString(R.string.str_mpc_register_agreement_hint))
            .append(getString(R.string.str_mpc_register_agreement)).setUnderline()
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    var intent = Intent(mActivity, WKWebViewActivity::class.java)
                    intent.putExtra("url", "https://agreement.example/#/MPC")
                    startActivity(intent)
                }

                // super is not called, so ClickableSpan's default link colour and underline are
                // skipped. The underline comes from setUnderline above, and the colour from the
                // MPC text colour resource.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(mActivity, R.color.color_mpc_yj_text)
                }
            })
            .create()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initEvent() {
        mBinding.btnNextStep.setOnClickListener {
            // Progress is gated on the checkbox view's own selected state. When it is unticked,
            // the no-agree hint toast at the else branch is shown instead.
            if (mBinding.ivChecked.isSelected) {
                checkStorgePermission {
                    if (it) {
                        MPCCreateStepIntroActivity.jump(this)
                    } else {

                        //不同意拒绝协议
                        ToastUtils.showShort(
                            resources.getString(
                                com.tv.detv.R.string.str_qb_agree_sd
                            )
                        )

                    }
                }
            } else {
                ToastUtils.showShort(R.string.str_mpc_create_no_agree_hint)
            }
        }

        mBinding.ivChecked.setOnClickListener {
            // Each tap flips the selection, and mIsAgree is kept equal to it.
            it.isSelected = !it.isSelected
            mIsAgree = it.isSelected
        }
        mBinding.tvAgreeMent.setOnClickListener {
            var intent = Intent(this, WKWebViewActivity::class.java)
            intent.putExtra("url", "https://agreement.example/#/MPC")
            startActivity(intent)
        }
    }

    override fun onRightClick(titleBar: TitleBar?) {
        super.onRightClick(titleBar)
    }

    private fun toSelectorFolder() {
        //选择文件夹
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        mActivityForResultLaunch.launch(intent)
    }

    override fun useActivityLaunch(): Boolean {
        return true
    }

    private var mCurrentListener: ((result: Boolean) -> Unit)? = null

    private fun checkStorgePermission(listener: (result: Boolean) -> Unit) {
        // No storage permission request on Android 13 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listener.invoke(true)
        } else {
            // The listener gets true from onGranted and false from onDenied, and is called only
            // once the PermissionUtils request reports back.
            PermissionUtils.permission("STORAGE").callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    listener.invoke(true)
                }

                override fun onDenied() {
                    listener.invoke(false)
                }
            }).request()
        }
    }

    override fun onLaunchResult(activityResult: ActivityResult) {
        super.onLaunchResult(activityResult)
        // A cancelled pick, or a result without a data URI, falls through with no effect.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // takePersistableUriPermission keeps read and write access to the chosen tree across
            // restarts, so the folder need not be picked again.
            activityResult.data?.data?.let { treeUri ->
                mActivity.contentResolver.takePersistableUriPermission(
                    treeUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION  // 添加写权限
                )

                // fromTreeUri can return null, and in that case the backup and its dialog are
                // skipped.
                val pickedDir = DocumentFile.fromTreeUri(mActivity, treeUri)
                pickedDir?.let {




                    // The loading dialog is dismissed in the backup callback whether or not the
                    // backup succeeds.
                    ProgressLoading.get().showDialog(mActivity)

                    MPCBackUpUtil.instance.backUp2Local(
                        mActivity,
                        MPCAddressBean("TEST", "AHAHHAHAHA")
                        , it
                    ) { address, isSuccess ->
                        ProgressLoading.get().dismissDialog()
                        // On success only a toast is shown. On failure a toast and
                        // MPCBackUpFailedPopup are shown, and the popup's callback is empty.
                        if (isSuccess) {
                            ToastUtils.showShort(R.string.str_mpc_backup_succeed_hint)
                        } else {
                            ToastUtils.showShort("fail")
                            MPCBackUpFailedPopup.show(mActivity) {
                            }
                        }
                    }

                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * Starts this screen through an explicit intent that carries no extras.
         */
        fun jump(context: Context) {
            context.startActivity(Intent(context, MPCFirstWelcomeActivity::class.java))
        }
    }
}
