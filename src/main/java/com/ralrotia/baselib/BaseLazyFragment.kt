/*
 * A base fragment that inflates a view binding, then in onViewCreated sets up the status bar,
 * optional EventBus and activity-result registration and an optional multi-state container, and
 * then calls initView and initEvent. Data loading is split between onResume and onHiddenChanged.
 * They share the isFirstLoad flag, so initData runs once per view, on whichever of resume or show
 * comes last. Subclasses turn features on by overriding the use… hooks and stateView. They switch
 * pages with the showState methods, whose error and empty pages send retries to onReload.
 */
package com.ralrotia.baselib

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.ralrotia.baselib.state.EmptyState
import com.ralrotia.baselib.state.ErrorState
import com.ralrotia.baselib.state.LoadingState
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import com.zy.multistatepage.state.SuccessState

import org.greenrobot.eventbus.EventBus

/**
 * Data loads lazily. initData runs on the first onResume or show while the fragment is visible, and runs
 * again after the view is destroyed and rebuilt.
 */
abstract class BaseLazyFragment<VB : ViewBinding> : Fragment(), OnTitleBarListener {

    /**
     * Set in onCreateView, so reading it earlier throws because it is lateinit.
     */
    protected lateinit var mBinding: VB

    /**
     * Stays null unless stateView returns a view, and while it is null every showState call does
     * nothing.
     */
    protected var mStateController: MultiStateContainer? = null

    /**
     * Taken from context in onViewCreated; the cast throws if the host is not an
     * AppCompatActivity.
     */
    lateinit var mActivity: AppCompatActivity
        protected set

    private var mTitleBar: TitleBar? = null

    /**
     * Assigned only when useActivityLaunch returns true; otherwise it stays uninitialized and
     * reading it throws.
     */
    protected lateinit var mActivityForResultLaunch: ActivityResultLauncher<Intent>

    /**
     * True until initData has run for the current view.
     */
    private var isFirstLoad = true

    protected abstract fun bindingInflater(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): VB

    protected abstract fun initData()

    protected abstract fun initEvent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = bindingInflater(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = context as AppCompatActivity
        // Registration and the state container are set up before initView and initEvent, so those
        // two can already use mStateController and mActivityForResultLaunch.
        configStatusBar()
        registerEvent()
        initStatusControllerView()
        initView(savedInstanceState)
        initEvent()
    }

    override fun onResume() {
        super.onResume()
        // A fragment that is hidden on its first resume keeps isFirstLoad true, so loading waits
        // until it is shown while resumed.
        if (isFirstLoad && !isHidden) {
            initData()
            isFirstLoad = false
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This handles the case onResume skips, where a fragment resumed while hidden loads when
        // it is first shown. isResumed stops a load when the fragment is shown before it resumes,
        // leaving that load to onResume.
        if (!hidden && isFirstLoad && isResumed) {
            initData()
            isFirstLoad = false
        }
    }

    protected open fun useActivityLaunch(): Boolean {
        return false
    }

    protected open fun initView(savedInstanceState: Bundle?) {

    }

    protected open fun registerEvent() {
        if (useEventBus()) {
            EventBus.getDefault().register(this)
        }
        if (useActivityLaunch()) {
            // Results from this launcher go to onLaunchResult, which subclasses override.
            mActivityForResultLaunch =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    onLaunchResult(it)
                }
        }
    }

    protected open fun useDefaultTitleHeight(): Boolean {
        return true
    }


    protected open fun useEventBus(): Boolean {
        return false
    }


    protected open fun configStatusBar() {
        ImmersionBar
            .with(this)
            .keyboardEnable(true)
            .statusBarColor(android.R.color.transparent)
            .statusBarDarkFont(false)
            .navigationBarColor(android.R.color.transparent)
            .init()
    }


    /**
     * Returning a view here makes initStatusControllerView wrap it in a state container and show
     * the loading page at once.
     */
    protected open fun stateView(): View? {
        return null
    }

    private fun initStatusControllerView() {
        // stateView is called twice here, so an override should return the same view both times.
        if (stateView() != null) {
            mStateController = stateView()?.bindMultiState()
            showStateLoading()
        }
    }


    /**
     * If callBack is given, it receives the LoadingState instance being shown.
     */
    protected fun showStateLoading(callBack: ((LoadingState) -> Unit)? = null) {
        mStateController?.show(LoadingState::class.java, true) {
            callBack?.invoke(it)
        }
    }

    protected fun showStateContent() {
        mStateController?.show(SuccessState::class.java, true) {}
    }

    protected fun showStateError() {
        mStateController?.show(ErrorState::class.java, true) {
            // Retry on the error and empty pages calls onReload. The default only shows the
            // loading page again, so reloading data is left to overrides.
            it.onRetry {
                onReload()
            }
        }
    }

    protected fun showStateEmpty() {
        mStateController?.show(EmptyState::class.java, true) {
            it.onRetry {
                onReload()
            }
        }
    }

    protected open fun onReload() {
        showStateLoading()
    }


    protected open fun setTitleBar(barView: View) {
        // When this is true, the bar height comes from a dimension resource. The bar must already
        // have layout params, or a NullPointerException is thrown.
        if (this.useDefaultTitleHeight()) {
            val layoutParams = barView.layoutParams ?: throw NullPointerException(
                "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"
            )
            layoutParams.height =
                resources.getDimension(com.whiste.baselib.R.dimen.title_common_height).toInt()
            barView.layoutParams = layoutParams
        }
        // Only a TitleBar gets this fragment as its title bar listener; both branches pass the bar
        // to ImmersionBar.
        if (barView is TitleBar) {
            mTitleBar = barView
            mTitleBar?.setOnTitleBarListener(this)
            ImmersionBar.setTitleBar(
                this,
                barView
            )
        } else {
            ImmersionBar.setTitleBar(this, barView)
        }
    }

    protected open fun onLaunchResult(activityResult: ActivityResult) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when EventBus reports this fragment as registered.
        if (this.useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (this.useActivityLaunch() && mActivityForResultLaunch != null) {
            mActivityForResultLaunch.unregister()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isFirstLoad = true
    }
}
