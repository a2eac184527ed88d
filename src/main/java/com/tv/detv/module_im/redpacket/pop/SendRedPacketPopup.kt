/*
 * Shows a bottom-sheet form for configuring and sending a red packet, editing the
 * SendRedPacketInfo handed in by the caller in place rather than a copy. onCreate binds the
 * layout, copies the object's current values into the views, then attaches listeners and text
 * watchers that write each later edit back into that same object. The send button checks the
 * values and passes the object to RedPacketViewModel. The observed result either closes the popup
 * and returns the object to the caller, or reports null and leaves the form open.
 */
package com.tv.detv.module_im.redpacket.pop

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chat.base.utils.singleclick.SingleClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tv.detv.R
import com.tv.detv.databinding.PopupLiveSendRedPacketBinding
import com.tv.detv.module_im.redpacket.bean.SendRedPacketInfo
import com.tv.detv.module_im.redpacket.vm.RedPacketViewModel
import com.v8090.dev.http.ProgressLoading

class SendRedPacketPopup(
    context: Context,
    private val sendRedPacketInfo: SendRedPacketInfo? = null,
    private val callBack: ((SendRedPacketInfo?) -> Unit)? = null
) : BottomPopupView(context) {
    companion object {
        /**
         * Upper bound applied both by the text watchers to a single typed number and by the send
         * check to count times money for type 0.
         */
        const val MAX_LIMIT = 100000
        fun show(
            context: Fragment,
            sendRedPacketInfo: SendRedPacketInfo? = null,
            callBack: ((SendRedPacketInfo?) -> Unit)? = null
        ) {
            showDefault(context.requireContext(), sendRedPacketInfo, callBack)
        }

        fun show(
            context: AppCompatActivity,
            sendRedPacketInfo: SendRedPacketInfo? = null,
            callBack: ((SendRedPacketInfo?) -> Unit)? = null
        ) {
            showDefault(context, sendRedPacketInfo, callBack)
        }

        /**
         * Does nothing, without any message, when the info or its roomId is null or empty, so the
         * popup only ever opens for a room. Destroy-on-dismiss together with onDismiss means each
         * opening builds a new instance.
         */
        private fun showDefault(
            context: Context,
            sendRedPacketInfo: SendRedPacketInfo? = null,
            callBack: ((SendRedPacketInfo?) -> Unit)? = null
        ) {
            if (sendRedPacketInfo == null || sendRedPacketInfo.roomId.isNullOrEmpty()) {
                return
            }
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .autoFocusEditText(false)
                .dismissOnTouchOutside(true)
                .asCustom(SendRedPacketPopup(context, sendRedPacketInfo, callBack))
                .show()
        }
    }

    /**
     * Assigned in onCreate; the lazy watchers below read it, so they must not be touched before
     * onCreate runs.
     */
    private lateinit var mBinding: PopupLiveSendRedPacketBinding
    private var mViewModel: RedPacketViewModel? = null

    /**
     * Normalises a numeric EditText and mirrors it into money or count, depending on which of the
     * two view ids it is attached to.
     */
    private inner class MyTextWatcher(private val editText: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun afterTextChanged(p0: Editable?) {
            // Detach while rewriting the text so this watcher is not re-entered
            editText.removeTextChangedListener(this)
            // Example: typing 150000 rewrites the field to 100000 and moves the cursor to the end.
            // Typing 0 clears the field but still stores "0". Clearing the field stores "0"
            // through the else branch below, so the model never holds an empty amount after an
            // edit.
            if (!p0.isNullOrEmpty()) {
                var value = p0.toString().toInt()
                if (value <= 0) {
                    editText.setText("")
                } else {
                    if (value > MAX_LIMIT) {
                        value = MAX_LIMIT
                    }
                    editText.setText("$value")
                    editText.setSelection(value.toString().length)
                }
                when (editText.id) {
                    R.id.tvMoney -> {
                        sendRedPacketInfo?.money = "$value"
                    }
                    R.id.tvNumber -> {
                        sendRedPacketInfo?.count = "$value"
                    }
                }
            } else {
                when (editText.id) {
                    R.id.tvMoney -> {
                        sendRedPacketInfo?.money = "0"
                    }
                    R.id.tvNumber -> {
                        sendRedPacketInfo?.count = "0"
                    }
                }
            }
            editText.addTextChangedListener(this)
        }
    }

    private val mNumberTextWatcher: MyTextWatcher by lazy { MyTextWatcher(mBinding.tvNumber) }
    private val mMoneyTextWatcher: MyTextWatcher by lazy { MyTextWatcher(mBinding.tvMoney) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_send_red_packet
    }


    override fun onCreate() {
        super.onCreate()
        // The order matters: setBasicInfo fills the views before setListener attaches the
        // watchers, so prefilled values are not capped or rewritten by them.
        mBinding = PopupLiveSendRedPacketBinding.bind(popupImplView)
        mViewModel = RedPacketViewModel()
        initView()
        setBasicInfo()
        setListener()
        registerDataEvent()
    }

    private fun setListener() {
        mBinding.ivIntro.setOnClickListener {
            RedPacketIntroPopup.show(context)
        }
        mBinding.tvType.setOnClickListener {
            // The type picker's result goes through setRedPacketType, which also switches the
            // money hint between per-packet and total wording.
            RedPacketTypePopup.show(context) {
                setRedPacketType(it)
            }
        }
        mBinding.tvPlayersAll.setOnClickListener {
            setRedPacketPlayer(0)
        }
        mBinding.tvPlayersFans.setOnClickListener {
            setRedPacketPlayer(1)
        }

        SingleClickUtil.onSingleClick(mBinding.tvSend) {
            // Checks run in order (money, count, keyword, then limits for the type), and the first
            // failure shows a toast and stops the send.
            sendRedPacketInfo ?: return@onSingleClick
            val money = sendRedPacketInfo.money
            if (money.isNullOrEmpty() || money.toInt() <= 0) {
                ToastUtils.showShort(R.string.str_red_packet_money_error)
                return@onSingleClick
            }
            val count = sendRedPacketInfo.count
            if (count.isNullOrEmpty() || count!!.toInt() <= 0) {
                ToastUtils.showShort(R.string.str_red_packet_number_error)
                return@onSingleClick
            }
            if (sendRedPacketInfo.playKeyWord.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.str_red_packet_keyword_error)
                return@onSingleClick
            }
            val red = count.toInt()
            val rm = money.toInt()
            // For type 0 the money is multiplied by the count, so it acts as a per-packet amount.
            // Example: count 3 and money 7 give 21, which passes; money 6 gives 18, which is below
            // 20 and rejected. Multiplying in Long keeps the product from wrapping before it is
            // compared with MAX_LIMIT. Type 1 treats money as the total, and integer division
            // rejects cases like money 5 with count 6 (5/6 is 0). Any other type value skips both
            // checks.
            when (sendRedPacketInfo.type) {
                0 -> {
                    if (red.toLong() * rm > MAX_LIMIT) {
                        ToastUtils.showShort(R.string.str_red_pack_max)
                        return@onSingleClick
                    }
                    if(rm.toLong()*red<20){
                        ToastUtils.showShort(R.string.str_red_pack_total_min)
                        return@onSingleClick
                    }
                }
                1 -> {
                    if (rm / red < 1) {
                        ToastUtils.showShort(R.string.str_red_pack_min)
                        return@onSingleClick
                    }
                    if(rm<20){
                        ToastUtils.showShort(R.string.str_red_pack_total_min)
                        return@onSingleClick
                    }
                }
            }
            // The loading dialog opened here is closed only in the sendRedPacketLiveData observer.
            ProgressLoading.get().showDialog(context)
            mViewModel?.sendRedPacket(sendRedPacketInfo)
        }


        // Clearing goes through setRedPacketPlayKeyWord, which empties the field; the keyword
        // watcher then also stores the empty string.
        mBinding.ivWorkDel.setOnClickListener {
            setRedPacketPlayKeyWord("")
        }


        mBinding.layoutCountDown.setOnClickListener {
            val array = StringUtils.getStringArray(R.array.array_red_packet_count_down)
            // The selected index, not a parsed duration, is stored as countDownTime, together with
            // the label shown.
            CustomTimeSelectorPopup.show(context, array.toMutableList()) { position, showStr ->
                setRedPacketCountDownTime(position.toLong(), showStr)
            }
        }

        mBinding.tvNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // setSelection is followed by selectAll, so the whole count is highlighted when
                // the field gains focus. The money and keyword fields only move the cursor to the
                // end.
                val et = mBinding.tvNumber.text
                if (!et.isNullOrEmpty()) {
                    mBinding.tvNumber.setSelection(et.length)
                    mBinding.tvNumber.selectAll()
                }
            }
        }

        mBinding.tvMoney.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val et = mBinding.tvMoney.text
                if (!et.isNullOrEmpty()) {
                    mBinding.tvMoney.setSelection(et.length)
                }
            }
        }

        mBinding.tvPlayKeyWord.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val et = mBinding.tvPlayKeyWord.text
                if (!et.isNullOrEmpty()) {
                    mBinding.tvPlayKeyWord.setSelection(et.length)
                }
            }
        }

        mBinding.tvNumber.addTextChangedListener(mNumberTextWatcher)
        mBinding.tvMoney.addTextChangedListener(mMoneyTextWatcher)
        // Keeps playKeyWord in step with every edit and stores an empty string instead of null
        // when the field is cleared.
        mBinding.tvPlayKeyWord.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                if (!p0.isNullOrEmpty()) {
                    sendRedPacketInfo?.playKeyWord = p0.toString()
                } else {
                    sendRedPacketInfo?.playKeyWord = ""
                }
            }
        })


    }

    private fun registerDataEvent() {
        // Tied to this popup as the lifecycle owner. On success the popup dismisses itself before
        // calling back with the edited info. On failure the caller gets null and the form stays
        // open for another try.
        mViewModel?.sendRedPacketLiveData?.observe(this) {
            if (it) {
                dismiss()
                callBack?.invoke(sendRedPacketInfo)
            } else {
                callBack?.invoke(null)
            }
            ProgressLoading.get().dismissDialog()
        }
    }

    private fun setBasicInfo() {
        sendRedPacketInfo?.let {
            setRedPacketType(it.type)
        }
        sendRedPacketInfo?.money?.let {
            setRedPacketMoney(it)
        }
        sendRedPacketInfo?.count?.let {
            setRedPacketCount(it)
        }
        sendRedPacketInfo?.let {
            setRedPacketPlayer(it.playerType)
        }
        sendRedPacketInfo?.playKeyWord?.let {
            setRedPacketPlayKeyWord(it)
        }
        // With no countDownTime in the info, it defaults to the value 180 paired with the first
        // label of the count-down string array.
        val time = sendRedPacketInfo?.countDownTime
        if (time == null) {
            val array = StringUtils.getStringArray(R.array.array_red_packet_count_down)
            val timeStr = array[0]
            setRedPacketCountDownTime(180, timeStr)
        } else {
            setRedPacketCountDownTime(time, sendRedPacketInfo?.countDownTimeStr ?: "")
        }
    }

    private fun setRedPacketType(num: Int) {
        sendRedPacketInfo?.type = num
        // Any type other than 0 is shown with the "spell" wording.
        mBinding.tvType.text = if (num == 0) {
            context.getString(R.string.str_red_packet_type_normal)
        } else {
            context.getString(R.string.str_red_packet_type_spell)
        }
        mBinding.tvMoneyHint.text = if (num == 0) {
            context.getString(R.string.str_red_packet_money)
        } else {
            context.getString(R.string.str_red_packet_total_money)
        }
    }

    private fun setRedPacketMoney(money: String) {
        sendRedPacketInfo?.money = money
        // Zero or empty amounts are still stored in the info but leave the field blank, so the
        // hint shows instead of a 0.
        if (!money.isNullOrEmpty() && money.toInt() > 0) {
            mBinding.tvMoney.setText(money)
        }
    }

    private fun setRedPacketCount(num: String?) {
        sendRedPacketInfo?.count = num
        if (!num.isNullOrEmpty() && num.toInt() > 0) {
            mBinding.tvNumber.setText(num)
        }
    }

    /**
     * Only 0 and 1 highlight a button; any other value deselects both while still being stored.
     */
    private fun setRedPacketPlayer(num: Int) {
        sendRedPacketInfo?.playerType = num
        mBinding.tvPlayersAll.isSelected = num == 0
        mBinding.tvPlayersFans.isSelected = num == 1
    }

    private fun setRedPacketPlayKeyWord(str: String) {
        sendRedPacketInfo?.playKeyWord = str
        mBinding.tvPlayKeyWord.setText(str)
    }

    /**
     * Internal rather than private, so code in the same module can set the count-down directly.
     */
    internal fun setRedPacketCountDownTime(
        time: Long,
        timeStr: String
    ) {
        sendRedPacketInfo?.countDownTime = time
        sendRedPacketInfo?.countDownTimeStr = timeStr
        mBinding.tvCountDown.text = timeStr
    }

    /**
     * The watchers are detached before the view model is released. After this, a late send tap
     * reaches a null view model and does nothing.
     */
    override fun onDismiss() {
        mBinding.tvNumber.removeTextChangedListener(mNumberTextWatcher)
        mBinding.tvMoney.removeTextChangedListener(mMoneyTextWatcher)
        mViewModel = null
        super.onDismiss()
    }

    private fun initView() {

    }

}
