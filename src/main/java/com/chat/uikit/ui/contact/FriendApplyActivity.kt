/*
 * Shows a vertical list of friend applications, first filled from an "applyData" intent extra and
 * then reloaded from ContactViewModel each time the screen resumes. initPresenter reads the extra
 * before initView builds the adapter around it. refreshApplyList later replaces the adapter's
 * items and switches the screen to the empty, content or error state. Tapping a row opens a
 * person-home screen with that row's uid and applyId.
 */
package com.chat.uikit.ui.contact

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chat.uikit.R
import com.chat.uikit.WhBaseActivity
import com.chat.uikit.contacts.adapter.FriendApplyAdapter
import com.chat.uikit.contacts.entiy.FriendApplyEntity
import com.chat.uikit.databinding.ActFriendApplyLayoutBinding
import com.chat.uikit.itemDecoration.MessageDecoration
import com.chat.uikit.model.interfaces.ICallBack
import com.chat.uikit.vm.ContactViewModel
import com.ralrotia.baselib.state.LoadingState

class FriendApplyActivity : WhBaseActivity<ActFriendApplyLayoutBinding>() {

    /**
     * Starts as an empty list. It is replaced by the intent extra or by each successful fetch, and
     * the empty check after a fetch reads it again.
     */
    private var data: List<FriendApplyEntity>? = ArrayList()

    private var mAdapter: FriendApplyAdapter? = null

    private val viewModel by viewModels<ContactViewModel>()

    override fun stateView(): View {
        return mBinding.applyRv
    }

    override fun getViewBinding(): ActFriendApplyLayoutBinding {
        return ActFriendApplyLayoutBinding.inflate(layoutInflater)
    }

    override fun initPresenter() {
        if (intent.hasExtra("applyData")) {
            data = intent.getParcelableArrayListExtra("applyData")
        }
    }

    override fun initView() {
        mBinding.titleBar.apply {
            setTitleBar(this)
        }
        mBinding.applyRv.apply {
            layoutManager = LinearLayoutManager(this@FriendApplyActivity, LinearLayoutManager.VERTICAL, false)
            // Removing an existing decoration first keeps the 20f spacing from stacking if
            // initView runs again on the same RecyclerView.
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(MessageDecoration(this@FriendApplyActivity, 20.0f))
        }
        mAdapter = FriendApplyAdapter(data).apply {
            addChildClickViewIds(R.id.lookApply)
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val getItem = adapter.getItem(position) as FriendApplyEntity
                Intent().apply {
                    // The target activity is named by a string, so a missing class fails only when
                    // startActivity runs.
                    setClassName(packageName, "com.tv.detv.module_person_home.activity.PersonHomeActivity")
                    putExtra("INTENT_PUT_USER_ID", getItem.uid)
                    putExtra("applyId", getItem.applyId)
                    putExtra("friendState", true)
                    startActivity(this)
                }
            }
        }
        mBinding.applyRv.adapter = mAdapter
    }

    override fun initData() {
        // Loading stays visible until the fetch started in onResume switches the state.
        mStateController?.show(LoadingState::class.java, onNotifyListener = {

        })
    }

    override fun initListener() {
        super.initListener()
    }

    override fun onResume() {
        super.onResume()
        // Fetching here reloads the list every time the screen returns to the foreground.
        refreshApplyList()
    }

    private fun refreshApplyList() {
        viewModel.getApplyList(object : ICallBack<List<FriendApplyEntity>> {
            override fun onSuccess(data: List<FriendApplyEntity>) {
                super.onSuccess(data)
                this@FriendApplyActivity.data = data
                // A null result sets no list. Zero applications show the empty state, and three
                // show the content.
                mAdapter?.setNewInstance(this@FriendApplyActivity.data?.toMutableList())
                if(this@FriendApplyActivity.data.isNullOrEmpty()){
                    showStateEmpty()
                }else{
                    showStateContent()
                }
            }

            override fun onFailed(code: Int, msg: String) {
                super.onFailed(code, msg)
                showStateError()
            }
        })
    }

    override fun onReload() {
        super.onReload()
        // Reload after an error repeats the same fetch.
        refreshApplyList()
    }


}
