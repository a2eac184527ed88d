/*
 * Fragment that lists the MPC key backup options and runs a backup when a row is tapped.
 * newInstanse passes "state" and "isCreate" in the arguments. initView may preload the stored key
 * into the activity-scoped MPCViewModel, then fills the adapter. A row tap first checks storage
 * permission. Type 1 opens a folder picker whose result comes back through onLaunchResult into
 * backUp2Local. Type 2 calls backUpKey with mAuthLauncher, which initEvent registers before any
 * tap can happen. Success marks the row as backed up, and failure offers a retry that runs the
 * row's click handler again.
 */
package com.tv.detv.ui.mpc.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.ralrotia.baselib.BaseLazyFragment
import com.tencent.mmkv.MMKV
import com.tv.detv.R
import com.tv.detv.databinding.FragmentBackKeyDataBinding
import com.tv.detv.module.MPCAddressBean
import com.tv.detv.module.vm.MPCViewModel
import com.tv.detv.ui.adapter.MPCBackUpAdapter
import com.tv.detv.util.MPCBackUpUtil
import com.tv.detv.widget.popup.MPCBackUpFailedPopup
import com.tv.detv.widget.popup.MPCBackUpWayIntroPopup
import com.v8090.dev.http.ProgressLoading

class BackKeyDataFragment : BaseLazyFragment<FragmentBackKeyDataBinding>() {
    override fun bindingInflater(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): FragmentBackKeyDataBinding {
        return FragmentBackKeyDataBinding.inflate(inflater, parent, false)
    }
    companion object{
        /**
         * Packs state and isCreate into the arguments bundle, which initView and mIsOnece read
         * back later.
         */
        fun newInstanse(context: Context, state: Int, isCreate: Boolean = true): BackKeyDataFragment {
            val mCol = BackKeyDataFragment()
            mCol.arguments = bundleOf("state" to state, "isCreate" to isCreate)
            return mCol
        }
    }

    /**
     * initView replaces this with the "state" argument, or 6 when no argument is found.
     */
    private var mState: Int = 6

    /**
     * True when there are no arguments. It chooses which backup types DATAS offers, suppresses the
     * success toast, and works with each row's isOnece to lock rows that are already backed up.
     */
    val mIsOnece by lazy { arguments?.getBoolean("isCreate") ?: true }

    /**
     * Scoped to the host activity, so the mpcKey and pageState values posted here reach other
     * users of the same model.
     */
    val mViewModel by activityViewModels<MPCViewModel>()

    val mAdapter by lazy { MPCBackUpAdapter() }

    /**
     * Lazy, so it is first built in initView, after mIsOnece can read the arguments.
     */
    private val DATAS by lazy { MPCBackUpUtil.instance.getSupportBackUpTypes(mIsOnece) }

    private lateinit var mCurrentListener: ((Boolean) -> Unit)

    /**
     * Lateinit: reading it before registerAuthLaunch runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAuthLauncher: ActivityResultLauncher<IntentSenderRequest>

    override fun configStatusBar() {

    }

    override fun initData() {

    }

    override fun useActivityLaunch(): Boolean {
        return true
    }

    /**
     * Index of the last tapped row, or -1 before any tap. The folder-picker result arrives without
     * a position, so a failed local backup uses this index to find the row and retry.
     */
    var mSelectPos: Int = -1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mState = arguments?.getInt("state")?: 6
        // decodeString gives null for a missing key, and TextUtils.isEmpty treats both null and ""
        // as empty.
        val storageAddress = MMKV.defaultMMKV().decodeString("MONEY_MPC_ADDRESS")
        if(!TextUtils.isEmpty(storageAddress) && !mIsOnece){
            // postValue delivers the address and its security key on the main thread later, not
            // within this call.
            mViewModel.mpcKey.postValue(MPCAddressBean(storageAddress, MPCBackUpUtil.instance.getMPCSecurityKey(storageAddress)))
        }
        mBinding.recyclerView.adapter = mAdapter
        // setNewInstance replaces the adapter's whole list with DATAS.
        mAdapter.setNewInstance(DATAS)
    }

    override fun initEvent() {
        // Registered before the click listener, so mAuthLauncher is set by the time a type-2 row
        // passes it to backUpKey.
        registerAuthLaunch()
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            when(view.id){
                R.id.blBlackItem->{
                    // In one-shot mode, a row that is already backed up ignores taps; otherwise
                    // the user can back it up again.
                    if(bean.isBackUp && bean.isOnece) return@setOnItemChildClickListener
                    mSelectPos = position
                    // A denied permission leads to no action and no message.
                    checkStorgePermission {
                        if(it){
                            when(bean.type){
                                1->{
                                    toSelectorFolder() //选择文件夹
                                }
                                2->{
                                    ProgressLoading.get().showDialog(mActivity)
                                    // Posts page state 7 before the backup starts.
                                    mViewModel.pageState.postValue(7)
                                    // The callback reports a type and a success flag. Only type 2
                                    // results change the UI; any other result just closes the
                                    // loading dialog.
                                    mViewModel.backUpKey(mActivity, mAuthLauncher, bean.type){ i, b ->
                                        ProgressLoading.get().dismissDialog()
                                        if(i == 2){
                                            if(b){
                                                // Finds the first row of type 2 rather than using
                                                // position, then redraws only that row.
                                                val item = mAdapter.data.find { it.type == 2 }
                                                item?.let {
                                                    val index = mAdapter.data.indexOf(it)
                                                    item.isBackUp = true
                                                    mAdapter.notifyItemChanged(index)
                                                }
                                                if(!mIsOnece){
                                                    ToastUtils.showShort(R.string.str_mpc_backup_succeed_hint)
                                                }
                                            }else{
                                                // The retry calls this same listener with the
                                                // original view and position, so permission is
                                                // checked and the backup runs again.
                                                MPCBackUpFailedPopup.show(mActivity){
                                                    mAdapter.getOnItemChildClickListener()?.onItemChildClick(mAdapter, view, position)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                R.id.ivQuestion, R.id.lbQuestion->{
                    // Only types -1 and -2 show the intro popup; question taps on other rows do
                    // nothing.
                    if(bean.type == -1) MPCBackUpWayIntroPopup.show(mActivity, bean.type) else if(bean.type == -2){
                        MPCBackUpWayIntroPopup.show(mActivity, bean.type)
                    }
                }
            }

        }
    }

    /**
     * 注册授权结果监听
     */
    private fun registerAuthLaunch(){
        // The result callback comes from MPCBackUpUtil and is built around mActivity.
        mAuthLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            MPCBackUpUtil.instance.getActivityResultCallback(mActivity)
        )
    }

    /**
     * 启动文件夹选择器
     */
    fun toSelectorFolder(){
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        // The chosen tree comes back through the base class's launcher into onLaunchResult.
        mActivityForResultLaunch.launch(intent)
    }

    override fun onLaunchResult(activityResult: ActivityResult) {
        super.onLaunchResult(activityResult)
        // A cancelled picker, or a result without a URI, ends here with no backup.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val uri = activityResult.data?.data
            uri?.let {
                // A persistable read/write grant keeps access to the chosen tree after this
                // process ends.
                mActivity.contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                // fromTreeUri can return null, and in that case no backup starts.
                val pickedDir = DocumentFile.fromTreeUri(mActivity, it)
                pickedDir?.let {
                    ProgressLoading.get().showDialog(mActivity)
                    mViewModel.backUp2Local(mActivity, it){index, suc->
                        ProgressLoading.get().dismissDialog()
                        if(suc){
                            // Same success handling as type 2, but it looks up the type 1 row.
                            val item = mAdapter.data.find { it.type == 1 }
                            item?.let {
                                val position = mAdapter.data.indexOf(it)
                                item.isBackUp = true
                                mAdapter.notifyItemChanged(position)
                            }
                            if(!mIsOnece){
                                ToastUtils.showShort(R.string.str_mpc_backup_succeed_hint)
                            }
                        }else{
                            MPCBackUpFailedPopup.show(mActivity){
                                // Retry needs the row's blBlackItem view; if it is null, for example
                                // when the row is not bound, nothing is retried.
                                if(mSelectPos >= 0){
                                    val btn = mAdapter.getViewByPosition(mSelectPos, R.id.blBlackItem)
                                    btn?.let {
                                        mAdapter.getOnItemChildClickListener()?.onItemChildClick(mAdapter, it, mSelectPos)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun checkStorgePermission(listener: (Boolean) -> Unit){
        // On API 33 and above, no storage permission is requested and the listener gets true at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {// 13
            listener?.invoke(true)
        } else {
            // Requests the "STORAGE" permission group and turns grant or denial into the Boolean
            // listener result.
            PermissionUtils.permission("STORAGE").callback(object : PermissionUtils.SimpleCallback{
                override fun onGranted() {
                    listener?.invoke(true)
                }

                override fun onDenied() {
                    listener?.invoke(false)
                }
            }).request()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // Releases the auth launcher registered in initEvent before the view is torn down.
        mAuthLauncher?.unregister()
        super.onDestroyView()
    }
}
