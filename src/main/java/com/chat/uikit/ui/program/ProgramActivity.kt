/*
 * Shows the user's programs in a grid that is filled by pull-to-refresh, and opens a program
 * through UNiApp when an item is tapped. The title bar's right button toggles editType; while it
 * is 1, a long press hands the item's view holder to mItemTouchHelper, whose callback reorders the
 * adapter's data as the item is dragged. Leaving edit mode sends the current order to the server
 * through rankMyApplet, using each item's list index as its sort value.
 */
package com.chat.uikit.ui.program

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chat.uikit.R
import com.chat.uikit.WhBaseActivity
import com.chat.uikit.databinding.ActivityProgramBinding
import com.chat.uikit.fragment.ProgramModel
import com.chat.uikit.fragment.ProgramService
import com.chat.uikit.ui.adapter.ProgramBoxGridAdapter
import com.ralrotia.baselib.constant.RequestUtil
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.uni.unilib.UNiApp
import com.uni.unilib.bean.ProgramEntity
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.bean.BaseBean
import com.v8090.dev.http.callback.SimpleObserver
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

class ProgramActivity : WhBaseActivity<ActivityProgramBinding>() {
    private val mAdapter: ProgramBoxGridAdapter by lazy { ProgramBoxGridAdapter() }

    override fun getViewBinding(): ActivityProgramBinding {
        return ActivityProgramBinding.inflate(
            layoutInflater
        )
    }

    override fun configStatusBar() {
        ImmersionBar.with(this).keyboardEnable(true)
            .statusBarColor(android.R.color.transparent)
            .statusBarDarkFont(true)
            .navigationBarColor(android.R.color.transparent)
            .init()
    }

    /**
     * setDrag runs after initRV, but the long-press listener reads mItemTouchHelper only at press
     * time, so the helper exists by then.
     */
    override fun initView() {
        super.initView()
        setTitleBar(wkVBinding.titleBar)
        initRefreshView()
        initRV()
        setDrag()
    }

    override fun initData() {
        super.initData()
        // Triggers the refresh listener, so the first load also goes through requestGetData.
        wkVBinding.refreshView.autoRefresh()
    }

    private fun initRefreshView() {
        wkVBinding.refreshView.setEnableRefresh(true)
        wkVBinding.refreshView.setEnableLoadMore(false)
        wkVBinding.refreshView.setOnRefreshListener { requestGetData() }
    }

    private fun initRV() {
        wkVBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val programEntity: ProgramEntity = mAdapter.data[position]
            UNiApp.instance.start(this, programEntity)
        }

        mAdapter.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
                // Dragging starts only from here because isLongPressDragEnabled returns false;
                // outside edit mode the press is consumed and nothing happens.
                if (editType == 1) mItemTouchHelper?.startDrag(
                    wkVBinding.recyclerView.getChildViewHolder(
                        view
                    )
                )
                return true
            }

        })
    }

    private fun requestGetData() {
        ProgramModel.get().requestGetProgramList { appletList ->
            if (null != appletList) {
                // A null list keeps the current items on screen; the refresh indicator is stopped
                // in either case.
                mAdapter.setNewInstance(appletList.toMutableList())
            }
            wkVBinding.refreshView.finishRefresh()
        }
    }

    override fun onRightClick(titleBar: TitleBar?) {
        super.onRightClick(titleBar)
        // Runs before editType flips, so the order is uploaded only when the user taps the button
        // to leave edit mode.
        if (editType == 1) rankMyApplet()

        if (editType == 0) {
            editType = 1
            titleBar?.rightTitle = resources.getString(R.string.b_complete)
            ToastUtils.showShort(R.string.str_long_sort)
        } else {
            editType = 0
            titleBar?.rightTitle = resources.getString(R.string.str_edit)
        }
    }

    /**
     * 0 is normal browsing, 1 is sort mode in which a long press starts a drag.
     */
    private var editType: Int = 0

    private var mItemTouchHelper: ItemTouchHelper? = null

    private fun setDrag() {
        mItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // Drag is allowed in all four directions to suit a grid, and the swipe flags are
                // 0, so swiping is disabled.
                return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                try {
                    val fromPosition = viewHolder.bindingAdapterPosition
                    val toPosition = target.bindingAdapterPosition
                    // Moves the item one slot at a time so the others shift rather than trade
                    // places: a move from 1 to 3 swaps (1,2) then (2,3), leaving the dragged item
                    // at 3 and the old items at 2 and 3 at 1 and 2.
                    if (fromPosition < toPosition) {
                        for (i in fromPosition until toPosition) Collections.swap(mAdapter.data, i, i + 1)
                    } else {
                        for (i in fromPosition downTo toPosition + 1) Collections.swap(mAdapter.data, i, i - 1)
                    }
                    // Only notifies the move, because the data order was already changed above;
                    // the adapter's list and the views then agree.
                    mAdapter.notifyItemMoved(fromPosition, toPosition)
                }catch (e: Exception){
                    e.printStackTrace()
                }

                // Returning true tells ItemTouchHelper that the move was accepted, also when an
                // exception was caught.
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
            }

            override fun isLongPressDragEnabled(): Boolean {
                return false
            }
        }).apply { attachToRecyclerView(mBinding.recyclerView) }
    }

    private fun rankMyApplet() {
        showLoading()
        // Builds a body of the form appletList: [{appletId, sort}], where sort is the item's
        // current index, so the third item gets sort 2.
        var body: MutableMap<String, Any> = HashMap()
        var appletList: MutableList<ProSortObj> = ArrayList()
        for (i in mAdapter.data.indices) {
            var proEntity = mAdapter.data[i]
            var proSortObj = ProSortObj().apply {
                this.appletId = proEntity.id
                this.sort = i
            }
            appletList.add(proSortObj)
        }
        body["appletList"] = appletList

        val observable = HttpManager.get().getApiService(ProgramService::class.java)
            .rankMyApplet(RequestUtil.getHeaders(), RequestUtil.getRequestBody(body))
        HttpManager.get().subscriber(observable, object : SimpleObserver<BaseBean<Any>>() {
            override fun onSuccess(str: BaseBean<Any>?) {
                // Loading is dismissed here only for a succeeded response, but onFailure and
                // onComplete also dismiss it.
                if (null != str && str.isSucceedHaved) {
                    dismissLoading()
                }
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                dismissLoading()
            }

            override fun onComplete() {
                super.onComplete()
                dismissLoading()
            }

        })
    }

    companion object {
        fun jump(context: Context) {
            Intent(
                context,
                ProgramActivity::class.java
            ).run {
                context.startActivity(this)
            }
        }
    }
}
