/*
 * Shows one paged list of interaction messages, either comments or likes depending on the type
 * read from the arguments, inside a pull-to-refresh layout. Refresh resets mPageNo to 1 and
 * load-more reuses it. getData calls the matching WhModel request and, on each non-empty page,
 * replaces or appends the adapter data and advances mPageNo. Tapping a row marks it read, both
 * locally and on the server, and then opens a detail screen; tapping the avatar opens the sender's
 * home screen. The host activity is asked to reload its unread count on refresh and once no loaded
 * row remains unread.
 */
package com.chat.uikit.fragment

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.chat.base.base.WKBaseFragment
import com.chat.uikit.R
import com.chat.uikit.chat.manager.IMHelper
import com.chat.uikit.databinding.FragInteractionLayoutBinding
import com.chat.uikit.wh.group.activity.InteractionActivity
import com.chat.uikit.wh.group.bean.ReviewCommonBean
import com.chat.uikit.wh.group.callback.ActiveInterface
import com.chat.uikit.wh.group.model.WhModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Callers create instances with newInstance, which stores the message type in the arguments that
 * initPresenter reads back.
 */
class InteractionFragment : WKBaseFragment<FragInteractionLayoutBinding>() {

    companion object {
        private const val MSGTYPE = "msgType"
        const val COMMENT = 1 // 消息类型 1 评论
        const val LIKE = 2 // 消息类型 2 点赞



        fun newInstance(type: Int): InteractionFragment {
            val interactionFragment = InteractionFragment()
            val bundle = Bundle()
            bundle.putInt(MSGTYPE, type)
            interactionFragment.arguments = bundle
            return interactionFragment
        }
    }

    /**
     * Stays COMMENT until initPresenter reads the arguments; a value other than COMMENT or LIKE
     * makes getData and markRead skip their server requests.
     */
    private var mMsgType = COMMENT
    private val mAdapter by lazy { InteractionVpAdapter() }
    /**
     * Next page to request, starting at 1; advanced only after a non-empty page arrives.
     */
    private var mPageNo = 1

    override fun getViewBinding(): FragInteractionLayoutBinding {
        return FragInteractionLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Without arguments mMsgType keeps COMMENT; if the arguments lack the key, Bundle.getInt
     * yields 0.
     */
    override fun initPresenter() {
        arguments?.let {
            mMsgType = it.getInt(MSGTYPE)
        }
    }

    override fun initView() {
        wkVBinding.refreshLayout.setEnableOverScrollDrag(true)
        wkVBinding.refreshLayout.setEnableLoadMore(true)
        wkVBinding.refreshLayout.setEnableRefresh(true)
        wkVBinding.mRv.setNestedScrollingEnabled(false)
        // Removes the first item decoration, if one is present, before initAdapter runs.
        if (wkVBinding.mRv.itemDecorationCount > 0) {
            wkVBinding.mRv.removeItemDecorationAt(0)
        }
        initAdapter(wkVBinding.mRv, mAdapter)
        mAdapter.setEmptyView(R.layout.layout_empty)
        // Load-more requests the current mPageNo, while refresh restarts at page 1 and also makes
        // the host activity reload its unread count.
        wkVBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPageNo = 1
                (activity as InteractionActivity).refreshUnreadCount()
                getData()
            }
        })
    }

    override fun initListener() {
        // Registering the avatar id routes its taps to setOnItemChildClickListener rather than to
        // the row click listener.
        mAdapter.addChildClickViewIds(R.id.userAvatarIv)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            markRead(position)
            val bean = mAdapter.data[position] as ReviewCommonBean
            val mIntent = Intent()
            // Targets the activity class by name inside this app's own package; rows whose type is
            // outside 1 to 4 still start it, but with no id or type extra.
            mIntent.setClassName(requireContext().packageName, "com.tv.detv.activity.TransActivity")
            // 列表类型 1、3 跳转 type 2，类型 2、4 跳转 type 1
            when (bean.type) {
                1, 3 -> {
                    mIntent.putExtra("id", bean.bizId)
                    mIntent.putExtra("type", 2)
                }
                2, 4 -> {
                    mIntent.putExtra("id", bean.bizId)
                    mIntent.putExtra("type", 1)
                }
            }
            startActivity(mIntent)

        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.data[position] as ReviewCommonBean
            when (view.id) {
                // Opens the sender's home screen, passing the row's fromUid as INTENT_PUT_USER_ID.
                R.id.userAvatarIv -> {
                    val mIntent = Intent()
                    mIntent.setClassName(requireContext(), "com.tv.detv.module_person_home.activity.PersonHomeActivity")
                    mIntent.putExtra("INTENT_PUT_USER_ID",bean.fromUid)
                    startActivity(mIntent)
                }
            }
        }
    }

    override fun initData() {
        // autoRefresh fires the onRefresh callback set in initView, so the first page loads
        // through the same path as a pull-down.
        wkVBinding.refreshLayout.autoRefresh()
    }


    /**
     * Only rows with unRead == 1 are affected: the flag is cleared and the row redrawn at once,
     * then a single-id read request goes to the comment or like endpoint matching mMsgType.
     */
    private fun markRead(position: Int) {
        val bean = mAdapter.data[position] as ReviewCommonBean
        val unRead = bean.unRead
        //如果是未读消息
        if (unRead != null && unRead == 1) {
            //改变界面未读标识
            bean.unRead = 0
            mAdapter.notifyItemChanged(position)

            val ids = mutableListOf(bean.id)
            //请求已读评论
            if (mMsgType == COMMENT) {
                WhModel.getInstance().requestMarkReadComment(ids, object : ActiveInterface {
                    override fun onSuccess(data: List<ReviewCommonBean>?) {
                        // isRead is set when any loaded row still has unRead == 1, and the host
                        // activity reloads its unread count only when none does; because the flag
                        // was cleared before the request, the tapped row already counts as read
                        // here.
                        var isRead = false
                        mAdapter.data.forEach {
                            val unRead = it.unRead
                            if (unRead == 1) {
                                isRead = true // 有未读
                            }
                        }

                        if (isRead.not()) {
                            if (activity is InteractionActivity) {
                                (activity as InteractionActivity).refreshUnreadCount()
                            }
                        }
                    }
                })
                //请求已读赞
            } else if (mMsgType == LIKE) {
                WhModel.getInstance().requestMarkReadLike(ids, object : ActiveInterface {
                    override fun onSuccess(data: List<ReviewCommonBean>?) {
                        // Same scan as the comment branch: the unread count is reloaded only when
                        // every loaded row is read.
                        var isRead = false
                        mAdapter.data.forEach {
                            val unRead = it.unRead
                            if (unRead == 1) {
                                isRead = true // 有未读
                            }
                        }
                        if (isRead.not()) {
                            if (activity is InteractionActivity) {
                                (activity as InteractionActivity).refreshUnreadCount()
                            }
                        }
                    }
                })
            }
        }
    }


    /**
     * 按消息类型分页加载评论或点赞列表
     */
    private fun getData() {
        if (mMsgType == COMMENT) {
            // 评论接口
            WhModel.getInstance().requestReviewCommentData(mPageNo, object : ActiveInterface {
                override fun onSuccess(data: List<ReviewCommonBean>) {
                    // Both finish calls run on every success, since the same callback serves
                    // refresh and load-more.
                    wkVBinding.refreshLayout.finishRefresh()
                    wkVBinding.refreshLayout.finishLoadMore()
                    // An empty first page clears the list; an empty later page changes neither the
                    // list nor mPageNo.
                    if (data.isEmpty() && mPageNo == 1) {
                        mAdapter.setNewInstance(data.toMutableList())
                    }
                    if (data.isNotEmpty()) {
                        if (mPageNo == 1) {
                            mAdapter.setNewInstance(data.toMutableList())
                        } else {
                            mAdapter.addData(data)
                        }
                        //刷新评论列表角标
                        IMHelper.instance.getSDKUnreadCount()
                        // Example: after pages 1 and 2 load, mPageNo is 3, so the next load-more
                        // asks for page 3; a refresh sets it back to 1 first.
                        mPageNo++
                    }
                }

                // On failure the message is shown, both indicators end as failed, and mPageNo is
                // left unchanged, so the next attempt requests the same page.
                override fun onFail(code: Int, message: String) {
                    ToastUtils.showShort(message)
                    wkVBinding.refreshLayout.finishRefresh(false)
                    wkVBinding.refreshLayout.finishLoadMore(false)
                }
            })
        } else if (mMsgType == LIKE) {
            // 点赞接口
            WhModel.getInstance().requestReviewLikeData(mPageNo, object : ActiveInterface {
                override fun onSuccess(data: List<ReviewCommonBean>) {
                    wkVBinding.refreshLayout.finishRefresh()
                    wkVBinding.refreshLayout.finishLoadMore()
                    // Same page handling as the comment branch: an empty first page clears the
                    // list, and an empty later page changes nothing.
                    if (data.isEmpty() && mPageNo == 1) {
                        mAdapter.setNewInstance(data.toMutableList())
                    }
                    if (data.isNotEmpty()) {
                        if (mPageNo == 1) {
                            mAdapter.setNewInstance(data.toMutableList())
                        } else {
                            mAdapter.addData(data)
                        }
                        //刷新点赞列表角标
                        IMHelper.instance.getSDKUnreadCount()
                        mPageNo++
                    }
                }

                // Failure handling matches the comment branch and leaves mPageNo as it was.
                override fun onFail(code: Int, message: String) {
                    ToastUtils.showShort(message)
                    wkVBinding.refreshLayout.finishRefresh(false)
                    wkVBinding.refreshLayout.finishLoadMore(false)
                }
            })

        }
    }



}
