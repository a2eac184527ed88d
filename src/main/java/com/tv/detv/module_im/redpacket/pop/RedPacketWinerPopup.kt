/*
 * Shows a centered popup that lists the winners of one red packet. show() rejects an empty id,
 * then builds and displays the popup. onCreate binds the layout, shows a zero count, registers a
 * lifecycle observer on the host, observes the ViewModel's win-record LiveData and then requests
 * the records. Each non-empty list updates the count and replaces the rows. onDismiss removes both
 * observers before the base dismissal runs.
 */
package com.tv.detv.module_im.redpacket.pop

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrotia.baselib.util.GlideEngineUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.tv.detv.R
import com.tv.detv.databinding.PopupLiveRedPacketWinerBinding
import com.tv.detv.module_im.redpacket.bean.RedPacketWinUserBean
import com.tv.detv.module_im.redpacket.pop.observer.MyLifeCycleObserver
import com.tv.detv.module_im.redpacket.vm.RedPacketViewModel

class RedPacketWinerPopup(
    context: Context,
    private val redPacketId: String
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_red_packet_winer
    }

    companion object {

        fun show(context: Context, redPacketId: String) {
            // An empty id returns without creating or showing a popup.
            if (redPacketId.isEmpty()) return
            val popupView = RedPacketWinerPopup(context, redPacketId)
            // The popup is destroyed on dismiss, closes on an outside touch and does not focus an
            // edit field automatically.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .autoFocusEditText(false)
                .dismissOnTouchOutside(true)
                .asCustom(popupView)
                .show()
        }
    }

    private lateinit var mBinding: PopupLiveRedPacketWinerBinding

    private var mLifecycleEventObserver: MyLifeCycleObserver? = null

    private var mWinRecordObserver: Observer<List<RedPacketWinUserBean>?>? = null


    private val mViewModelStore: ViewModelStore by lazy {
        // If the context is not an AppCompatActivity, the cast throws ClassCastException on first
        // access, which happens when initEvent reaches mViewModel.
        if (context is Fragment) {
            (context as Fragment).viewModelStore
        } else {
            (context as AppCompatActivity).viewModelStore
        }
    }

    private val mLifecycle: LifecycleOwner by lazy {
        // For a Fragment this is the view lifecycle, so LiveData delivery stops with the
        // fragment's view; otherwise the activity itself is the owner.
        if (context is Fragment) {
            (context as Fragment).viewLifecycleOwner
        } else {
            (context as AppCompatActivity)
        }
    }

    private val mAdapter: RedPacketWinerAdapter by lazy {
        RedPacketWinerAdapter()
    }

    /**
     * The ViewModel lives in the activity's store under this packet's id, so it outlives this
     * popup. A list loaded earlier for the same packet may reach the observer before the new
     * request returns.
     */
    private val mViewModel: RedPacketViewModel by lazy {
        ViewModelProvider(mViewModelStore, ViewModelProvider.NewInstanceFactory()).get(
            "${RedPacketViewModel::class.java.canonicalName}:$redPacketId",
            RedPacketViewModel::class.java
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Every later step writes through mBinding, so the binding must be set first.
        mBinding = PopupLiveRedPacketWinerBinding.bind(popupImplView)
        mBinding.tvSubTitle.text = StringUtils.getString(
            R.string.str_red_packet_winder_detail_total_palyer,
            "0"
        )
        // initEvent attaches the observer before getWinerInfo starts the request.
        registerLifeCycleObserver()
        initEvent()
        getWinerInfo()
    }

    private fun registerLifeCycleObserver() {
        if (context is LifecycleOwner) {
            mLifecycleEventObserver = MyLifeCycleObserver(this)
            (context as LifecycleOwner).lifecycle.addObserver(mLifecycleEventObserver!!)
        }
    }

    private fun initEvent() {
        val winRecordObserver = Observer<List<RedPacketWinUserBean>?> {
            // A null or empty list leaves the current count and rows as they are, so zero winners
            // keeps the initial "0".
            if (it.isNullOrEmpty()) return@Observer
            mBinding.tvSubTitle.text = StringUtils.getString(
                R.string.str_red_packet_winder_detail_total_palyer,
                "${it.size}"
            )
            // The adapter is attached on the first non-empty list. For example, a list of 3
            // winners sets the count text to 3 and replaces the rows with a mutable copy.
            mBinding.recyclerView.adapter = mAdapter
            mAdapter.setNewInstance(it.toMutableList())
        }
        // This observer is kept so onDismiss can remove it from the LiveData, which lives as long
        // as the ViewModel.
        mWinRecordObserver = winRecordObserver
        mViewModel.redPacketWinRecordLiveData.observe(mLifecycle, winRecordObserver)
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun getWinerInfo() {
        mViewModel.getLiveRedPacketWinRecord(redPacketId)
    }

    //解除绑定生命周期
    private fun removeLifeCycleObserver() {
        // The field is non-null only when registration saw a LifecycleOwner, so the cast holds
        // here.
        if (mLifecycleEventObserver != null) {
            (context as LifecycleOwner).lifecycle.removeObserver(
                mLifecycleEventObserver!!
            )
        }
    }

    override fun onDismiss() {
        removeLifeCycleObserver()
        // Without this removal, later updates to the longer-lived LiveData would still reach this
        // dismissed popup's views.
        mWinRecordObserver?.let { mViewModel.redPacketWinRecordLiveData.removeObserver(it) }
        mWinRecordObserver = null
        super.onDismiss()
    }


    /**
     * Binds each winner row to its name, amount and avatar.
     */
    private inner class RedPacketWinerAdapter :
        BaseQuickAdapter<RedPacketWinUserBean, BaseViewHolder>(
            R.layout.item_red_packet_winer,
            null
        ) {

        override fun convert(holder: BaseViewHolder, item: RedPacketWinUserBean) {
            // String templates turn both fields into text before they are set.
            holder.setText(R.id.tvName, "${item.uname}")
                .setText(R.id.tvWinerMoney, "${item.quantity}")

            GlideEngineUtil.loadAvatar(item.avatar, holder.getView<ImageView>(R.id.ivAvatar))
        }
    }
}
