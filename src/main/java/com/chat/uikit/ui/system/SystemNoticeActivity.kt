package com.chat.uikit.ui.system

import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.chat.uikit.WhBaseActivity
import com.chat.uikit.databinding.ActivitySystemNoticeBinding
import com.chat.uikit.wh.group.bean.SeviceNoticeCountBean
import com.chat.uikit.wh.group.callback.SysMsgInterface
import com.chat.uikit.wh.group.model.WhModel
import com.ralrotia.baselib.BaseVP2Adapter

/**
 * 系统通知列表
 */
class SystemNoticeActivity : WhBaseActivity<ActivitySystemNoticeBinding>() {
    private val fragments = ArrayList<Fragment>()

    override fun getViewBinding(): ActivitySystemNoticeBinding {
        return ActivitySystemNoticeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        setTitleBar(wkVBinding.titleBar)
        fragments.add(SystemNoticeFragment())
        fragments.add(SystemFriendFragment())
        wkVBinding.mViewPager.adapter = BaseVP2Adapter(this).apply { add(fragments) }
        ViewPager2Delegate.install(wkVBinding.mViewPager, wkVBinding.tabLayout, false)
    }

    fun refreshUnreadCount() {
        WhModel.getInstance().reqeuestGetServiceNoticeCount(object : SysMsgInterface {
            override fun onCountResult(countBean: SeviceNoticeCountBean) {
                super.onCountResult(countBean)
                if ((countBean.system ?: 0) > 0) {
                    mBinding.tabLayout.updateTabBadge(0, "")
                } else {
                    mBinding.tabLayout.updateTabBadge(0, null)
                }
            }
        })
    }
}
