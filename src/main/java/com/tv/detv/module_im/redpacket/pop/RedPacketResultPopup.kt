/*
 * Shows a centered, one-time red packet result dialog: a winner view with the amount and a unit,
 * or a loser view without an amount. Both companion show overloads pass a Context to showDefault.
 * showDefault ignores an empty id and otherwise builds an XPopup that is destroyed on dismiss and
 * closes on an outside touch. onCreate binds the inflated layout, registers a lifecycle observer
 * when the context is a LifecycleOwner, wires the buttons, then fills the texts. onDismiss removes
 * that observer before the base dismissal runs.
 */
package com.tv.detv.module_im.redpacket.pop

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.tv.detv.R
import com.tv.detv.databinding.PopupLiveRedPacketResultBinding
import com.tv.detv.module_im.redpacket.pop.observer.MyLifeCycleObserver

/**
 * 描述：
 * - 红包结果弹框.
 */
class RedPacketResultPopup(
    context: Context,
    private val redPacketId: String,
    private val isWinder: Boolean,
    private val winderMoney: String? = null
) : CenterPopupView(context) {

    /**
     * Stays null unless the context was a LifecycleOwner in onCreate, so its presence alone
     * decides whether removeLifeCycleObserver has anything to undo.
     */
    private var mLifecycleEventObserver: MyLifeCycleObserver? = null

    private lateinit var mBinding: PopupLiveRedPacketResultBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_red_packet_result
    }

    override fun onCreate() {
        super.onCreate()

        // The binding needs popupImplView, which exists only after super.onCreate; initView and
        // initData read this lateinit binding, so they must run after it.
        mBinding = PopupLiveRedPacketResultBinding.bind(popupImplView)

        registerLifeCycleObserver()
        initView()
        initData()
    }

    private fun registerLifeCycleObserver() {
        if (context is LifecycleOwner) {
            mLifecycleEventObserver = MyLifeCycleObserver(this)
            (context as LifecycleOwner).lifecycle.addObserver(mLifecycleEventObserver!!)
        }
    }

    private fun initView() {
        with(mBinding) {

            tvLookWiner.setOnClickListener {
                // Opens the winner list for the same red packet id on this popup's context, then
                // closes this dialog.
                RedPacketWinerPopup.show(context, redPacketId)
                dismiss()
            }

            tvSure.setOnClickListener {
                dismiss()
            }

            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun initData() {
        if (isWinder) {
            mBinding.tvTitle.text = StringUtils.getString(R.string.str_red_packet_winer_title)
            mBinding.tvWinerMoney.text = buildString {
                // A null or empty amount is shown as zero: null gives "0" plus the unit, and
                // "12.5" gives "12.5" plus the unit.
                val money = if (winderMoney.isNullOrEmpty()) "0" else winderMoney!!
                append(money)
                append(StringUtils.getString(R.string.str_red_packet_money_unit))
            }
            mBinding.tvWinerMoney.visibility = VISIBLE
            mBinding.ivResult.setImageResource(R.drawable.ic_red_packet_winner)
        } else {
            mBinding.tvTitle.text = StringUtils.getString(R.string.str_red_packet_loser_title)
            // The amount view is hidden for losers, so only the title and the loser image remain.
            mBinding.tvWinerMoney.visibility = GONE
            mBinding.ivResult.setImageResource(R.drawable.ic_red_packet_loser)
        }
    }

    private fun removeLifeCycleObserver() {
        // The cast is reached only when an observer was created, and that happened only after the
        // context passed the LifecycleOwner check.
        mLifecycleEventObserver?.let {
            (context as LifecycleOwner).lifecycle.removeObserver(it)
        }
    }

    override fun onDismiss() {
        removeLifeCycleObserver()
        super.onDismiss()
    }

    companion object {
        fun show(
            context: AppCompatActivity,
            redPacketId: String,
            isWinder: Boolean,
            winderMoney: String? = null
        ) {
            showDefault(context, redPacketId, isWinder, winderMoney)
        }

        fun show(
            context: Fragment,
            redPacketId: String,
            isWinder: Boolean,
            winderMoney: String? = null
        ) {
            // requireContext throws IllegalStateException if the fragment is not attached.
            showDefault(context.requireContext(), redPacketId, isWinder, winderMoney)
        }

        private fun showDefault(
            context: Context,
            redPacketId: String,
            isWinder: Boolean,
            winderMoney: String? = null
        ) {
            // With an empty id nothing is shown, and the caller gets no signal.
            if (redPacketId.isEmpty()) {
                return
            }
            XPopup.Builder(context)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .autoFocusEditText(false)
                .dismissOnTouchOutside(true)
                .asCustom(
                    RedPacketResultPopup(
                        context,
                        redPacketId,
                        isWinder,
                        winderMoney
                    )
                )
                .show()
        }
    }
}
