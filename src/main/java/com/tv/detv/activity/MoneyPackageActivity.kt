package com.tv.detv.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mmkv.MMKV
import com.tv.detv.R
import com.tv.detv.base.BaseActivity
import com.tv.detv.databinding.AcMoneyPackageBinding
import com.tv.detv.impl.UserMoneyImpl
import com.tv.detv.module.UserWallet
import com.tv.detv.module.vm.MPCViewModel
import com.tv.detv.ui.mpc.MPCFirstWelcomeActivity
import com.tv.detv.ui.mpc.MPCMainActivity
import com.tv.detv.ui.mpc.MPCRestoreActivity
import com.tv.detv.util.LKAppUtil
import com.tv.detv.util.MPCBackUpUtil
import com.tv.detv.util.NoFastClickUtils

/**
 * 我的钱包
 */
class MoneyPackageActivity : BaseActivity<AcMoneyPackageBinding>() {
    /**
     * Activity-scoped view model; its mpcWallectAddress LiveData drives which wallet panel is
     * shown and what every wallet button does.
     */
    private val mViewModel: MPCViewModel by viewModels()

    override fun getViewBinding(): AcMoneyPackageBinding {
        return AcMoneyPackageBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleBar(mBinding.rlTop)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // onResume calls this again, so the wallet panel is refreshed each time the screen comes
        // back into view, for example after returning from the create or restore screens.
        mViewModel.getMPCWallectAddress()
    }

    override fun initEvent() {
        mBinding.blBalance.setOnClickListener {
            // Both detail entries open the same bill record screen and differ only by the currency
            // type passed: 1 here for the balance, 4 for peas.
            jumpDetail(1)
        }

        mBinding.tvWithdraw.setOnClickListener {
            if (NoFastClickUtils.isFastDoubleClick()) return@setOnClickListener
            ToastUtils.showShort(R.string.empty_kfz_test)
        }

        mBinding.tvPeasTitle.setOnClickListener {
            jumpDetail(4)
        }

        mBinding.tvPeasRecharge.setOnClickListener {
            ToastUtils.showShort(R.string.empty_kfz_test)
        }

        mBinding.clYjLayout.setOnClickListener {
            startActivity(Intent(this, YongJInDetailRecordActivity::class.java))
        }
        // The observer runs on every emission and re-binds all wallet click listeners, so each
        // listener captures the most recently received address.
        mViewModel.mpcWallectAddress.observe(this) { address ->
            LogUtils.e("result", "result我的钱包地址=-----==$address")
            // Three states are chosen here: no address shows the create panel; an address with a
            // local backup shows the wallet; an address without a local backup shows the restore
            // panel.
            if (address.isNullOrEmpty()) {
                //新用户，创建钱包
                mBinding.blCreateMpc.visibility = View.VISIBLE
                mBinding.blAlMpcLayout.visibility = View.GONE
                mBinding.ivMpcImg.setImageResource(R.drawable.icon_mpc_qb_cj)
                mBinding.ivMpcIcon.setImageResource(R.drawable.icon_mpc_c_hd)
                mBinding.tvGetMpc.text = resources.getString(R.string.str_mpc_create_wallect)
            } else if (MPCBackUpUtil.instance
                    .isExistsLocalBackUp(address)
            ) {
                //本地有钱包
                mBinding.blCreateMpc.visibility = View.GONE
                mBinding.blAlMpcLayout.visibility = View.VISIBLE
                val showAddress: String =
                    LKAppUtil.getInstance().manipulateString(address)
                mBinding.tvMPCAddress.text = showAddress
            } else {
                //旧用户，未找到备份信息，尝试恢复钱包内容
                mBinding.blCreateMpc.visibility = View.VISIBLE
                mBinding.blAlMpcLayout.visibility = View.GONE
                mBinding.ivMpcImg.setImageResource(R.drawable.icon_mpc_qb_hf)
                mBinding.ivMpcIcon.setImageResource(R.drawable.icon_mpc_c_hf)
                mBinding.tvGetMpc.text = resources.getString(R.string.str_mpc_hf_qb)
            }
            //钱包创建或恢复
            mBinding.blCreateOrHF.setOnClickListener {
                // A non-empty address reaching this panel had no local backup, so it goes to
                // restore rather than create.
                if (address.isNullOrEmpty()) {
                    //去创建
                    MPCFirstWelcomeActivity.jump(this)
                } else {
                    //去恢复
                    MPCRestoreActivity.jump(this)
                }
            }
            //进入钱包首页
            mBinding.blAlMpcLayout.setOnClickListener {
                // The backup check is repeated at click time, so the wallet screen opens only if a
                // local backup for this address exists when tapped.
                if (MPCBackUpUtil.instance.isExistsLocalBackUp(address)) {
                    MPCMainActivity.jump(this, false)
                }
            }
            //复制地址
            mBinding.tvMPCAddress.setOnClickListener {
                // Copies the full unformatted address, not the text shown in tvMPCAddress.
                if (!TextUtils.isEmpty(address)) {
                    ClipboardUtils.copyText(address)
                    ToastUtils.showShort(getString(R.string.str_copy_success))
                }
            }
            //收款
            mBinding.blReceiver.setOnClickListener {
                if (MPCBackUpUtil.instance.isExistsLocalBackUp(address)) {
                    // Receive and transfer open the same screen as the wallet panel and differ
                    // only by the third argument, 1 here and 2 below.
                    MPCMainActivity.jump(this, false, 1)
                }
            }
            //转账
            mBinding.blTransfer.setOnClickListener {
                if (MPCBackUpUtil.instance.isExistsLocalBackUp(address)) {
                    MPCMainActivity.jump(this, false, 2)
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // The wallet is fetched on every resume; its callback fills the balance and peas through
        // setData.
        UserMoneyImpl {
            setData(it)
        }.getWallet()
        mViewModel.getMPCWallectAddress()
    }

    /**
     * Formats both amounts with the same helper and stores the wallet's own address, which is
     * separate from the address observed above.
     */
    private fun setData(wallet: UserWallet.DataDTO) {
        val money = LKAppUtil.getInstance().formatMoneyNum(wallet.money)
        // In "$$money" the first dollar sign is literal, so a formatted value of 12.50 is shown as
        // $12.50.
        mBinding.tvBalance.text = "$$money"
        val peas = LKAppUtil.getInstance().formatMoneyNum(wallet.peas)
        mBinding.tvMePeas.text = peas
        // Writes under a fixed key in the default MMKV store, so each refresh overwrites the
        // previous value.
        MMKV.defaultMMKV().encode("MONEY_PACKET_ADDRESS", wallet.address)
    }

    private fun jumpDetail(currencyType: Int) {
        AllBillRecordActivity.jumpAllBillRecordActivity(this, currencyType)
    }

}
