/*
 * Saves and restores the mpcShard string of an MPCAddressBean through four stores: a file under
 * public Downloads, a file in a user-picked document folder, Google Drive, and MMKV entries keyed
 * by address. Drive work goes through a chain. backUp2Google or restoreByGoogle calls
 * getDriveService, which checks the network, stores a completion lambda in
 * mGetAuthorizationCallBack, then calls requestGoogleAuth. If the user must consent, the
 * launcher's result arrives in the callback from getActivityResultCallback, which fires that
 * stored lambda. Because the lambda lives in one shared field, a newer Drive request replaces the
 * listener of an earlier one. Blocking file and network calls run on Dispatchers.IO, while
 * listeners are called back on the main thread.
 */
package com.tv.detv.util

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.net.Uri
import android.os.Environment
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AppCompatActivity
import androidx.documentfile.provider.DocumentFile
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.StringUtils
import com.ralrotia.baselib.constant.UserInfoCache
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.AuthorizationResult
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.Scope
import com.google.api.client.http.FileContent
import com.google.api.client.http.HttpRequestInitializer
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.auth.http.HttpCredentialsAdapter
import com.google.auth.oauth2.AccessToken
import com.google.auth.oauth2.GoogleCredentials
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.tv.detv.R
import com.tv.detv.module.MPCAddressBean
import com.tv.detv.module.MPCBackUpBean
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MPCBackUpUtil {

    companion object{
        private const val CREDENTIALS_FILE_PATH = "/credentials.json"
        private val TOKENS_DIRECTORY_PATH = "/tokens"
        private const val LOCAL_FILE_PREFIX = "detv_Backup_"
        private const val AUTH_REQUEST_CODE = 999
        /**
         * Attached to the access token built in getGoogleCredential, so Drive calls carry the
         * DRIVE_FILE scope, which covers files this app creates or opens.
         */
        private val SCOPES =  listOf(DriveScopes.DRIVE_FILE)
        /**
         * SYNCHRONIZED mode builds exactly one instance even if several threads read it at the
         * same moment on first use.
         */
        val instance : MPCBackUpUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){
            MPCBackUpUtil()
        }
        const val CLIENT_ID = "YOUR_CLIENT_ID.apps.googleusercontent.com"
        const val CLIENT_SECRET = ""
    }

    /**
     * Set by getDriveService just before each authorization attempt. requestGoogleAuth calls it
     * directly when no consent is needed; otherwise the activity-result callback calls it.
     */
    private var mGetAuthorizationCallBack: ((Boolean, AuthorizationResult?)->Unit)? = null
    /**
     * Holds the last callback handed out by getActivityResultCallback.
     */
    private var mAuthorizationActivityResult: ActivityResultCallback<ActivityResult>?=null


    /**
     * Backup choices for the picker. Both entries get the same isOnece value, and the -1 entry
     * sets both boolean flags to true.
     */
    fun getSupportBackUpTypes(isOnece: Boolean): MutableList<MPCBackUpBean> {
     return mutableListOf(
         MPCBackUpBean(-1, StringUtils.getString(R.string.str_mpc_backup_type_local),true,true,isOnece),
         MPCBackUpBean(1, StringUtils.getString(R.string.str_mpc_backup_local),false,false,isOnece)
     )
    }

    /**
     * Restore choices; the id 1 entry leaves its remaining fields at the constructor defaults.
     */
    fun getSupportRestoreTypes(): MutableList<MPCBackUpBean>{
        return mutableListOf(
            MPCBackUpBean(-1, StringUtils.getString(R.string.str_mpc_restore_local),true,true),
            MPCBackUpBean(1, StringUtils.getString(R.string.str_mpc_restore_local))
        )
    }



    /**
     * The callback only reaches a pending Drive request if the host registers it for the same
     * launcher later passed to getDriveService. RESULT_OK extracts the granted authorization from
     * the returned intent; any other code reports failure. Both paths go through
     * mGetAuthorizationCallBack, so a result arriving while that field is null is dropped.
     */
    fun getActivityResultCallback(acitivity: AppCompatActivity):ActivityResultCallback<ActivityResult>{
        mAuthorizationActivityResult = ActivityResultCallback<ActivityResult> {
                if(it.resultCode == Activity.RESULT_OK){
                    val authorizationResult = Identity.getAuthorizationClient(acitivity)
                        .getAuthorizationResultFromIntent(it.data)
                    LogUtils.d("获取到授权1："+ authorizationResult.grantedScopes)
                    mGetAuthorizationCallBack?.invoke(true,authorizationResult)
                }else{
                    mGetAuthorizationCallBack?.invoke(false,null)
                }
            }
        // Every call replaces the stored callback with a new one bound to this activity.
        return mAuthorizationActivityResult!!
    }


    private fun requestGoogleAuth(context: AppCompatActivity, launcher: ActivityResultLauncher<IntentSenderRequest>, listener:((Boolean, AuthorizationResult?)->Unit)){
        // Authorization needs Play services, so failure is reported at once when they are missing
        // or out of date.
        if(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS){
            listener.invoke(false, null)
            return
        }
        val requestedScopes = mutableListOf(Scope(DriveScopes.DRIVE_FILE))
        val authorizationRequest = AuthorizationRequest.builder()
            .setRequestedScopes(requestedScopes)
            .build()
        // authorize runs asynchronously. hasResolution means the user still has to consent, so its
        // pending intent is launched and the outcome comes back through the activity-result
        // callback. Otherwise the token is already granted and is passed on directly.
        Identity.getAuthorizationClient(context).authorize(authorizationRequest)
            .addOnSuccessListener { authorizationResult: AuthorizationResult ->
                if(authorizationResult.hasResolution()){
                    val pendingIntent = authorizationResult.pendingIntent
                    pendingIntent?.apply {
                        try{
                            launcher.launch(IntentSenderRequest.Builder(this).build())
                        }catch (e: IntentSender.SendIntentException){
                            listener.invoke(false, null)
                        }
                    }
                }else{
                    LogUtils.d("获取到授权2："+ GsonUtils.toJson(authorizationRequest))
                    listener.invoke(true, authorizationResult)
                }
            }.addOnFailureListener{
                // Any task failure, such as a network or configuration error, is reported as a
                // plain false with no result.
                listener.invoke(false, null)
            }
    }

    /**
     * Writes the shard to the app cache file first; an empty path from genrateCacheFile means that
     * write failed. It then authorizes and uploads the file as a new Drive file named after the
     * cache file. Each backup therefore adds another same-named file rather than replacing one,
     * and restoreByGoogle copes by picking the newest.
     */
    fun backUp2Google(acitivity: AppCompatActivity, launcher: ActivityResultLauncher<IntentSenderRequest>, mpcInfo: MPCAddressBean?, uploadListener:((Boolean)->Unit)?=null){
        genrateCacheFile(2, mpcInfo){ backupType, cachePath->
            if(cachePath.isEmpty()){
                uploadListener?.invoke(false)
                return@genrateCacheFile
            }
            // The catch only covers exceptions thrown while starting getDriveService. Errors
            // inside the upload coroutine reach its CoroutineExceptionHandler instead.
            try{
                getDriveService(acitivity,launcher){driveService->
                    if(driveService == null){
                        uploadListener?.invoke(false)
                    }else{
                        val localFile = FileUtils.getFileByPath(cachePath)
                        val driveFile = com.google.api.services.drive.model.File().apply {
                            name = localFile.name

                        }
                        // 上传文件到Google Drive
                        val fileContent = FileContent("text/plain", localFile)
                        // The handler turns an exception from execute, such as a network or auth
                        // error, into uploadListener(false).
                        GlobalScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> uploadListener?.invoke(false) }) {
                            val file = withContext(Dispatchers.IO){
                                driveService.files().create(driveFile, fileContent)
                                    .setFields("id")
                                    .execute()
                            }

                            // Because setFields("id") asks for only the id, a non-empty id is the
                            // sole sign that Drive created the file.
                            if(!file?.id.isNullOrEmpty()){
                                uploadListener?.invoke(true)
                            }else{
                                uploadListener?.invoke(false)
                            }
                        }
                    }
                }
            }catch (e: Exception){
                uploadListener?.invoke(false)
            }
        }
    }

    /**
     * Deletes any old file first so the shard replaces earlier content. The path is <public
     * Downloads>/DETV_MPC/detv_Backup_<uid>_<uno>. The first listener argument is always 1 and the
     * second is the write result; a null mpcInfo or a failed create reports false.
     */
    fun backUp2Local(mpcInfo: MPCAddressBean?, listener: (Int, Boolean) -> Unit) {
        if(null != mpcInfo){
            val localPath = getLocalPath()
            if(FileUtils.createFileByDeleteOldFile(localPath)){
                val write = FileIOUtils.writeFileFromString(localPath,mpcInfo.mpcShard)
                listener.invoke(1, write)
                LogUtils.d("备份结果：",write.toString()+"/"+ FileUtils.isFileExists(localPath))
            }else{
                listener.invoke(1,false)
            }
        }else{
            listener.invoke(1,false)

        }
    }




    /**
     * 本地备份
     */
       fun backUp2Local(acitivity:AppCompatActivity,mpcInfo: MPCAddressBean?, folderUri: DocumentFile, listener: (Int, Boolean) -> Unit) {
            // Skips all I/O when there is no shard, reporting (1, false) just like a failed write.
            if (mpcInfo != null && !mpcInfo.mpcShard.isNullOrEmpty()) {

                try {
                    // Any exception in the coroutine, including ones from the content resolver, is
                    // routed to listener(1, false) by the handler.
                    GlobalScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> listener.invoke(1, false) }) {
                        // Clears the previous backup for this user first so the folder keeps one
                        // copy. The target name adds .txt because createFile receives the bare
                        // name with a text/plain MIME type, and the provider may add that
                        // extension. This call lists the folder on the main thread.
                        deleteFileFromDocumentFolder(acitivity,folderUri.uri,getConferFileName()+".txt")
                        val isSave = withContext(Dispatchers.IO) {
                            // 创建结果文件
                            val resultFile = folderUri.createFile("text/plain", getConferFileName())

                            LogUtils.e("result", "result文件路径呀---==${resultFile?.name}")

                            var saved = false
                            resultFile?.run {
                                // openOutputStream can return null, and createFile can return
                                // null, so saved stays false on either path and the listener
                                // receives false.
                                val outputStream = acitivity.contentResolver.openOutputStream(uri)
                                if (outputStream != null) {
                                    outputStream.write(mpcInfo.mpcShard?.toByteArray())
                                    outputStream.close()
                                    saved = true
                                }
                            }
                            saved
                        }
                        listener.invoke(1, isSave)
                    }
                } catch (e: Exception) {
                    listener.invoke(1, false)
                }
            } else {
                listener.invoke(1, false)

            }

    }



    /**
     * Rebuilds a tree DocumentFile from the URI, then deletes only the first child whose name
     * matches exactly. Nothing happens if the URI is not a usable directory.
     */
    private fun deleteFileFromDocumentFolder(context: Context, folderUri: Uri, targetFileName: String) {
        // 获取文件夹的 DocumentFile 对象
        val documentFolder = DocumentFile.fromTreeUri(context, folderUri)

        // 检查文件夹是否有效并列出文件
        if (documentFolder != null && documentFolder.isDirectory) {
            val files = documentFolder.listFiles()

            for (file in files) {
                if (file.name == targetFileName) {
                    // 找到目标文件，执行删除操作
                    file.delete()

                    return  // 找到并删除了文件，可以提前返回
                }
            }
        }
    }


    /**
     * Finds Drive files with exactly this name, newest modifiedTime first, downloads the first
     * match and hands the shard text to the listener. The listener receives null when the Drive
     * service is missing, nothing matches, or any step throws.
     */
    fun restoreByGoogle(
        acitivity: AppCompatActivity,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        fileName: String,
        listener: ((String?)->Unit)? = null
    ) {
        try{
            getDriveService(acitivity,launcher){driveService->
                if(driveService == null){
                    listener?.invoke(null)
                }else{
                    GlobalScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> listener?.invoke(null) }) {
                        // Drive 查询中的反斜杠和单引号需要转义
                        val escapedName = fileName.replace("\\", "\\\\").replace("'", "\\'")
                        val query = "name = '$escapedName'"

                        val files = withContext(Dispatchers.IO){
                            driveService.files().list().setQ(query).setOrderBy("modifiedTime desc").execute()
                        }

                        // Both the response and its files list are checked, since a response with
                        // no matches falls through to the null callback below.
                        if (files != null && !files.isEmpty()) {
                            val targetFile = files.files;
                            if(!targetFile.isNullOrEmpty()){
                                val result = withContext(Dispatchers.IO){
                                    val outputStream = ByteArrayOutputStream()
                                    driveService.files().get(targetFile[0].id).executeMediaAndDownloadTo(outputStream)
                                    val result = ConvertUtils.outputStream2String(outputStream, "UTF-8")
                                    try{
                                        // Accepts two formats: a JSON object carrying mpcShard, or
                                        // the raw shard that backUp2Google uploads. For example,
                                        // {"mpcShard":"abc"} yields abc, while plain abc fails to
                                        // parse or lacks the field and is returned as is.
                                        val jsonObject = GsonUtils.fromJson(result, JsonObject::class.java)
                                        if(jsonObject.has("mpcShard")){
                                            jsonObject.get("mpcShard").asString
                                        }else{
                                            result
                                        }
                                    }catch (e: Exception){
                                        result
                                    }
                                }

                                LogUtils.d("下载的内容为：", result?.length)
                                listener?.invoke(result)
                                // Returning here skips the null notification below, so the
                                // listener fires exactly once.
                                return@launch
                            }
                        }
                        listener?.invoke(null)
                    }
                }
            }
        }catch (e: Exception){
            listener?.invoke(null)
        }
    }

    /**
     * Uses the address as the MMKV key, so a later save for the same address overwrites the stored
     * shard. A blank address stores nothing.
     */
    fun saveSecrityKey2MMKV(mpcInfo: MPCAddressBean?) {
        if(null != mpcInfo && !mpcInfo.address.isNullOrEmpty()){
            MMKV.defaultMMKV()?.encode(mpcInfo.address,mpcInfo.mpcShard)
        }
    }

    /**
     * Reads the whole document at the URI as UTF-8 text. A null URI, empty content or any
     * exception all report (false, null).
     */
    fun restoreByLocal(activity: AppCompatActivity, uri: Uri?,listener: (Boolean, String?) -> Unit) {
        if(uri == null) {
            listener.invoke(false,null)
            return
        }
        try {
           GlobalScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> listener.invoke(false,null) }) {
               val result = withContext(Dispatchers.IO){
                   val inputStream = activity.contentResolver.openInputStream(uri)

                   ConvertUtils.inputStream2String(inputStream,"UTF-8")
               }

               if (result.isNullOrEmpty()) {
                   listener.invoke(false,null)
               } else {
                   listener.invoke(true,result)
               }
           }
        } catch (e: Exception) {
            listener.invoke(false,null)
        }

    }

    /**
     * Returns "" for a blank address or a missing key, because decodeString falls back to the ""
     * default.
     */
    fun getMPCSecurityKey(address: String?):String {
        if(address.isNullOrEmpty()){
            return ""
        }

        return MMKV.defaultMMKV()?.decodeString(address, "")!!
    }

    /**
     * Writes the shard to <internal cache>/MPC/<backup name>. Because the name is fixed per user,
     * repeated backups reuse the same file, and an empty path tells the caller the write failed.
     * The backUpType argument is only echoed back to the listener.
     */
    private fun genrateCacheFile(backUpType: Int,mpcInfo: MPCAddressBean?,listener: ((Int, String) -> Unit)) {
        if(null != mpcInfo){
            val localPath = getCachePath()

            FileUtils.createOrExistsFile(localPath)
            if(FileIOUtils.writeFileFromString(localPath,mpcInfo.mpcShard)){
                listener.invoke(backUpType, localPath)
            }else{
                listener.invoke(backUpType, "")
            }

        }else{
            listener.invoke(backUpType, "")
        }
    }

    internal fun getDriveService(acitivity: AppCompatActivity, launcher: ActivityResultLauncher<IntentSenderRequest>,listener:((Drive?)->Unit)){
        // Network availability is probed on IO because the check can block. When offline, the
        // listener gets null before any authorization is attempted.
        MainScope().launch(Dispatchers.Main) {
            val isNetWorkReachable = withContext(Dispatchers.IO){
                NetworkUtils.isAvailable()
            }
            if(!isNetWorkReachable){
                listener.invoke(null)
                return@launch
            }
            // Assigned before requestGoogleAuth runs, so the consent path through the
            // activity-result callback finds this lambda waiting.
            mGetAuthorizationCallBack ={ isSuccess, authorizationResult ->
                if(isSuccess){
                    val credential = getGoogleCredential(authorizationResult)
                    if(credential == null){
                        listener.invoke(null)
                    }else{
                        // Builds a Drive client over Java's HTTP transport with Gson parsing,
                        // sending the credential's token on every request.
                        val driveService =
                            Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
                                .setApplicationName(AppUtils.getAppName())
                                .build()
                        listener.invoke(driveService)
                    }
                }else{
                    listener.invoke(null)
                }
            }

            mGetAuthorizationCallBack?.let {
                requestGoogleAuth(acitivity, launcher, it)
            }
        }
    }

    /**
     * Wraps only the access token from the authorization, with no refresh token, into credentials
     * usable as an HTTP initializer. Any exception while building, such as a missing token,
     * returns null, which getDriveService reports as failure.
     */
    internal  fun getGoogleCredential(account: AuthorizationResult?): HttpRequestInitializer?{
        return try{
            val credentials =  GoogleCredentials.create(
                AccessToken.newBuilder()
                    .setScopes(SCOPES)
                    .setTokenValue(account?.accessToken)
                    .build()
            );

            HttpCredentialsAdapter(credentials)
        }catch (e: Exception){
            null
        }

    }


    /**
     * Looks only at the MMKV entry stored by saveSecrityKey2MMKV for this address, never at any
     * backup file.
     */
    fun isExistsLocalBackUp(address: String?): Boolean {
        if(address.isNullOrEmpty()){
            return false
        }
        return !getMPCSecurityKey(address).isNullOrEmpty()
    }



    /**
     * Combines the public Downloads path with the DETV_MPC folder and the per-user backup name.
     */
    private fun getLocalPath(): String {
        val title = getConferFileName()
        val androidPath = getAndroid10BeforePath()
        LogUtils.d("路径为：",androidPath)
        return androidPath+File.separator+"DETV_MPC"+File.separator+title
    }

    private  fun getCachePath(): String{
        val localPath = PathUtils.getInternalAppCachePath()
        val title = getConferFileName()
        return "$localPath${File.separator}MPC${File.separator}$title"
    }

     /**
      * Built from the cached user's uid and uno, for example detv_Backup_42_7. Every backup by the
      * same user therefore gets the same name, which is why old copies are deleted or overwritten.
      */
     fun getConferFileName(): String {
        return "detv_Backup_" +UserInfoCache.getUserBean().uid +"_" + UserInfoCache.getUserBean().uno
    }

    private fun getAndroid10AbovePath():String?{
        val externalFilesDir = ActivityUtils.getTopActivity().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        return externalFilesDir?.absolutePath
    }
    private fun getAndroid10BeforePath():String?{
        // Returns the shared public Downloads directory, which is where backUp2Local(mpcInfo,
        // listener) writes.
        val publicDownloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        return publicDownloadsDir?.absolutePath
    }

    /**
     * Deletes the first child whose name matches exactly and logs whether the delete succeeded; a
     * null or non-directory argument deletes nothing.
     */
    private fun deleteFile(directory : DocumentFile?,
                           fileName: String): Boolean {
        if (directory == null) return false

        // 获取目录
        if (directory.isDirectory) {
            // 列出目录下的所有文件
            val files = directory.listFiles()

            // 遍历文件
            for (file in files) {
                // 如果文件名匹配要删除的文件名
                if (file.name == fileName) {
                    if(file.delete()){
                        LogUtils.e("result", "result==删除成功")
                        System.out.println("文件删除成功")
                    }else{
                        LogUtils.e("result", "result==删除失败")

                        System.out.println("文件删除失败")
                    }
                    break // 找到文件后跳出循环
                }
            }
        }
        return false
    }
}
