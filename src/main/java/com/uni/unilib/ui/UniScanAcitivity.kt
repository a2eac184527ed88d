/*
 * Opens a camera scanner for a uni-app mini program, hands the first non-empty decoded text back
 * through the DCUniMPJSCallback passed in the launching Intent, then closes. onCreate inflates the
 * layout and asks for the camera permission. Only after permission is granted does initView build
 * the DefaultCameraScan, which reports decodes to onScanResultCallback, and initListener set up
 * the status bar and the back and flash buttons. mCameraScan stays null until then, so
 * toggleTorchState and onDestroy check it before use.
 */
package com.uni.unilib.ui

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.chat.base.act.WKWebViewActivity
import com.chat.base.utils.WKPermissions
import com.chat.base.utils.WKPermissions.IPermissionResult
import com.chat.base.utils.systembar.WKStatusBarUtils
import com.chat.scan.ScanUtils
import com.google.zxing.Result
import com.king.zxing.CameraScan
import com.king.zxing.CameraScan.OnScanResultCallback
import com.king.zxing.DefaultCameraScan
import com.king.zxing.config.CameraConfig
import com.uni.unilib.R
import com.uni.unilib.databinding.ActivityUniScanBinding
import io.dcloud.feature.unimp.DCUniMPJSCallback

class UniScanAcitivity : AppCompatActivity(), OnScanResultCallback {

    private lateinit var mBinding: ActivityUniScanBinding

    /***扫码管理器 */
    private var mCameraScan: CameraScan? = null

    private val mCurrentAppId by lazy {
        intent.getStringExtra("appid")
    }

    private val mCurrentCallBack by lazy {
        // Read once, on first use. It is null if the caller put no callback under "callBack"; a
        // scan result then only closes the screen.
        intent.getParcelableExtra<DCUniMPJSCallback>("callBack")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            //除 Android 8.0 外固定为竖屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        mBinding = ActivityUniScanBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        checkPermission()
    }

    private fun checkPermission() {
        val permissionDesc = String.format(
            getString(R.string.camera_permissions_desc),
            getString(R.string.app_name)
        )
        // If permission is refused, onResult leaves the screen open with no camera and no button
        // handlers. clickResult closes the screen whatever isCancel reports.
        WKPermissions.getInstance().checkPermissions(object : IPermissionResult {
            override fun onResult(result: Boolean) {
                if (result) {
                    initView()
                    initListener()
                }
            }

            override fun clickResult(isCancel: Boolean) {
                finish()
            }

        }, this, permissionDesc, Manifest.permission.CAMERA)
    }


    protected fun initView() {
        //相机扫码初始化
        val previewView: PreviewView = mBinding.previewView
        // Created only after the camera permission is granted. From here on it holds the camera,
        // which onDestroy releases.
        mCameraScan = DefaultCameraScan(this, previewView)
        mCameraScan!!.setOnScanResultCallback(this)
        mCameraScan!!.startCamera()
        mCameraScan!!.setPlayBeep(true)
        mCameraScan!!.setVibrate(true)
        mCameraScan!!.setNeedAutoZoom(true)
        val cameraConfig = CameraConfig()
        mCameraScan!!.setCameraConfig(cameraConfig)
    }

    protected fun initListener() {
        WKStatusBarUtils.setDarkMode(window)
        WKStatusBarUtils.setStatusBarColor(
            window,
            ContextCompat.getColor(this, com.chat.scan.R.color.black),
            1
        )
        mBinding.backIv.setOnClickListener { finish() }
        mBinding.ivFlash.setOnClickListener { toggleTorchState() }
        findViewById<View>(R.id.lbFlash).setOnClickListener { toggleTorchState() }
    }

    /**
     * 开关闪光灯
     */
    protected fun toggleTorchState() {
        if (mCameraScan != null) {
            // The new torch state is the opposite of the current one, and ivFlash's selected state
            // mirrors it so the icon follows the torch.
            val isTorch = mCameraScan!!.isTorchEnabled
            mCameraScan!!.enableTorch(!isTorch)
            mBinding.ivFlash.isSelected = !isTorch
        }
    }

    private fun asyncThread(runnable: Runnable) {
        Thread(runnable).start()
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        // A null result or blank text is ignored and the screen stays open. Otherwise the text
        // goes to the caller's callback, if there is one, and the screen closes after the first
        // hit.
        if (!TextUtils.isEmpty(result?.text)) {
            mCurrentCallBack?.invoke(result?.text)
            finish()
        }
        return false
    }

    //如果是一个url就用webview打开，其他内容直接关闭页面
    private fun handleResult(result: String) {
        ScanUtils.getInstance().handleScanResult(this, result, object : ScanUtils.IHandleScanResult {
            override fun showOtherContent(content: String) {
                finish()
            }

            override fun showWebView(url: String) {
                val intent = Intent(this@UniScanAcitivity, WKWebViewActivity::class.java)
                intent.putExtra("url", url)
                startActivity(intent)
                finish()
            }

            override fun dismissView() {
                finish()
            }
        })
    }

    override fun onScanResultFailure() {
    }

    override fun onDestroy() {
        // Frees the camera before the activity is torn down. It is null-safe because permission
        // may never have been granted.
        mCameraScan?.release()
        super.onDestroy()
    }
}
