/*
 * Collects the type, amount, count and blessing for a group red packet, checks them, and hands the
 * packet to GroupRedPacketViewModel, returning the created packet to the caller as a JSON extra. A
 * single GroupRedPacketBean holds the form state. The type popup, the two text watchers and
 * initData write into it, and calculateTotalMoney reads it to refresh the displayed total after
 * every change. The send button validates the bean, shows a progress dialog and calls
 * sendRedPacket. The LiveData observer then dismisses that dialog and either finishes with
 * RESULT_OK or shows the error text. The member count, taken from the intent or from
 * GroupMembersNotify events, caps the packet count.
 */
package com.tv.detv.module_im.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.widget.EditText
import androidx.activity.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chat.base.utils.singleclick.SingleClickUtil
import com.chat.uikit.chat.ChatActivity
import com.chat.uikit.model.bean.GroupMembersNotify
import com.chat.uikit.model.bean.GroupRedPacketBean
import com.chat.uikit.vm.GroupRedPacketViewModel
import com.ralrotia.baselib.BaseActivity
import com.tv.detv.R
import com.tv.detv.databinding.ActGroupSendRedpacketBinding
import com.tv.detv.module_im.redpacket.pop.RedPacketTypePopup
import com.v8090.dev.http.ProgressLoading
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupSendRedPacketActivity : BaseActivity<ActGroupSendRedpacketBinding>(){

    /**
     * The watchers are kept in fields so that onDestroy removes the same instances that
     * setListener added.
     */
    private val mNumberTextWatcher by lazy {
        MyTextWatcher(mBinding.edNumber)
    }
    private val mMoneyTextWatcher by lazy {
        MyTextWatcher(mBinding.tvMoney)
    }

    /**
     * Shared form state: every setter and watcher writes here and the send click reads it, so the
     * views and the bean must be kept in step.
     */
    private var groupRedPacketBean: GroupRedPacketBean? = GroupRedPacketBean()

    //群成员数
    private var mGroupMemberCount = 10

    /**
     * This is null if the extra is absent, and it is copied into the bean only at send time.
     */
    private val mGroupID by lazy {
        intent.getStringExtra("groupId")
    }


    private val mViewModel : GroupRedPacketViewModel by viewModels()

    override fun getViewBinding(): ActGroupSendRedpacketBinding {
        return ActGroupSendRedpacketBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // SOFT_INPUT_ADJUST_NOTHING keeps the window from resizing or panning when the keyboard
        // opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        setTitleBar(mBinding.titleBar)
    }

    override fun initEvent() {
        setListener()

        // In the result pair, first marks success and second carries the new packet id on success
        // or the error message on failure. The dialog shown by the send click is dismissed in both
        // cases.
        mViewModel.sendRedPacketLiveData.observe(this){
            ProgressLoading.get().dismissDialog()
            if(it.first){
                val intent = Intent(this@GroupSendRedPacketActivity, ChatActivity::class.java)
                groupRedPacketBean?.id = it.second
                // The caller receives the whole bean as JSON under redPacketInfo, including type,
                // money, count, content, groupId and the returned id.
                intent.putExtra("redPacketInfo", GsonUtils.toJson(groupRedPacketBean))
                setResult(RESULT_OK,intent)
                finish()
            }else{
                ToastUtils.showShort(it.second)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // This falls back to 10 when the extra is missing, and later GroupMembersNotify events can
        // overwrite it.
        mGroupMemberCount = intent.getIntExtra("groupMemberCount",10)
        // Pushes the bean's initial values into the views, and setRedPacketType also recomputes
        // the total.
        groupRedPacketBean?.let { setRedPacketType(it.type) }
        groupRedPacketBean?.money?.let { setRedPacketMoney(it) }
        groupRedPacketBean?.count?.let { setRedPacketCount(it) }
    }

    private fun setListener(){
        mBinding.layoutType.setOnClickListener {
            RedPacketTypePopup.show(this){
                setRedPacketType(it)
            }
        }
        // SingleClickUtil keeps rapid repeated taps from triggering more than one send.
        SingleClickUtil.onSingleClick(mBinding.tvSend) {
            groupRedPacketBean?.let {
                //判断金额
                if (it.money.isNullOrEmpty() || ((it.money?:"0").toInt() <= 0)){
                    ToastUtils.showShort(R.string.str_red_packet_money_error)
                    return@onSingleClick
                }
                //判断数量
                if (it.count.isNullOrEmpty() || ((it.count?:"0").toInt() <= 0)){
                    ToastUtils.showShort(R.string.str_red_packet_number_error)
                    return@onSingleClick
                }
                val counts = (it.count?:"0").toInt()
                val money = (it.money?:"0").toInt()

                //判断总金额
                when(it.type){
                    0 -> {
                        if(counts.toLong() * money > 100000){
                            ToastUtils.showShort(R.string.str_red_pack_max)
                            return@onSingleClick
                        }
                    }
                    1 -> {
                        if((money / counts) < 1){
                            ToastUtils.showShort(R.string.str_red_pack_min)
                            return@onSingleClick
                        }
                    }
                }

                //祝福语
                val content = mBinding.edBless.text.toString()

                // An empty blessing falls back to the default hint string.
                if(content.isEmpty()){
                    it.content = StringUtils.getString(R.string.str_red_packet_bless_default_hint)
                }else {
                    it.content = mBinding.edBless.text.toString()
                }
                it.groupId = mGroupID
                // The dialog stays up until the sendRedPacketLiveData observer dismisses it.
                ProgressLoading.get().showDialog(this)
                mViewModel.sendRedPacket(it)
            }
        }
        // Selecting all on focus lets the next keystroke replace the whole count.
        mBinding.edNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                val editable = mBinding.edNumber.text
                if (!editable.isNullOrEmpty()) {
                    mBinding.edNumber.setSelection(editable.length)
                    mBinding.edNumber.selectAll()
                }
            }
        }
        // The money field only moves the cursor to the end and does not select the text.
        mBinding.tvMoney.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                val editable = mBinding.tvMoney.text
                if (!editable.isNullOrEmpty()) {
                    mBinding.tvMoney.setSelection(editable.length)
                }
            }
        }

        mBinding.edNumber.addTextChangedListener(mNumberTextWatcher)
        mBinding.tvMoney.addTextChangedListener(mMoneyTextWatcher)
    }
    /**
     * Any type other than 0 gets the type 1 labels here.
     */
    fun setRedPacketType(type:Int){
        groupRedPacketBean?.type = type
        mBinding.tvType.text = if(type == 0){
            getString(R.string.str_red_packet_type_normal)
        }else{
            getString(R.string.str_red_packet_type_spell)
        }
        mBinding.tvMoneyHint.text = if(type == 0){
            getString(R.string.str_red_packet_money)
        }else{
            getString(R.string.str_red_packet_total_money)
        }
        calculateTotalMoney()
    }

    /**
     * The bean always takes the value, but the field is filled only for a positive number, so zero
     * or empty leaves the field untouched.
     */
    private fun setRedPacketMoney(money:String){
        groupRedPacketBean?.money = money
        if(money.isNotEmpty() && money.toInt() > 0){
            mBinding.tvMoney.setText(money)
        }
    }

    private fun setRedPacketCount(count:String){
        groupRedPacketBean?.count = count
        if(count.isNotEmpty() && count.toInt() > 0){
            mBinding.edNumber.setText(count)
        }
    }

    /**
     * 根据红包类型计算总金额
     */
    private fun calculateTotalMoney() {

        // Each invalid case writes 0 and returns early. Type 0 needs positive money and count,
        // while type 1 needs only positive money. For example, type 0 with money 5 and count 3
        // shows 15, and type 1 with money 5 shows 5 whatever the count. Types other than 0 and 1
        // skip the checks and show money directly.
        groupRedPacketBean?.let {
            //普通红包
            if(it.type == 0){
                //单个金额
                if (it.money.isNullOrEmpty()) {
                    mBinding.tvTotalMoney.text = "0"
                    return
                }
                if ((it.money?:"0").toInt() <= 0) {
                    mBinding.tvTotalMoney.text = "0"
                    return
                }
                //个数
                if (it.count.isNullOrEmpty()) {
                    mBinding.tvTotalMoney.text = "0"
                    return
                }
                if ((it.count?:"0").toInt() <= 0) {
                    mBinding.tvTotalMoney.text= "0"
                    return
                }
                //拼手气红包
            }else if(it.type == 1){
                //总金额
                if (it.money.isNullOrEmpty()) {
                  mBinding.tvTotalMoney.text = "0"
                    return
                }
                if ((it.money?:"0").toInt() <= 0) {
                    mBinding.tvTotalMoney.text = "0"
                    return
                }
            }

            //普通红包
            if(it.type == 0){
                val money = (it.money?:"0").toInt()
                val count = (it.count?:"0").toInt()
                mBinding.tvTotalMoney.text = (count.toLong() * money).toString()
            }else{
                mBinding.tvTotalMoney.text = it.money?:"0"
            }
        } ?: run {
            mBinding.tvTotalMoney.text = "0"
        }
    }

    /**
     * Removes the watchers added in setListener so they no longer call back into this activity.
     */
    override fun onDestroy() {
        mBinding.edNumber.removeTextChangedListener(mNumberTextWatcher)
        mBinding.tvMoney.removeTextChangedListener(mMoneyTextWatcher)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: GroupMembersNotify?) {
        if (event == null) return
        // Updates the cap for later count edits; a count that has already been entered is not
        // clamped again.
        mGroupMemberCount = event.size
    }

    /**
     * One watcher class serves both fields and branches on the EditText id.
     */
    private inner class MyTextWatcher(private val editText: EditText) : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable?) {
            // Detaching first stops the setText calls below from re-entering afterTextChanged; the
            // watcher is reattached at the end.
            editText.removeTextChangedListener(this)

            if(!editable.isNullOrEmpty()){
                var numberEntered = editable.toString().toInt()

                // Zero clears the field, and the bean then records "0". Money above 100000 is
                // clamped to 100000 and the count to the member count. For example, with 10
                // members, typing 25 rewrites the field to 10 and puts the cursor at its end.
                if (numberEntered <= 0) {
                    editText.setText("")
                } else {
                    if (editText.id == R.id.tvMoney) {
                        // 金额大于10w，显示10w
                        if (numberEntered > 100000) {
                            numberEntered = 100000
                        }
                    } else if (editText.id == R.id.edNumber && numberEntered > mGroupMemberCount) {
                        numberEntered = mGroupMemberCount
                    }
                    editText.setText(numberEntered.toString())
                    editText.setSelection(numberEntered.toString().length)
                }
                when(editText.id){
                    R.id.edNumber -> {
                        groupRedPacketBean?.count = numberEntered.toString()
                    }
                    R.id.tvMoney -> {
                        groupRedPacketBean?.money = numberEntered.toString()
                    }
                }
            }else{
                // An empty field stores "0" in the bean, which the send checks then reject as
                // non-positive.
                when(editText.id){
                    R.id.edNumber -> {
                        groupRedPacketBean?.count = "0"
                    }
                    R.id.tvMoney -> {
                        groupRedPacketBean?.money = "0"
                    }
                }
            }
            // The total refreshes after every edit of either field, including clamped and cleared
            // values.
            calculateTotalMoney()
            editText.addTextChangedListener(this)
        }

    }

    /**
     * Returns true so the base class's EventBus handling applies to this screen, which
     * onEventMainThread depends on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

}
