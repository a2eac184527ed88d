/*
 * Supplies a base Activity that inflates a ViewBinding, applies a transparent immersive status
 * bar, can subscribe to EventBus and register an activity-result launcher, and binds a multi-state
 * container for loading, error, empty and content views. onCreate runs a fixed sequence of hooks,
 * so subclasses can rely on the binding being set before initView, initEvent and initData run. The
 * flags useEventBus and useActivityLaunch are read in both onCreate and onDestroy, which keeps
 * registration and cleanup paired. Error and empty states send their retry action to onReload.
 */
package com.ralrotia.baselib

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ralrotia.baselib.state.EmptyState
import com.ralrotia.baselib.state.ErrorState
import com.ralrotia.baselib.state.LoadingState
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.whiste.baselib.R
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import com.zy.multistatepage.state.SuccessState
import org.greenrobot.eventbus.EventBus

/**
 * Subclasses supply the binding and the data and event hooks, and this class also acts as the
 * listener of any TitleBar passed to setTitleBar.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), OnTitleBarListener {

    /**
     * 当前 Activity 的实例
     */
    protected lateinit var mActivity: AppCompatActivity

    /**
     * 当前 Activity 的 ViewBinding
     */
    protected lateinit var wkVBinding: VB

    /**
     * 当前 Activity 的 ViewBinding
     */
    protected lateinit var mBinding: VB

    /**
     * 多状态管理
     */
    protected var mStateController: MultiStateContainer? = null

    /**
     * 页面打开流程监听启动器
     */
    protected lateinit var mActivityForResultLaunch: ActivityResultLauncher<Intent>

    /**
     * 标题栏
     */
    private var mTitleBar: TitleBar? = null

    /**
     * Order matters: setContentView runs before stateView() is queried, so an override can return
     * a view from the binding, and every init hook runs after the state container is bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 保存当前 Activity 实例
        mActivity = this
        // 初始化vb
        initViewBinding()
        // 初始化沉浸式
        configStatusBar()
        // 注册EventBus
        registerEvent()
        // 状态控制器
        initStatusControllerView()
        // 初始化布局
        initView(savedInstanceState)
        // 初始化事件
        initEvent()
        // 初始化数据
        initData(savedInstanceState)
    }

    /**
     * 创建根 ViewBinding
     */
    private fun initViewBinding() {
        // getViewBinding is called once, so mBinding and wkVBinding always refer to the same
        // instance.
        mBinding = getViewBinding()
        wkVBinding = mBinding
        setContentView(mBinding.root)
    }

    /**
     * 创建根 ViewBinding
     *
     * @return VB
     */
    protected abstract fun getViewBinding(): VB

    /**
     * 判断当前 Activity 是否使用 EventBus，默认不使用，如果需要使用需将该方法返回值复写为 true
     */
    protected open fun useEventBus(): Boolean {
        return false
    }

    /**
     * 是否注册 ActivityForResult，如果当前 Activity 中将要启动拉起其他 Activity 且需要返回
     * 数据时，如果需要使用需将该方法返回值复写为 true，并重写 onLaunchResult 方法
     */
    protected open fun useActivityLaunch(): Boolean {
        return false
    }

    protected open fun registerEvent() {
        // EventBus throws when a subscriber class has no @Subscribe methods, so a subclass that
        // returns true here needs at least one.
        if (useEventBus()) {
            EventBus.getDefault().register(this)
        }
        if (useActivityLaunch()) {
            // Registration happens inside onCreate, as the Activity Result API requires before the
            // activity is started. The lateinit launcher is assigned only on this path, so
            // subclasses may call launch only when useActivityLaunch returns true.
            mActivityForResultLaunch = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { activityResult: ActivityResult ->
                this@BaseActivity.onLaunchResult(activityResult)
            }
        }
    }

    /**
     * 初始化状态栏沉浸式
     */
    protected open fun configStatusBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true) // 解决软键盘与底部输入框冲突问题，默认为false；还有一个重载方法
            .statusBarColor(android.R.color.transparent) // 状态栏背景颜色
            .statusBarDarkFont(false) // 状态栏字体是深色，不写默认为亮色
            .navigationBarColor(android.R.color.transparent) // 导航栏背景颜色
            .init()
    }

    /**
     * 初始化多状态 View
     */
    private fun initStatusControllerView() {
        // stateView() is evaluated twice here, so an override should return the same view each
        // time. When it returns null, mStateController stays null and every showState method below
        // does nothing.
        if (stateView() != null) {
            val bindMultiState = stateView()?.bindMultiState()
            showStateLoading()
            mStateController = bindMultiState
        }
    }

    /**
     * 展示 Loading 状态
     *
     * @param callBack <LoadingState>
     */
    protected fun showStateLoading(callBack: ((LoadingState) -> Unit)? = null) {
        // The optional callback receives the LoadingState instance so the caller can adjust it
        // before it is shown.
        mStateController?.let {
            it.show<LoadingState>(true) { loading ->
                callBack?.invoke(loading)
            }
        }
    }

    /**
     * 展示 成功/内容 状态
     */
    protected fun showStateContent() {
        mStateController?.let {
            it.show<SuccessState>(true) { success: SuccessState ->
            }
        }
    }

    /**
     * 展示 失败/无数据 状态
     *
     * @param callBack <ErrorState>
     */
    protected fun showStateError(callBack: ((ErrorState) -> Unit)? = null) {
        mStateController?.let {
            it.show<ErrorState>(true) { error ->
                callBack?.invoke(error)
                error.onRetry {
                    onReload()
                }
            }
        }
    }

    /**
     * 展示 空数据 状态
     *
     * @param callBack <EmptyState>
     */
    protected fun showStateEmpty(callBack: ((EmptyState) -> Unit)? = null) {
        mStateController?.let {
            it.show<EmptyState>(true) { empty ->
                callBack?.invoke(empty)
                // Uses the same wiring as the error state: the callback runs first, then retry is
                // routed to onReload.
                empty.onRetry {
                    onReload()
                }
            }
        }
    }

    /**
     * 触发多状态控制器 View
     *
     * @return View?
     */
    protected open fun stateView(): View? {
        return null
    }

    /**
     * 重新加载
     */
    protected open fun onReload() {
        // By default a reload only switches back to the loading view; subclasses override this to
        // fetch their data again.
        showStateLoading()
    }

    /**
     * 初始化布局
     *
     * @param savedInstanceState
     */
    protected open fun initView(savedInstanceState: Bundle?) {}

    /**
     * 初始化事件
     */
    protected abstract fun initEvent()

    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */
    protected abstract fun initData(savedInstanceState: Bundle?)

    /**
     * 自定义标题
     *
     * @param barView
     */
    protected open fun setTitleBar(barView: View) {
        // 如果启用默认的titleBar高度
        if (useDefaultTitleHeight()) {
            // barView must already have layout params, as a view from an inflated layout does,
            // because a null value fails this cast.
            val layoutParams = barView.layoutParams as ViewGroup.LayoutParams
            // getDimension returns pixels as a float and toInt truncates, so 48.75 becomes 48.
            layoutParams.height = resources.getDimension(R.dimen.title_common_height).toInt()
            // Reassigning the params makes the view apply the new height.
            barView.layoutParams = layoutParams
        }

        if (barView is TitleBar) {
            mTitleBar = barView
            // Left-button clicks then reach onLeftClick below, which performs back navigation.
            mTitleBar?.setOnTitleBarListener(this)
            // 解决沉浸式状态栏与TitleBar重叠问题
            ImmersionBar.setTitleBar(this, mTitleBar)
        } else {
            ImmersionBar.setTitleBar(this, barView)
        }
    }

    /**
     * 是否启用默认标题高度
     */
    protected open fun useDefaultTitleHeight(): Boolean {
        return true
    }

    /**
     * mActivityForResultLaunch 的回调结果处理，如果当前 Activity 中将要启动拉起其他 Activity 且需要返回
     * 数据时，复写即可
     *
     * @param activityResult
     */
    protected open fun onLaunchResult(activityResult: ActivityResult) {}

    override fun onLeftClick(titleBar: TitleBar) {
        onBackPressed()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 解注册 EventBus
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        // 解注册 ActivityResult
        if (useActivityLaunch()) {
            if (mActivityForResultLaunch != null) {
                mActivityForResultLaunch.unregister()
            }
        }
    }
}
