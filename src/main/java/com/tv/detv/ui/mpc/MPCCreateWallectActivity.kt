/*
 * Runs a multi-step wallet creation screen: it applies for a key, polls for it, lets the user
 * confirm, then switches to a backup step and reports the finished backups. The view model's
 * integer pageState drives every step. View model callbacks and the next-step button post new
 * states, and the observer passes each one to changePageState, which stores it in mCurrentState,
 * updates the button and swaps the fragment. A failed key application retries itself until a
 * counter passes 3, and then state 3 offers a manual reload. A successful application starts a
 * poll job, which is cancelled when a key arrives or the activity is destroyed.
 */
package com.tv.detv.ui.mpc

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.ralrotia.baselib.BaseActivity
import com.ralrotia.baselib.ext.countDownTimer
import com.noober.background.drawable.DrawableCreator
import com.tv.detv.R
import com.tv.detv.databinding.ActivityMpcCreateWallectBinding
import com.tv.detv.module.vm.MPCViewModel
import com.tv.detv.ui.mpc.fragment.BackKeyDataFragment
import com.tv.detv.ui.mpc.fragment.GenerateKeyFragment
import com.v8090.dev.http.ProgressLoading
import kotlinx.coroutines.Job

/**
 * MPC钱包创建页面
 *
 */
class MPCCreateWallectActivity : BaseActivity<ActivityMpcCreateWallectBinding>() {

    companion object {
        fun jump(context: Context) {
            context.startActivity(Intent(context, MPCCreateWallectActivity::class.java))
        }
    }

    /**
     * Counts the applications made so far; it is not a limit. It is reset to 0 when a key arrives
     * or the user taps reload.
     */
    private var MAX_APPLY_COUNT = 0
    /**
     * Holds the poll job while it runs. State 3 checks it so the error page is not shown during
     * polling.
     */
    private var mPollQueryKeyJob: Job? = null

    private val mViewModel: MPCViewModel by viewModels()

    //当前页面state 用于切换fragment
    private var mCurrentState = 1

    //非选择备份页面 的 stepIndex view 的背景
    private val mPointDrawable: Drawable by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(4f).toFloat())
            .setSolidColor(ColorUtils.string2Int("#1A1E2A"))
            .build()
    }

    override fun getViewBinding(): ActivityMpcCreateWallectBinding {
        return ActivityMpcCreateWallectBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleBar(mBinding.tvTitle)
    }

    override fun initEvent() {
        //下一步操作
        mBinding.btnNextStep.setOnClickListener {
            // States 6 to 9, and any other value not listed, fall into the report branch.
            when (mCurrentState) {
                //初始状态 不可点击
                1 -> {}
                //合约确认完成 进入备份提示页
                2 -> {
                    // Posting rather than calling changePageState directly sends the change
                    // through the observer, the single place that updates mCurrentState.
                    mViewModel.pageState.postValue(6)
                }
                //点击重新加载密钥
                3 -> {
                    //重新申请密钥
                    MAX_APPLY_COUNT = 0
                    applyMPCKey()
                }
                //备份页面 上报备份记录到服务端
                else -> {
                    // A null list counts as empty, so the tap does nothing until at least one
                    // backup is recorded.
                    val alreadyBackUpList = mViewModel.alreadyBackUpList.value ?: emptyList()
                    if (alreadyBackUpList.isNotEmpty()) {
                        //上报备份记录到服务器
                        ProgressLoading.get().showDialog(mActivity)
                        // The backUpReportState observer dismisses this dialog whatever the
                        // result; on false the user stays on the backup page.
                        mViewModel.report2ServerBackUp()
                    }
                }
            }
        }
        //监听页面状态变化
        mViewModel.pageState.observe(this) {
            changePageState(it)
        }
        //监听生成密钥
        mViewModel.mpcKey.observe(this) {
            //重置重试次数
            MAX_APPLY_COUNT = 0
            //查询到密钥 销毁循环请求
            if (mPollQueryKeyJob?.isActive == true) {
                // Setting the job to null means the state 3 check and onDestroy no longer see a
                // running poll.
                mPollQueryKeyJob?.cancel()
                mPollQueryKeyJob = null
            }
            mViewModel.pageState.postValue(2)
        }
        //已备份列表
        mViewModel.alreadyBackUpList.observe(this) {
            // Same rule as checkBackUpState, but it uses the emitted list rather than reading the
            // current value.
            mBinding.btnNextStep.isEnabled = (it?.size ?: 0) > 0
            mBinding.btnNextStep.text = StringUtils.getString(
                if ((it?.size ?: 0) > 0) R.string.str_mpc_register_next
                else R.string.str_mpc_backup_least_one_way
            )
        }
        //上报备份记录->服务器回调结果
        mViewModel.backUpReportState.observe(this) {
            ProgressLoading.get().dismissDialog()
            if (it) {
                //备份结束
                finish()
                // The activity finishes first and then opens the main screen with true.
                MPCMainActivity.jump(this, true)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The first application starts here; until a state is posted, mCurrentState stays 1 and
        // button taps are ignored.
        applyMPCKey()
    }

    /**
     * 申请密钥
     * 申请成功后开始去查询密钥
     */
    private fun applyMPCKey() {
        // Example: the count starts at 0, and each failure adds 1 and calls again. After the
        // fourth failure the count is 4, 4 > 3 is true, so state 3 is posted. That makes four
        // attempts in total.
        if (MAX_APPLY_COUNT > 3) {
            mViewModel.pageState.postValue(3)
        } else {
            mViewModel.applyMPCKey {
                //申请次数+1
                MAX_APPLY_COUNT++
                if (it) {
                    //申请成功 开始轮询获取密钥
                    queryMPCKey()
                } else {
                    // The retry runs inside the callback with no delay between attempts.
                    applyMPCKey()
                }
            }
        }
    }

    /**
     * 循环查询密钥
     */
    private fun queryMPCKey() {
        // The first lambda calls getMPCKey; the other two callbacks are empty, so this class
        // learns of a found key only through the mpcKey observer.
        mPollQueryKeyJob = countDownTimer(30, 2, { mViewModel.getMPCKey() }, {}, {})
        mPollQueryKeyJob?.start()
    }

    /**
     * 页面状态变化 ui适配
     */
    private fun changePageState(state: Int) {
        //页面状态变化
        mCurrentState = state
        when (state) {
            1 -> {
                //初始化状态
                mBinding.btnNextStep.isEnabled = false
                mBinding.btnNextStep.text = StringUtils.getString(R.string.str_mpc_register_next)
                //加载自定义的fragment
                changeFragment(GenerateKeyFragment.newInstanse(this, state))
            }
            2 -> {
                //密钥查询成功 生成密钥成功 进行合约确认
                mBinding.btnNextStep.isEnabled = true
                mBinding.btnNextStep.text = StringUtils.getString(R.string.str_mpc_register_next)
                //加载自定义的fragment
                changeFragment(GenerateKeyFragment.newInstanse(this, state))
            }
            3 -> {
                //轮询中 不切换到错误页
                if (mPollQueryKeyJob?.isActive == true) return
                mBinding.btnNextStep.isEnabled = true
                mBinding.btnNextStep.text =
                    StringUtils.getString(R.string.str_mpc_reload)
                //加载自定义的fragment
                changeFragment(GenerateKeyFragment.newInstanse(this, state))
            }
            // The enabled flag is not changed here; the alreadyBackUpList observer sets it when
            // that list emits.
            6 -> {
                //显示备份提示
                mBinding.tvTitle.text =
                    StringUtils.getString(R.string.str_mpc_create_select_backup_hint)
                mBinding.btnNextStep.text =
                    StringUtils.getString(R.string.str_mpc_backup_least_one_way)
                //已完成
                mBinding.tvStep1State.setTextColor(
                    ColorUtils.getColor(
                        R.color.color_mpc_title_text
                    )
                )
                mBinding.tvStep1State.text =
                    StringUtils.getString(R.string.str_mpc_create_state_complete)
                //setStep line background
                mBinding.stepLine.setBackgroundColor(ColorUtils.string2Int("#1A1E2A"))
                //setStep2
                mBinding.step2CircleView.background = mPointDrawable
                mBinding.tvStep2State.setTextColor(ColorUtils.string2Int("#1A1E2A"))
                mBinding.tvStep2State.text =
                    StringUtils.getString(R.string.str_mpc_create_state_in_progress)
                //加载自定义的fragment
                changeFragment(BackKeyDataFragment.newInstanse(this, state))
            }
            // States 8 and 9 only refresh the button from the current backup list.
            8 -> {
                checkBackUpState()
            }
            9 -> {
                checkBackUpState()
            }
            // State 7 disables the button while a backup runs; any state not listed changes only
            // mCurrentState.
            7 -> {
                //备份进行中
                mBinding.btnNextStep.isEnabled = false
                mBinding.btnNextStep.text =
                    StringUtils.getString(R.string.str_mpc_backup_in_progress)

            }
        }
    }

    /**
     * 切换 fragment
     */
    private fun changeFragment(fragment: Fragment) {
        // commitAllowingStateLoss does not throw if a posted state arrives after the activity has
        // saved its state.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * 根据已备份列表更新按钮状态
     */
    private fun checkBackUpState() {
        val alreadyBackUpList = mViewModel.alreadyBackUpList.value ?: emptyList()
        mBinding.btnNextStep.isEnabled = alreadyBackUpList.isNotEmpty()
        mBinding.btnNextStep.text = StringUtils.getString(
            if (alreadyBackUpList.isNotEmpty()) R.string.str_mpc_register_next
            else R.string.str_mpc_backup_least_one_way
        )
    }

    /**
     * 是否是生成阶段
     * （生成密钥、合约确认）
     *
     */
    private fun isGenratePage(): Boolean {
        // True only for the generation states: key generation, reload and contract confirmation.
        return mCurrentState == 1 ||
                mCurrentState == 2 ||
                mCurrentState == 3
    }


    /**
     * super is not called, so the system back action does nothing on this screen.
     */
    override fun onBackPressed() {
        //屏蔽返回键
    }

    override fun onDestroy() {
        //销毁轮询申请
        if (mPollQueryKeyJob?.isActive == true) {
            // Stops polling so the job cannot call the view model after the screen is gone.
            mPollQueryKeyJob?.cancel()
            mPollQueryKeyJob = null
        }
        super.onDestroy()
    }
}
