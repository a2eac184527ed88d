/*
 * Shows a splash screen for one second, then opens MainActivity and closes itself. onCreate either
 * finishes at once when the task was only brought to front, or copies contextId and contextType
 * from the launch URI and type and businessId from the extras. realJump later forwards those
 * fields as extras. noJumpOther, set by realJump, makes qzJump do nothing, and mIsJumping stops
 * toNextPage from jumping twice.
 */
package com.tv.detv.activity.use

import android.content.Intent
import android.os.Bundle
import com.tv.detv.activity.MainActivity
import com.tv.detv.base.BaseActivity
import com.tv.detv.databinding.AcSplashBinding
import kotlinx.coroutines.Job

/**
 * 引导页
 * */
class SplashActivity : BaseActivity<AcSplashBinding>() {

    private var noJumpOther: Boolean = false //是否不跳转到其他页面
    private var mIsJumping: Boolean = false //是否已经正在跳转中,防止多个跳转逻辑同时发生
    private var mCountDownJob: Job? = null  //协程倒计时任务
    private var mJumpUrl: String? = null  //跳转链接

    private var type: String? = null

    private var businessId: String? = null
    private var contextId: String? = null
    private var contextType: String? = null

    override fun getViewBinding(): AcSplashBinding {
        return AcSplashBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //带有 FLAG_ACTIVITY_BROUGHT_TO_FRONT 标志时直接关闭本页面
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // super.onCreate must still run before finish, because Android throws if an activity's
            // onCreate skips it.
            super.onCreate(savedInstanceState)
            // Passing null clears every pending callback and message on handler, so nothing queued
            // there can start a jump after finish.
            handler.removeCallbacksAndMessages(null)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        // Any failure here, such as getQueryParameter throwing on a non-hierarchical URI, is only
        // printed, and this field and the later ones stay null.
        try {
            contextId = intent?.data?.getQueryParameter("contextId")
            contextType = intent?.data?.getQueryParameter("contextType")
            type = intent?.extras?.getString("type")
            businessId = intent?.extras?.getString("businessId")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

    }


    override fun initData(savedInstanceState: Bundle?) {
        //延迟1秒后跳转
        handler.postDelayed({ realJump() }, 1000)
    }

    override fun initEvent() {

    }

    private fun startCountDown() {

    }


    private fun stopCountDown() {
        mCountDownJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        mCountDownJob = null
    }


    private fun toNextPage() {
        // Only the first call jumps, because mIsJumping is never reset and later calls return
        // here.
        if (mIsJumping) return
        mIsJumping = true
        realJump()
        noJumpOther = true
    }

    /**
     * 真正的跳转
     */
    private fun realJump() {
        try {
            noJumpOther = true
            val intent = Intent(this@SplashActivity, MainActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("businessId", businessId)
            intent.putExtra("contextId", contextId)
            intent.putExtra("contextType", contextType)
            if (!mJumpUrl.isNullOrEmpty()) {
                intent.putExtra("url", mJumpUrl)
            }
            startActivity(intent)
            // Also drops the one-second delayed call, so realJump cannot fire a second time when
            // it was started some other way.
            handler.removeCallbacksAndMessages(null)
            finish()
        } catch (e: Exception) {
            // A failed startActivity is only printed, and the splash stays open.
            e.printStackTrace()
        }
    }

    /**
     * 未禁止跳转时直接跳转到主页
     */
    private fun qzJump() {
        // Returns once realJump has set noJumpOther; unlike realJump, it leaves the handler's
        // pending callbacks in place.
        if (noJumpOther) return
        mIsJumping = true
        val intent = Intent(this@SplashActivity, MainActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("businessId", businessId)
        intent.putExtra("contextId", contextId)
        intent.putExtra("contextType", contextType)
        if (!mJumpUrl.isNullOrEmpty()) {
            intent.putExtra("url", mJumpUrl)
        }
        startActivity(intent)
        finish()
    }

}
