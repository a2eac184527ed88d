package com.chat.uikit.ui.system

import android.content.Context
import android.content.Intent
import com.chat.uikit.WhBaseActivity
import com.chat.uikit.databinding.ActivitySystemMsgDetailBinding
import com.chat.uikit.enity.SystemMsgEntity
import com.gyf.immersionbar.ImmersionBar
import com.zzhoujay.richtext.RichText

class SystemMessageDetailActivity : WhBaseActivity<ActivitySystemMsgDetailBinding>() {
    private val mSystemMsgEntity by lazy {
        intent?.getParcelableExtra<SystemMsgEntity>("data") ?: SystemMsgEntity()
    }

    override fun getViewBinding(): ActivitySystemMsgDetailBinding {
        return ActivitySystemMsgDetailBinding.inflate(
            layoutInflater
        )
    }

    override fun configStatusBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .statusBarColor(android.R.color.transparent)
            .statusBarDarkFont(true)
            .navigationBarColor(android.R.color.transparent)
            .init()
    }

    override fun initView() {
        super.initView()
        setTitleBar(wkVBinding.titleBar)
    }

    override fun initData() {
        super.initData()
        val entity = mSystemMsgEntity
        wkVBinding.tvTime.text = entity.releaseTime
        wkVBinding.tvTitle.text = entity.title
        RichText.from(entity.content).into(wkVBinding.tvContent)
    }

    companion object {
        fun jump(context: Context, systemMsgEntity: SystemMsgEntity) {
            val intent = Intent(context, SystemMessageDetailActivity::class.java)
            intent.putExtra("data", systemMsgEntity)
            context.startActivity(intent)
        }
    }
}
