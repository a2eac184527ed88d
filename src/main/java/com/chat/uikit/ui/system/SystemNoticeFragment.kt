/*
 * Shows a paged list of system notices in a pull-to-refresh RecyclerView. initData attaches the
 * adapter and starts the first refresh. Refresh and load-more gestures both go through
 * getSystemNoticeList, which passes the mode to WhModel. On success it replaces or appends the
 * adapter data, then asks IMHelper for the SDK unread count. Tapping an item marks it read on the
 * server and opens its detail screen, and the read callback lets a SystemNoticeActivity host
 * update its unread count.
 */
package com.chat.uikit.ui.system

import com.chat.base.base.WKBaseFragment
import com.chat.uikit.chat.manager.IMHelper
import com.chat.uikit.databinding.FragmentSystemNoticeBinding
import com.chat.uikit.enity.SystemMsgEntity
import com.chat.uikit.ui.adapter.GongGaoAdapter
import com.chat.uikit.wh.group.callback.SysMsgInterface
import com.chat.uikit.wh.group.callback.SystemMessageInterface
import com.chat.uikit.wh.group.model.WhModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SystemNoticeFragment : WKBaseFragment<FragmentSystemNoticeBinding>() {
    /**
     * Created on first use and shared by the click listener and the load callback.
     */
    private val mAdapter: GongGaoAdapter by lazy {
        GongGaoAdapter()
    }

    override fun getViewBinding(): FragmentSystemNoticeBinding {
        return FragmentSystemNoticeBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        super.initListener()
        wkVBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    getSystemNoticeList(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    getSystemNoticeList(false)
                }
            })
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as SystemMsgEntity
            // A null id is sent as an empty string, and the detail screen opens without waiting
            // for the mark-read result.
            markRead(bean.id ?: "")
            SystemMessageDetailActivity.jump(requireContext(), bean)
        }
    }

    override fun initData() {
        super.initData()
        wkVBinding.recyclerView.adapter = mAdapter
        getSystemNoticeList(true)
    }

    /**
     * The callback chooses between replace and append using this captured isRefrsh flag, not its
     * own isRefresh parameter.
     */
    private fun getSystemNoticeList(isRefrsh: Boolean = false) {
        WhModel.getInstance().requestGetSystemMessageDataList(object : SystemMessageInterface {
            override fun onResult(
                systemUnreadEntity: List<SystemMsgEntity>?,
                isSucceed: Boolean,
                isRefresh: Boolean
            ) {
                if (isSucceed) {
                    // A refresh replaces all items with the returned page, while load-more
                    // appends; a null list on load-more adds nothing.
                    if (isRefrsh) {
                        mAdapter.setNewInstance(systemUnreadEntity?.toMutableList())
                        wkVBinding?.refreshLayout?.finishRefresh()
                    } else {
                        systemUnreadEntity?.let { mAdapter.addData(it) }
                        wkVBinding?.refreshLayout?.finishLoadMore()
                    }
                    IMHelper.instance.getSDKUnreadCount()
                } else {
                    if (isRefrsh) {
                        wkVBinding?.refreshLayout?.finishRefresh()
                    } else {
                        wkVBinding?.refreshLayout?.finishLoadMore()
                    }
                }
            }

        }, isRefrsh)
    }


    private fun markRead(id: String) {
        WhModel.getInstance()
            .reqeuestMarkServiceSysNoticeRead(id, object : SysMsgInterface {
                // Only a SystemNoticeActivity host refreshes its unread count; any other host, or
                // none, is skipped.
                override fun markReadSysResult() {
                    (activity as? SystemNoticeActivity)?.refreshUnreadCount()
                }
            })
    }


}
