/*
 * Shows one red packet's details in a bottom popup, loading them by id through a view model and
 * switching a multi-state container between loading, empty, error and content. onCreate binds the
 * layout, creates the view model, wires listeners and LiveData observers, then requests the data.
 * Each result on the info LiveData is rendered by bindData2UI, and a true open result triggers a
 * reload. onDismiss removes the lifecycle observer when one was added, cancels any countdown and
 * drops the view model.
 */
package com.tv.detv.module_im.redpacket.pop

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrotia.baselib.ext.countDown
import com.ralrotia.baselib.state.ErrorState
import com.ralrotia.baselib.state.LoadingState
import com.ralrotia.baselib.util.GlideEngineUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.tv.detv.R
import com.tv.detv.databinding.PopupLiveRedPacketInfoBinding
import com.tv.detv.module_event.EventDataObj
import com.tv.detv.module_im.redpacket.bean.RedPacketInfoBean
import com.tv.detv.module_im.redpacket.bean.RedPacketPartyInUserBean
import com.tv.detv.module_im.redpacket.pop.observer.MyLifeCycleObserver
import com.tv.detv.module_im.redpacket.vm.RedPacketViewModel
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import com.zy.multistatepage.state.SuccessState
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus

class RedPacketInfoPopup(context: Context, private val redPacketId: String? = null) : BottomPopupView(context) {

    companion object {
        private const val TAG = "RedPacketInfoPopup"
        /**
         * Returns null and shows nothing when the id is null or empty. Otherwise it returns the
         * shown popup, which is destroyed on dismiss and closes on an outside tap.
         */
        fun show(context: Context, redPacketId: String? = null): BasePopupView? {
           return showDefault(context,redPacketId)
        }

        private fun showDefault(context: Context, redPacketId: String? = null): BasePopupView? {
            if (redPacketId.isNullOrEmpty()){
                return null
            }
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)//对于只使用一次的弹窗，建议设置这个
                .autoFocusEditText(false)
                .enableDrag(false)
                .dismissOnTouchOutside(true)
                .asCustom(RedPacketInfoPopup(context,redPacketId)).show()
        }
    }

    /**
     * Created on first use, so it only exists once a joined-user list is shown.
     */
    private val mUserAdapter by lazy {
        RedPacketPartyInAdapter()
    }
    /**
     * Kept so that a second startTimer call is ignored while a countdown runs; onDismiss cancels
     * it.
     */
    private var mCountDownJob: Job? = null
    private lateinit var mMultiStatePage: MultiStateContainer
    private lateinit var mBinding: PopupLiveRedPacketInfoBinding
    /**
     * Nullable because onDismiss clears it, after which every ?. call on it does nothing.
     */
    private var mViewModel: RedPacketViewModel? = null
    private var mLifecycleEventObserver: MyLifeCycleObserver? = null

    /**
     * Order matters: the binding must exist before initStateView, and the state container must
     * exist before getRedPacketInfo calls showLoading.
     */
    override fun onCreate() {
        super.onCreate()
        mBinding = PopupLiveRedPacketInfoBinding.bind(popupImplView)
        mViewModel = RedPacketViewModel()
        // The join button stays disabled until updateTimerText receives a non-empty time.
        mBinding.tvParty.isEnabled = false
        initStateView()
        initEvent()
        getRedPacketInfo()

    }

    /**
     * Does nothing for a null id. The result arrives through redPacketInfoLiveData, not as a
     * return value; the empty and error states also call this as their retry action.
     */
    fun getRedPacketInfo() {
        if (redPacketId != null){
            showLoading()
            mViewModel?.getLiveRedPacketInfo(redPacketId)
        }
    }

    private fun initEvent() {
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        // Observes with the popup itself as the LifecycleOwner.
        mViewModel?.redPacketInfoLiveData?.observe(this) {
            bindData2UI(it)
        }

        // A true result reloads the info, so the popup re-renders from fresh data after joining.
        mViewModel?.openRedPacketLiveData?.observe(this) {
            if (it){
                getRedPacketInfo()
            }
        }

        mBinding.tvParty.setOnClickListener {
            redPacketId?.let { it1 -> mViewModel?.openRedPacket(it1) }
        }
        // The observer holds a reference to this popup, and onDismiss removes it again.
        if (context is LifecycleOwner) {
            mLifecycleEventObserver = MyLifeCycleObserver(this)
            (context as LifecycleOwner).lifecycle.addObserver(mLifecycleEventObserver!!)
        }
    }

    /**
     * A null bean shows the error state with a retry action.
     */
    private fun bindData2UI(redPacketInfoBean: RedPacketInfoBean?) {
        if (redPacketInfoBean == null){
            showError()
            return
        }
        redPacketInfoBean.avatar?.let {
            GlideEngineUtil.loadAvatar(it, mBinding.ivAvatar)
        }
        mBinding.tvTotalMoney.text = redPacketInfoBean.formatTotalMoneyStr()
        mBinding.tvBasicInfo.text = redPacketInfoBean.formatTypeStr()
        mBinding.tvNumber.text = redPacketInfoBean.formatTotalCountStr()
        // When flag is true, the play section and join button are hidden and the joined-user list
        // is shown, or the empty state if the list is null or empty. Otherwise the join rules and
        // comment password are shown with the join button.
        if (redPacketInfoBean.flag == true){
            // This is posted on every render with flag true, so each reload posts it again.
            EventBus.getDefault().post(EventDataObj(304,1))
            mBinding.layoutPlay.visibility = View.GONE
            mBinding.tvParty.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE
            if (redPacketInfoBean.joinList.isNullOrEmpty()){
                showEmpty()
            }else{
                mBinding.recyclerView.adapter = mUserAdapter
                mUserAdapter.setNewInstance(redPacketInfoBean.joinList)
                showContent()
            }
        }else{
            mBinding.layoutPlay.visibility = View.VISIBLE
            mBinding.tvParty.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
            mBinding.tvPlayWay.text = redPacketInfoBean.formatPartyInWay()
            mBinding.tvPlayKeyWord.text = redPacketInfoBean.commentPassword
            showContent()
        }
    }

    /**
     * Ignores null or empty text and only touches views while the popup is shown, attached and
     * created, so late ticks after dismiss change nothing.
     */
    fun updateTimerText(timeStr: String?) {
        if (timeStr.isNullOrEmpty()) {
            return
        }
        if (isShow && isAttachedToWindow && isCreated) {
            mBinding.tvCountDown.text = timeStr
            mBinding.tvParty.isEnabled = true
        }
    }

    /**
     * No countdown starts for null or values below 1, or while a job already exists.
     */
    private fun startTimer(surplusSeconds: Int?) {
        if (surplusSeconds == null){
            return
        }
        if (surplusSeconds < 1){
            return
        }
        if (mCountDownJob == null){
            mBinding.tvCountDown.text = formatTime(surplusSeconds.toString())
            // When the countdown ends, the popup dismisses itself.
            mCountDownJob = countDown(surplusSeconds, start = {
            }, next ={
                mBinding.tvCountDown.text = formatTime(it)
            } ,end = {
                LogUtils.d(TAG, "倒计时结束")
                dismiss()
            })
        }
    }


    /**
     * Splits whole seconds into minutes and seconds, each padded to two digits: "125" gives 2 and
     * 5, so "02:05". Minutes are not capped, so "3600" gives "60:00". Text that is not an integer
     * throws NumberFormatException.
     */
    private fun formatTime(timeStr: String) : String{
        val parseInt = timeStr.toInt()
        val min =  parseInt / 60
        val second = parseInt % 60
        return String.format("%02d:%02d", min, second)
    }

    private fun initStateView() {
        // Wraps layoutLoading and shows loading at once, before any request is made.
        mMultiStatePage = mBinding.layoutLoading.bindMultiState()
        showLoading()
    }

    private fun showLoading() {
        mMultiStatePage.show<LoadingState> {
            it.setBackground(Color.TRANSPARENT)
        }
    }

    private fun showEmpty() {
        mMultiStatePage.show<RedPacketEmptyState> {
            it.onRetry { getRedPacketInfo() }
        }

    }

    private fun showError() {
        mMultiStatePage.show<ErrorState> {
            it.onRetry { getRedPacketInfo() }
        }
    }

    private fun showContent() {
        mMultiStatePage.show<SuccessState>()
    }

    /**
     * Removal uses the same cast as registration and only runs when an observer was added.
     */
    override fun onDismiss() {
        mLifecycleEventObserver?.let {
            (context as LifecycleOwner).lifecycle.removeObserver(it)
        }
        mCountDownJob?.cancel()
        mCountDownJob = null
        mViewModel = null
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_red_packet_info
    }

    /**
     * Binds each joined user's name and avatar into item_red_packet_party_in.
     */
    private inner class RedPacketPartyInAdapter :
        BaseQuickAdapter<RedPacketPartyInUserBean, BaseViewHolder>(R.layout.item_red_packet_party_in
        ) {
        override fun convert(holder: BaseViewHolder, item: RedPacketPartyInUserBean) {
            // A null uname is shown as an empty name.
            holder.setText(R.id.tvName, item.uname ?: "")
            GlideEngineUtil.loadAvatar(item.avatar, holder.getView<ImageView>(R.id.ivAvatar))
        }
    }
}
