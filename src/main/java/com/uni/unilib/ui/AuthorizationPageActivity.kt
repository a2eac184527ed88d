/*
 * Screen that shows one applet's name and icon, taken from the "uniappBean" intent extra, and
 * drives its authorization before launch. On creation, and again on each tap of the login view, it
 * asks UNiApp for the applet's auth state. Type 200 opens the applet through openUniAppForExternal
 * with download progress drawn in the circle view. Type 201 shows the invite-code popup. Type 202
 * shows the authorization popup, whose callback asks ProgramUniModel for authorization and
 * branches on the same three types. UNiApp's loading flag is cleared when the close button is
 * pressed and again in onDestroy.
 */
package com.uni.unilib.ui

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.ralrotia.baselib.constant.UserInfoCache
import com.ralrotia.baselib.util.GlideEngineUtil
import com.king.view.circleprogressview.CircleProgressView
import com.uni.unilib.R
import com.uni.unilib.UNiApp
import com.uni.unilib.bean.ProgramEntity
import com.uni.unilib.model.ProgramUniModel
import com.uni.unilib.model.interfaces.MyDownloadListener
import com.uni.unilib.pop.AuthUniAppPopup
import com.uni.unilib.pop.BindInvitePopup
import com.uni.unilib.widget.GradualTextView
import com.v8090.dev.http.ProgressLoading
import zlc.season.rxdownload4.Progress

class AuthorizationPageActivity : AppCompatActivity() {

    /**
     * Read lazily on first access; it is null when the extra is absent, and initData then finishes
     * the screen.
     */
    private val programEntity: ProgramEntity? by lazy { intent?.getParcelableExtra("uniappBean") }
    var mCircleProgressView: CircleProgressView? = null

    /**
     * Passed as varargs to the progress view; the list is symmetric, so the first and last colors
     * are the same.
     */
    private val mShaderColors = intArrayOf(
            0xFF4FEAAC.toInt(),
            0xFFA8DD51.toInt(),
            0xFFE8D30F.toInt(),
            0xFFA8DD51.toInt(),
            0xFF4FEAAC.toInt()
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) { //Android 8.0 以外锁定竖屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Runs before setContentView, so the window flags are in place before the layout is
        // inflated.
        transparentStatusBar()
        setContentView(R.layout.activity_authorization_page)
        LogUtils.d("Auth-Page", (intent.extras == null).toString() + "/" + intent.extras?.size())
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        // The label forwards to the icon, so both share one close path.
        findViewById<View>(R.id.lbClose).setOnClickListener { findViewById<View>(R.id.ivClose).performClick() }
        findViewById<View>(R.id.ivClose).setOnClickListener {
            UNiApp.instance.setIsLoading(false)
            finish()
        }
        mCircleProgressView = findViewById(R.id.circleProgressView)
        mCircleProgressView?.setProgressColor(*mShaderColors);
    }


    private fun initData() {
        // onCreate still calls initListener after this early finish, but getUniAppAuth sends no
        // request when the entity is null.
        if (programEntity == null) {
            finish()
            return
        }
        val tvGradual = findViewById<GradualTextView>(R.id.tvName)
        tvGradual.text = programEntity?.appletName
        tvGradual.startAnimation(
                ColorUtils.string2Int("#99CA32F1"),
                ColorUtils.string2Int("#CA32F1"),
                1000)
        GlideEngineUtil.loadImg(this, programEntity?.appletIcon, findViewById(R.id.ivAvatar))
    }

    private fun initListener() {
        findViewById<View>(R.id.tvLogin).setOnClickListener {
            this@AuthorizationPageActivity.getUniAppAuth()
        }
        // Asks for the state once right away; the login view lets the user ask again.
        this@AuthorizationPageActivity.getUniAppAuth()
    }

    private fun getUniAppAuth() {
        // Nothing is requested when the entity or its id is null.
        programEntity?.id?.let { id ->
            UNiApp.instance.requestGetAuthState(id) {
                // A null result and any unlisted type fall to the empty else branch, so the screen
                // just stays open.
                when (it?.type) {
                    200 -> { //授权通过直接打开小程序
                        // packName is force-unwrapped and throws if it is null.
                        UNiApp.instance.openUniAppForExternal(this@AuthorizationPageActivity,
                                programEntity?.packName!!,
                                it.code,
                                programEntity?.appletUrl,
                                programEntity?.version,
                                programEntity?.linkType,
                                programEntity?.linkParam,
                                object : MyDownloadListener {
                                    override fun onDownloading(progress: Progress) {
                                        super.onDownloading(progress)
                                        mCircleProgressView?.visibility = View.VISIBLE

                                        mCircleProgressView?.let {
                                            it.visibility = View.VISIBLE
                                            // Clamps overshoot and truncates the rest: 100.4
                                            // becomes 100 and 57.9 becomes 57.
                                            if (progress.percent() > 100) {
                                                it.progress = 100
                                            } else {
                                                it.progress = progress.percent().toInt()
                                            }
                                        }
                                    }
                                },
                                { finish() })
                    }
                    201 -> { //第一次弹出邀请码绑定弹窗
                        showBindInvateCodePop()
                    }
                    202 -> { //邀请码已绑定，弹 鉴权弹窗
                        showAuthPop()
                    }
                    else -> {
                    }
                }

            }
        }

    }


    /**
     * 首次登陆提示绑定邀请码
     */
    internal fun showBindInvateCodePop() {
        BindInvitePopup.show(this)
    }

    /**
     * 授权弹窗点击确认
     */
    internal fun showAuthPop() {
        AuthUniAppPopup.show(this, UserInfoCache.getUserBean().email,
                programEntity, {},
        {
            // The dialog is shown before the request, and every branch, including a null result,
            // dismisses it.
            ProgressLoading.get().showDialog(this@AuthorizationPageActivity)
            ProgramUniModel.get().requestAuth(programEntity?.id ?: "") {
                it?.let {
                    when (it.type) {
                        200 -> {
                            ProgressLoading.get().dismissDialog()
                            // Unlike the 200 branch in getUniAppAuth, this call passes no
                            // linkParam and no download listener, so no progress is drawn.
                            UNiApp.instance.openUniAppForExternal(this@AuthorizationPageActivity, programEntity?.packName!!, it.code, programEntity?.appletUrl, programEntity?.version, programEntity?.linkType) { finish() }
                        }
                        201 -> {
                            ProgressLoading.get().dismissDialog()
                            showBindInvateCodePop()
                        }
                        202 -> {
                            ProgressLoading.get().dismissDialog()
                            // Reopens the same popup, so the user can confirm again.
                            showAuthPop()
                        }
                        else -> {
                            ProgressLoading.get().dismissDialog()
                        }
                    }
                } ?: ProgressLoading.get().dismissDialog()
            }
        })
    }


    /**
     * 使状态栏透明
     */
    private fun transparentStatusBar() {
        // Shadows the Activity's window property with a local copy for the overload.
        var window = window
        transparentStatusBar(window)
    }

    private fun transparentStatusBar(window: Window) {
        // Clearing the translucent flag and requesting system-bar backgrounds lets statusBarColor
        // take effect. The layout flags then extend content under the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val option = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
    }


    override fun onDestroy() {
        // Runs on every exit path, including the finish calls after a missing entity or after the
        // applet opens.
        UNiApp.instance.setIsLoading(false)
        super.onDestroy()
    }

}
