/*
 * Shows the detail of one group red packet. The id comes from the intent extra that jump sets.
 * onReload asks the view model for the detail, and the observer in initEvent picks the state view
 * and binds the result. Binding fills in the sender, the current user's own grabbed amount, a
 * summary line and the record list. When type is 1 and the packet is fully grabbed, the records
 * with the top quality go to the adapter as the lucky list.
 */
package com.tv.detv.module_im.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.chat.uikit.model.bean.GroupRedPacketDetailBean
import com.chat.uikit.model.bean.GroupRedPacketRecordBean
import com.chat.uikit.vm.GroupRedPacketViewModel
import com.ralrotia.baselib.BaseActivity
import com.ralrotia.baselib.constant.UserInfoCache
import com.ralrotia.baselib.util.GlideEngineUtil
import com.tv.detv.R
import com.tv.detv.databinding.ActGroupRedpgDetailBinding
import com.tv.detv.module_im.adapter.GroupRedPacketDetailAdapter

/**
 * @description 群聊红包详情
 */
class GroupRedPgDetailActivity: BaseActivity<ActGroupRedpgDetailBinding>() {

    /**
     * Read on first use; it is null if the activity was started without the redPacketId extra.
     */
    private val mRedPacketId: String? by lazy { intent.getStringExtra("redPacketId") }
    private val mViewModel by viewModels<GroupRedPacketViewModel>()
    private val mAdapter by lazy { GroupRedPacketDetailAdapter() }

    override fun stateView(): View = mBinding.layoutContent
    override fun getViewBinding(): ActGroupRedpgDetailBinding =ActGroupRedpgDetailBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.titleBar.apply { setTitleBar(this) }
    }

    override fun initEvent() {
        // Each emission is a pair of a success flag and a detail that may be null; success with
        // null data shows content but binds nothing.
        mViewModel.redPacketDetailLiveData.observe(this, Observer {
            val success = it.first
            val data = it.second
            if (success) {
                showStateContent()
                bindData2UI(data)
            } else {
                showStateError()
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        onReload()
    }

    override fun onReload() {
        super.onReload()
        // Loading is shown before each request, and the observer then replaces it with content or
        // error.
        showStateLoading()
        mViewModel.getRedPacketDetail(mRedPacketId)
    }

    private fun bindData2UI(data: GroupRedPacketDetailBean?) {
        if(data == null){
            return
        }

        GlideEngineUtil.loadFastRadiusImg(this, data.avatar, mBinding.ivSenderAvatar)
        mBinding.tvSenderInfo.text = data.uname + getString(R.string.str_redpg_xd_suffix)
        mBinding.tvBless.text = data.content

        // A null grabPeas counts as 0, so the own-receive block shows only for a positive amount.
        if((data.grabPeas ?: 0L) <= 0L){  //自己未领取
            mBinding.layoutOwnReceiveInfo.visibility = View.GONE
        }else{  //自己已领取
            mBinding.tvMoney.text = data.grabPeas.toString()
            mBinding.layoutOwnReceiveInfo.visibility = View.VISIBLE
        }

        // Takes the sender branch when uid matches the cached user id; a null uid is compared as
        // an empty string.
        if((data.uid ?: "") == UserInfoCache.getUserId()){  //发
            // Sums record quality with null as 0; for example, 2, null and 3 give 5.
            val successQuality = data.recordList?.sumOf { it.quality ?: 0L } ?: 0L  //领取数
            // Treated as fully grabbed when grabQuality equals quality, including when both are
            // null.
            if(data.grabQuality == data.quality){  //领完
                mBinding.tvState.text = String.format(getString(R.string.str_redpg_detail_sender_sold_out), data.quality.toString(), data.peas.toString())
            }else{  //未领完
                // The format arguments are, in order, grabQuality, quality, the summed record
                // quality and peas.
                mBinding.tvState.text = String.format(getString(R.string.str_redpg_detail_sender_no_sold_out), data.grabQuality.toString(), data.quality.toString(), successQuality.toString(), data.peas.toString())
            }
        }else{  //收
            if(data.grabQuality == data.quality){  //领完
                mBinding.tvState.text = String.format(getString(R.string.str_redpg_detail_receive_sold_out), data.quality.toString())
            }else{  //未领完
                mBinding.tvState.text = String.format(getString(R.string.str_redpg_detail_receive_no_sold_out), data.grabQuality.toString(), data.quality.toString())
            }
        }

        mBinding.rvReceive.adapter = mAdapter

        data.recordList?.toMutableList()?.also {
            mAdapter.setNewInstance(it)
            // The non-null check on quality keeps two null counts from passing as fully grabbed.
            if((data.type == 1) && (data.quality != null) && (data.quality == data.grabQuality)){
                mAdapter.setLuckyList(findLargestNumbersWithBubbleSort(it)) /*无需判空：既然已领完，可执行*/
            }
        }
    }

    /**
     * 数组倒序排序后，返回开头（最大值）的元素集合
     */
    private fun findLargestNumbersWithBubbleSort(numbers: MutableList<GroupRedPacketRecordBean>): List<GroupRedPacketRecordBean> {
        val n = numbers.size
        // In-place descending bubble sort, with null quality as 0; it swaps only on strict less,
        // so equal records keep their order.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1 - i) {
                if ((numbers[j].quality ?: 0L) < (numbers[j + 1].quality ?: 0L)) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp
                }
            }
        }
        val result = mutableListOf<GroupRedPacketRecordBean>()
        // The first element holds the maximum, and every record equal to it is kept; for example,
        // qualities 5, 3, 5 return both 5s.
        val largest = numbers[0] //最大值在第一个元素
        for (num in numbers) {
            if ((num.quality ?: 0L) == (largest.quality ?: 0L)) {
                result.add(num)
            }
        }
        return result
    }

    companion object{
        fun jump(context: Context, redPacketId: String?){
            // The id is passed through as given, even when it is null.
            context.startActivity(Intent(context, GroupRedPgDetailActivity::class.java).putExtra("redPacketId", redPacketId))
        }
    }
}
