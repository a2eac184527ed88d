package com.chat.uikit.ui.system

import com.chat.base.base.WKBaseFragment
import com.chat.uikit.chat.manager.IMHelper
import com.chat.uikit.databinding.FragmentSystemNoticeBinding
import com.chat.uikit.enity.SysFriendMsgEntity
import com.chat.uikit.ui.adapter.SystemNoticeAdapter
import com.chat.uikit.wh.group.callback.SysMsgInterface
import com.chat.uikit.wh.group.model.WhModel
import com.ralrotia.baselib.constant.UserInfoCache
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 朋友通知
 */
class SystemFriendFragment : WKBaseFragment<FragmentSystemNoticeBinding>() {
    private val mAdapter:  SystemNoticeAdapter by lazy { SystemNoticeAdapter() }

    override fun getViewBinding(): FragmentSystemNoticeBinding {
        return FragmentSystemNoticeBinding.inflate(
            layoutInflater
        )
    }

    override fun initListener() {
        super.initListener()
        wkVBinding.refreshLayout.setEnableRefresh(true)
        wkVBinding.refreshLayout.setEnableLoadMore(true)
        wkVBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getSystemNoticeList(true)
                (activity as SystemNoticeActivity).refreshUnreadCount()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getSystemNoticeList()
            }
        })

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val entity = adapter.data[position] as SysFriendMsgEntity
            markRead(entity.id ?: "")
            when (entity.type) {
                1, 2, 3 -> {
                    if (!entity.uid.isNullOrEmpty()) {
                        if (entity.uid != UserInfoCache.getUserId()) {
                            WhModel.getInstance().requestSayHelloChat(requireActivity(), entity.uid)
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        wkVBinding.recyclerView.adapter = mAdapter
        getSystemNoticeList(true)
    }

    /**
     * 获取好友通知消息列表
     */
    private fun getSystemNoticeList(isRefrsh: Boolean = false) {
        WhModel.getInstance().requestGetSysFirendMsgDataList(object : SysMsgInterface {
            override fun onResult(
                systemUnreadEntity: List<SysFriendMsgEntity>?,
                isSucceed: Boolean,
                isRefresh: Boolean
            ) {
                if (isSucceed) {
                    if (isRefrsh) {
                        mAdapter.setNewInstance(systemUnreadEntity?.toMutableList())
                        wkVBinding.refreshLayout.finishRefresh()
                    } else {
                        systemUnreadEntity?.let { mAdapter.addData(it) }
                        wkVBinding.refreshLayout.finishLoadMore()
                    }
                    IMHelper.instance.getSDKUnreadCount()
                } else {
                    if (isRefrsh) {
                        wkVBinding.refreshLayout.finishRefresh()
                    } else {
                        wkVBinding.refreshLayout.finishLoadMore()
                    }
                }
            }
        }, isRefrsh)
    }
    /**
     * 将通知标记为已读消息
     */
    private fun markRead(id: String) {
        WhModel.getInstance().reqeuestMarkServiceFriendNoticeRead(id, object : SysMsgInterface {
            override fun markReadFriendResult() {
                super.markReadFriendResult()
                (activity as? SystemNoticeActivity)?.refreshUnreadCount()
            }
        })
    }
}
