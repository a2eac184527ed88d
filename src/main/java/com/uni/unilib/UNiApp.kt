/*
 * Launches uni-app mini-programs through the DCUniMPSDK singleton. It initializes the SDK once and
 * then decides between opening an installed package, whose stored version must equal the server
 * version, and downloading a fresh wgt package, releasing it to the run path and opening it. Each
 * opened instance is kept in a concurrent map keyed by appId, so sendToUniApp can push events to a
 * running mini-program. The SDK's close callback removes that entry again. Events raised by a
 * mini-program reach dispatchUniAppEvent, which starts activities inside the mini-program's task.
 */
package com.uni.unilib

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.ralrotia.baselib.constant.UserInfoCache
import com.google.gson.Gson
import com.uni.unilib.bean.ProgramAuthBean
import com.uni.unilib.bean.ProgramEntity
import com.uni.unilib.bean.PullEventBean
import com.uni.unilib.model.ProgramUniModel
import com.uni.unilib.model.interfaces.MyDownloadListener
import com.uni.unilib.ui.AuthorizationPageActivity
import com.uni.unilib.ui.UniScanAcitivity
import com.uni.unilib.utils.UniAppUtil
import com.v8090.dev.http.ProgressLoading
import io.dcloud.feature.sdk.DCSDKInitConfig
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.sdk.Interface.IUniMP
import io.dcloud.feature.unimp.DCUniMPJSCallback
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import zlc.season.rxdownload4.Progress
import zlc.season.rxdownload4.download
import zlc.season.rxdownload4.task.Task

/**
 * Single coordinator shared by every caller through instance, so the map and the loading flag are
 * common to all launches.
 */
class UNiApp {
    /**
     * Set to true while a download or launch is in progress and back to false on each success or
     * failure branch; setIsLoading lets callers reset it.
     */
    private var isLoading=false
    /**
     * Stays null until the first successful open creates it in addToMap, so lookups before that
     * return null.
     */
    private var uniMPMap:ConcurrentHashMap<String, IUniMP>?=null
    companion object {
        /**
         * SYNCHRONIZED lazy creates exactly one instance, even when first accessed from several
         * threads.
         */
        val instance: UNiApp by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            UNiApp()
        }
    }

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    /**
     * Only opens the authorization screen with the entity; no SDK setup or download happens here.
     */
    fun start(context: Context, programEntity: ProgramEntity, unInvatationCodeListener: (() -> Unit)? = null) {
        toAuthPage(context, programEntity)
    }

    private fun toAuthPage(context: Context, uniappBean: ProgramEntity) {
        val intent = Intent(context, AuthorizationPageActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("uniappBean", uniappBean)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /**
     * 初始化uniapp环境
     */
    fun initUNiSdk(context: Context, callBack: ((Boolean) -> Unit)? = null) {
        // When already initialized, the callback fires synchronously, and the event and close
        // callbacks registered on the first call stay in place, still holding that first call's
        // context.
        if (DCUniMPSDK.getInstance().isInitialize) {
            callBack?.invoke(true)//已经初始化了，直接返回成功
        } else {
            val initConfig = DCSDKInitConfig.Builder()
                .setCapsule(true) //是否显示右上角胶囊
                .setEnableBackground(false) //胶囊是否支持背景色,模板为true为可以
                .setMenuDefFontSize("16px") //胶囊默认字体大小，单位仅支持px
                .setMenuDefFontColor("#ff00ff") //胶囊默认字体颜色
                .setMenuDefFontWeight("normal") //胶囊默认字体粗细
                .build()
            DCUniMPSDK.getInstance()
                .initialize(context.applicationContext, initConfig) { initSuccess ->
                    callBack?.invoke(initSuccess)
                    LogUtils.d("UniApp->初始化" + initSuccess)
                }
            // Registered right after initialize. Events without an appId are dropped because every
            // handler needs it to target the mini-program's task.
            DCUniMPSDK.getInstance().setOnUniMPEventCallBack { appId, event, data, call ->
                if (appId.isNullOrEmpty()) return@setOnUniMPEventCallBack
                dispatchUniAppEvent(context, appId, event, data, call)
            }
            // Keeps the map in step with the SDK, so sendToUniApp finds no instance for a
            // mini-program that has been closed.
            DCUniMPSDK.getInstance().setUniMPOnCloseCallBack { appId ->
                removeFromMap(appId)
            }
        }
    }


    /**
     * 下载uni_app文件
     */
    private fun startDownload(
        context: Context,
        downloadPath: String,
        listener: (Boolean, String) -> Unit,
        downloadListener: MyDownloadListener? = null
    ) {
        // An empty URL reports failure at once, passing the empty path back to the listener.
        if (!TextUtils.isEmpty(downloadPath)) {
            //获取存储目录,删除之前文件，保证只有一个wgt包
            val saveFile = PathUtils.getInternalAppFilesPath() + "/uniapp/"
            // The uniapp folder is emptied before every download, so at most one wgt package sits
            // there.
            FileUtils.deleteFilesInDir(saveFile)
            //下载任务
            val fileName = FileUtils.getFileName(downloadPath)
            // For a URL ending in abc.wgt, the file is saved as abc.wgt and the task is named
            // UniAppabc.wgt.
            val downloadName = "UniApp" + FileUtils.getFileName(downloadPath)
            val task = Task(downloadPath, downloadName, fileName, saveFile)
            // observeOn moves progress, error and completion onto the main thread, so listeners
            // may touch the UI.
            task.download()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = {
                        isLoading = true
                        downloadListener?.onDownloading(it)
                        LogUtils.d(
                            "UniApp->下载zhong...${it.downloadSize}/${it.totalSize}/${it.percent()}/${it.percentStr()}"
                        )
                    },
                    onError = {
                        isLoading = false
                        listener.invoke(false, saveFile)
                        downloadListener?.onDownloadFailed(it)
                        LogUtils.d("UniApp->下载失败" + downloadPath + ":" + it.message)
                    },
                    onComplete = {
                        isLoading = false
                        val filePath = task.savePath + task.saveName
                        listener.invoke(true, filePath)
                        downloadListener?.onDownloadSuccess(filePath, task)
                        LogUtils.d("UniApp->下载完成/${task.savePath}/${task.saveName}")
                    }
                )
        } else {
            isLoading = false
            listener.invoke(false, downloadPath)
            LogUtils.e("Uni-download", "error:->downloadPath is null")
        }
    }

    private fun openUniApp(
        context: Context,
        appId: String,
        authCode: String?,
        linkParam: String?,
        openListener: ((isSuccess: Boolean) -> Unit)? = null
    ) {
        try {
            isLoading=true
            LogUtils.d("UniApp-open>", "准备启动小程序")
            val uniMPOpenConfiguration = UniMPOpenConfiguration()
            // String concatenation turns a null authCode into the literal text null in the start
            // page query.
            uniMPOpenConfiguration.path = "pages/index/index?authCode="+authCode+"&language="+UserInfoCache.getLanguage()
            //启动参数
            val jsonObject = JSONObject()
            try {
                if(!TextUtils.isEmpty(linkParam)){
                    // linkParam must be a JSON object. Its entries are copied into the extra data,
                    // and a parse failure is only printed, so the launch goes on without them.
                    val linkParamMap = Gson().fromJson(linkParam, Map::class.java) as Map<String, String>
                    linkParamMap.entries.forEach {
                        jsonObject.put(it.key,it.value)
                    }
                }
            }catch (e:java.lang.Exception){
                e.printStackTrace()
            }
            // Written after the link parameters, so these two keys override any entries of the
            // same name. Android's JSONObject removes the key when the value is null.
            jsonObject.put("authCode", authCode)
            jsonObject.put("language", UserInfoCache.getLanguage())
            uniMPOpenConfiguration.extraData = jsonObject
            val uniMP = DCUniMPSDK.getInstance().openUniMP(
                context,
                appId,
                uniMPOpenConfiguration
            )
            // The listener receives the result of showUniMP before the instance is stored. The
            // instance is stored whether showing succeeded or not.
            openListener?.invoke(uniMP.showUniMP())
            isLoading=false
            // addToMap keeps the first instance stored for an appId, so reopening does not replace
            // it until the close callback removes the entry.
            addToMap(appId, uniMP)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            LogUtils.e("UniApp-open-exception>", e.toString())
            openListener?.invoke(false)
            isLoading=false
        }
    }

    /**
     * 外部app调用方式，打开应用入口
     */
    fun openUniAppForExternal(
        context: Context,
        appId: String,
        authCode: String?,
        downLoadUrl:String?=null,
        version:String?,
        type:Int?=0,
        linkParam: String?=null,
        downloadListener: MyDownloadListener? = null,
        launchCallBack: ((isSuccess: Boolean) -> Unit)? = null,
    ){
        // A download URL is required even when the package is already installed.
        if(downLoadUrl.isNullOrEmpty()){
            isLoading=false
            launchCallBack?.invoke(false)//下载链接为空，直接返回失败
            return
        }
        // Type 1 skips the SDK entirely: the URL is shown in a web view and success is reported
        // immediately.
        if(type==1){
            isLoading=false
            ProgressLoading.get().dismissDialog()
            UniAppUtil.toSysWebView(context,downLoadUrl)//跳转外部web
            launchCallBack?.invoke(true)
        }else{
            initUNiSdk(context) { initSuccess ->
                if (initSuccess){//初始化成功
                    isLoading=true
                    LogUtils.d("UniApp->DownloadInfo", "DownloadUrl->" + downLoadUrl)
                    val versionInfo: JSONObject? = DCUniMPSDK.getInstance()
                        .getAppVersionInfo(appId)
                    // Missing version info falls back to 0.0. The check below is an exact string
                    // match, so installed 1.2 against server 1.2.0 (or a null server version)
                    // forces a download.
                    var versionName = "0.0"
                    if (versionInfo != null && versionInfo.has("name")) {
                        versionName = versionInfo.getString("name")
                        LogUtils.d(
                            "UniApp->VersionInfo",
                            "$versionInfo/SeverVersionName->$version"
                        )
                    }
                    //安装时和服务器版本再比对
                    if (DCUniMPSDK.getInstance().isExistsApp(appId) && versionName == version) {//如果已经安装wgt资源运行
                        openUniApp(context,appId,authCode, linkParam){ isSuccess->
                            launchCallBack?.invoke(isSuccess)
                        }
                    } else {
                        isLoading=true
                        // Old unpacked files for this appId are removed, so the release step
                        // starts from an empty folder.
                        val filePath = PathUtils.getInternalAppFilesPath() + "/apps/" + appId
                        LogUtils.d(filePath + "/" + FileUtils.isFileExists(filePath))
                        if (FileUtils.isFileExists(filePath)) {
                            //已经存在文件夹，需要删除重新下载
                            FileUtils.deleteAllInDir(filePath)
                        }
                        //重新下载最新版本的wgt资源包
                        startDownload(
                            context,
                            downLoadUrl,
                            { success, savePathName ->
                                if (success) {
                                    // Runs on the main thread from the download's onComplete. Only
                                    // code 1 from releaseWgtToRunPath counts as unpacked and leads
                                    // to opening.
                                    isLoading=true
                                    try {
                                        val uniMPReleaseConfiguration = UniMPReleaseConfiguration()
                                        uniMPReleaseConfiguration.wgtPath = savePathName
                                        DCUniMPSDK.getInstance().releaseWgtToRunPath(
                                            appId,
                                            uniMPReleaseConfiguration
                                        ) { code, pArgs ->
                                            LogUtils.d("UniApp->", "$code/$pArgs")
                                            if (code == 1) {
                                                //解压成功,启动小程序应用
                                                openUniApp(context, appId,authCode, linkParam){ isSuccess->
                                                    launchCallBack?.invoke(isSuccess)
                                                }
                                            } else {
                                                isLoading=false
                                                launchCallBack?.invoke(false)
                                            }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        isLoading=false
                                        launchCallBack?.invoke(false)
                                    }
                                } else {
                                    isLoading=false
                                    //下载失败
                                    launchCallBack?.invoke(false)
                                }
                            },
                            downloadListener = downloadListener
                        )
                    }
                } else {//初始化失败
                    isLoading=false
                    LogUtils.d("UniApp->initSdk", "initSdk error")
                    launchCallBack?.invoke(false)
                }
            }
        }
    }

    /**
     * 处理小程序通知事件
     */
    private fun dispatchUniAppEvent(
        context: Context,
        appId:String,
        event:String,
        data:Any,
        dcUniMPCallBack: DCUniMPJSCallback,
    ){
        LogUtils.d("UniApp-event>","收到通知全局 $event /$data")
        // Only the three event names below are handled; any other event is logged and ignored.
        when(event){
            //跳转其它页面，通过intent方式
            "notifyTask" -> {
                LogUtils.d("UniApp-event>","收到通知$data")
                val eventBean=GsonUtils.fromJson(data.toString(), PullEventBean::class.java)
                // Types 1, 2 and 3 yield an Intent and any other type yields null, so the also and
                // run steps are skipped and nothing starts.
                when (eventBean.type) {
                    1 -> {
                        Intent()
                    }

                    3 -> {
                        Intent()
                    }

                    2 -> {
                        Intent()
                    }
                    else -> null
                }?.also {
                    // All three types receive the same target activity class.
                    it.setClassName("com.tv.detv", "com.tv.detv.module_video.activity.VideoTaskActivity")
                }?.run {
                    // Starting the activity in the mini-program's task makes it appear above the
                    // mini-program instead of the host app.
                    DCUniMPSDK.getInstance().startActivityForUniMPTask(appId, this)
                }
            }
            // 扫码
            "scanCode" -> {
                val intent = Intent(context, UniScanAcitivity::class.java)
                intent.putExtra("appid", appId)
                // The JS callback travels with the intent so the scan screen can answer the
                // mini-program; the cast requires the SDK's callback object to be Parcelable.
                intent.putExtra("callBack", dcUniMPCallBack as Parcelable)
                DCUniMPSDK.getInstance().startActivityForUniMPTask(appId, intent)
            }
            //看广告
            "watchAdv"->{
                val intent = Intent()
                intent.setClassName("com.tv.detv", "com.tv.detv.activity.TransActivity")
                intent.putExtra("id", appId)
                // The appId travels as the id extra beside a fixed type value.
                intent.putExtra("type", 5)
                DCUniMPSDK.getInstance().startActivityForUniMPTask(appId, intent)
            }
        }
    }

    /**
     * 查询小程序授权状态
     */
    fun requestGetAuthState(appId: String,callBack:(tokenBean:ProgramAuthBean?)->Unit){
        // Delegates to the model and forwards its result unchanged, including null.
        ProgramUniModel.get().requestGetAuthState(appId){
            callBack.invoke(it)
        }
    }

    /**
     * sdk and uniapp 通信
     */
    fun sendToUniApp(context: Context,appId: String,data:String) {
        // Uses authorizeLogin as the default event name.
        sendToUniApp(context,appId,data,"authorizeLogin")
    }

    /**
     * sdk and uniapp 通信
     */
    fun sendToUniApp(context: Context,appId: String,data:String,event:String) {
        try {
            // No registered instance means the event is silently not sent; the logged flag is true
            // in that case.
            val uniMap=getIUniMap(appId)
            val os= arrayOfNulls<Any>(2)
            os[0]="UniApp-sendToUniApp-before-$event>"
            os[1]=uniMap==null
            LogUtils.e(*os)
            // Any exception from sending is caught and logged, so callers never see a failure.
            uniMap?.sendUniMPEvent(event, data)
        }catch (e:Exception){
            LogUtils.e("UniApp-sendToUniApp-exception>",e.toString())
        }
    }

    /**
     * 添加到map
     */
    private fun addToMap(key: String, value: IUniMP) {
        // Before the first add, the logged size is the text null because the map does not exist
        // yet.
        LogUtils.d("UniApp-addToMap", "key->"+key+"  value->"+uniMPMap?.size.toString())
        if (uniMPMap == null) {
            uniMPMap = ConcurrentHashMap()
        }
        uniMPMap?.run {
            if (!containsKey(key)) {
                put(key, value)
            }
        }
    }

    /**
     * 删除某一个key对应的元素
     */
    private fun removeFromMap(key: String) {
        // Empty keys are ignored, and nothing happens if the map was never created.
        LogUtils.d("UniApp-removeFromMap", "key->"+key+"  value->"+uniMPMap?.size.toString())
        if (!TextUtils.isEmpty(key)) {
            uniMPMap?.run {
                if (containsKey(key)) {
                    remove(key)
                }
            }
        }
    }

    /**
     * 获取某一个key对应的元素
     */
    private fun getIUniMap(key: String?): IUniMP? {
        // A null or empty key returns null without touching the map.
        if(key.isNullOrEmpty()){
            return null
        }
        var item:IUniMP?=null
        uniMPMap?.run {
            if (containsKey(key)) {
                item= get(key)
            }
        }
        return item
    }

    /**
     * 清空所有
     */
    private fun removeAllMap() {
        // Empties the map but keeps it allocated; nothing happens if it was never created.
        uniMPMap?.clear()
    }
}
