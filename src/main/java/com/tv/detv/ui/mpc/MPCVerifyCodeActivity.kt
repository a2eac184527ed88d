/*
 * Asks the server to email a login code once data loads, then submits the code the user types,
 * together with an MPC shard, to the view model for restoration. The extras "vCode" and "mpcShard"
 * that jump() sets are read lazily: the first goes into the send request and the second into the
 * restore call. A coroutine countdown job drives a hint that shows the seconds left. When the
 * value is zero, the hint turns into a clickable resend link that calls sendCode again. The mpcKey
 * observer closes the loading dialog, and on success it also closes this screen and both restore
 * screens.
 */
package com.tv.detv.ui.mpc

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.activity.viewModels

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.ralrotia.baselib.BaseActivity
import com.ralrotia.baselib.constant.RequestUtil
import com.ralrotia.baselib.constant.UserInfoCache
import com.ralrotia.baselib.ext.countDown
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.tv.detv.R
import com.tv.detv.api.ApiService
import com.tv.detv.databinding.ActivityMpcVerifyCodeBinding
import com.tv.detv.module.LoginObj
import com.tv.detv.module.vm.MPCViewModel
import com.tv.detv.view.HuiFuCodeView
import com.tv.detv.widget.popup.MPCVerifyCodeSendPopup
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.ProgressLoading
import com.v8090.dev.http.callback.SimpleObserver

import kotlinx.coroutines.Job

class MPCVerifyCodeActivity : BaseActivity<ActivityMpcVerifyCodeBinding>() {
    private var mCurrentJob: Job? = null
    /**
     * Captcha verification token, sent as "captchaVerification" in every sendCode request; an
     * empty string is used if the extra is absent.
     */
    private val mCaptcnaCode by lazy {
        intent.getStringExtra("vCode") ?: ""
    }
    /**
     * Shard passed unchanged to restore2Server along with the emailed code; an empty string is
     * used if the extra is absent.
     */
    private val mMPCShard by lazy {
        intent.getStringExtra("mpcShard") ?: ""
    }

    private val mViewModel: com.tv.detv.module.vm.MPCViewModel by viewModels()


    companion object{
        // Puts both values under the keys that the lazy fields read, so callers must use these
        // exact keys.
        fun jump(context: Context, vCode : String, mpcShard : String){
            Intent().apply {
                this.putExtra("vCode", vCode)
                this.putExtra("mpcShard", mpcShard)
                setClass(context, MPCVerifyCodeActivity::class.java)
                context.startActivity(this)
            }
        }
    }

    override fun getViewBinding() = ActivityMpcVerifyCodeBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setTitleBar(mBinding.titleBar)

        // Drawing the zero state first makes the resend link usable right away, so a user can
        // retry if the first sendCode fails and no countdown starts.
        updateCountDown(0)
    }

    override fun initEvent() {
        mBinding.ivMpcBack.setOnClickListener {
            finish()
        }


        mBinding.mVerificationCodeView.setOnVerificationCodeCompleteListener(object : HuiFuCodeView.OnVerificationCodeCompleteListener{
            override fun verificationCodeComplete(verificationCode: String?) {
                // Only a complete, non-null code triggers a restore request; the incomplete
                // callback is left empty, so partial input sends nothing.
                verificationCode?.let {
                    report2Server(verificationCode)
                }
            }

            override fun verificationCodeIncomplete(verificationCode: String?) {

            }
        })

        mViewModel.mpcKey.observe(this) {
            ProgressLoading.get().dismissDialog()
            // An empty shard shows the local-failure message. A non-empty shard with an empty
            // address shows the shard text itself as the toast. Success needs both fields to be
            // non-empty.
            if(it.address.isNullOrEmpty() || it.mpcShard.isNullOrEmpty()) {
                if(it.mpcShard.isNullOrEmpty()) {
                    ToastUtils.showShort(R.string.str_mpc_restore_failed_by_local)
                } else {
                    ToastUtils.showShort(it.mpcShard)
                }
            } else {
                ToastUtils.showShort(R.string.str_mpc_restore_succeed)
                // Finishing the restore screens as well keeps Back from returning into the restore
                // flow.
                ActivityUtils.finishActivity(MPCRestoreActivity::class.java)
                ActivityUtils.finishActivity(MPCRestoreByHandActivity::class.java)
                finish()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        sendCode()
    }

    private fun startCountDown() {
        // Any running job is cancelled first so that two countdowns never write to the hint at the
        // same time.
        mCurrentJob?.apply {
            if (isActive) {
                cancel()
            }
            mCurrentJob = null
        }
        // 180-second resend countdown; ticks report the remaining seconds as text
        mCurrentJob = countDown(180, { updateCountDown(180) },
            { updateCountDown(it.toInt()) }, {})
    }

    private fun updateCountDown(surplusSeconds: Int) {
        var txtResendCode: String
        // Zero means resend is allowed, and any other value is shown as the seconds remaining, for
        // example 42 in the next-send hint.
        if (surplusSeconds == 0) {
            txtResendCode = getString(R.string.msg_send_fail_resend)
        } else {
            txtResendCode = getString(R.string.str_mpc_email_code_next_send_hint, surplusSeconds.toString())
            txtResendCode = String.format(txtResendCode)
        }


        // The ClickableSpan is attached only in the zero state, so resend can be tapped only then.
        // The hint must still be made clickable for links to respond; that setting is not shown
        // here.
        if (surplusSeconds == 0) {
            val tmpHint = getString(R.string.str_mpc_aleardy_send_code_hint)
            SpanUtils.with(mBinding.tvAlreadySendHint).append(String.format(tmpHint, UserInfoCache.getUserBean().email))
                .setForegroundColor(Color.parseColor("#848A9C"))
                .append(txtResendCode)
                .setForegroundColor(Color.parseColor("#1A1E2A"))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        sendCode()
                    }

                    // Setting only the colour, without calling super, keeps the link text dark and
                    // without an underline.
                    override fun updateDrawState(paint: TextPaint) {
                        paint.color = Color.parseColor("#1A1E2A")
                    }

                })
                .create()
        } else {
            val tmpHint = getString(R.string.str_mpc_aleardy_send_code_hint)
            SpanUtils.with(mBinding.tvAlreadySendHint).append(String.format(tmpHint, UserInfoCache.getUserBean().email))
                .setForegroundColor(Color.parseColor("#848A9C"))
                .append(txtResendCode)
                .setForegroundColor(Color.parseColor("#1A1E2A"))
                .create()
        }
    }

    /**
     * The loading dialog shown here is closed in onFailure or onComplete. A reply with code 0
     * shows the sent popup and starts a 180-second countdown. Any other code toasts the server
     * message. A parse error is only logged.
     */
    private fun sendCode() {
        ProgressLoading.get().showDialog(this)
        val requestMap = HashMap<String, Any>()
        requestMap["sendType"] = "emailSend"
        requestMap["type"] = "LOGIN_CODE"
        requestMap["captchaVerification"] = mCaptcnaCode

        val observable = HttpManager.get().getApiService(ApiService::class.java)
            .sendCode(RequestUtil.getHeaders(), RequestUtil.getRequestBody(requestMap))
        HttpManager.get().subscriber(observable, object : SimpleObserver<String>() {
            override fun onSuccess(str: String?) {
                try {
                    val obj = Gson().fromJson(str, LoginObj::class.java)
                    obj?.apply {
                        if (code == 0) {
                            MPCVerifyCodeSendPopup.show(this@MPCVerifyCodeActivity)
                            startCountDown()
                        } else {
                            ToastUtils.showShort(msg)
                        }
                    }
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }

            // The dialog is dismissed here as well as in onComplete, so a failure closes it
            // whichever callback runs.
            override fun onFailure(errorCode: Int, msg: String) {
                ProgressLoading.get().dismissDialog()
                ToastUtils.showShort(msg)
            }

            override fun onComplete() {
                super.onComplete()
                ProgressLoading.get().dismissDialog()
            }

        })
    }

    /**
     * The result comes back through the mpcKey observer, which dismisses the dialog shown here.
     */
    private fun report2Server(emailCode: String) {
        ProgressLoading.get().showDialog(this)
        mViewModel.restore2Server(mMPCShard, emailCode)
    }

    override fun onDestroy() {
        // Cancelling the countdown stops ticks from updating the binding's views after the
        // activity is destroyed.
        mCurrentJob?.apply {
            if (isActive) {
                cancel()
            }
            mCurrentJob = null
        }
        super.onDestroy()
    }
}
