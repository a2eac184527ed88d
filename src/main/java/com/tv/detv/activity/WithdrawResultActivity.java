/*
 * Shows one withdrawal record passed in the intent, choosing the result text, the icon and which
 * rows are visible from the record's status. Callers start it through jumpWithdrawResultActivity,
 * which stores the record under the same extra key that initData reads back. The back and close
 * buttons just finish.
 */
package com.tv.detv.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.tv.detv.R;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcWithdrawResultBinding;
import com.tv.detv.module.WithdrawEntity;

public class WithdrawResultActivity extends BaseActivity<AcWithdrawResultBinding> {

    private WithdrawEntity entity;

    @Override
    protected AcWithdrawResultBinding getViewBinding() {
        return AcWithdrawResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle bundle) {
        // The key must match the one in jumpWithdrawResultActivity. Without a record, the screen
        // keeps its layout defaults.
        entity = (WithdrawEntity) getIntent().getSerializableExtra("INTENT_WITHDRAW_RESULT");
        if (entity == null) {
            return;
        }
        int status = entity.getStatus();
        // Only 0, 1 and 2 have branches. Any other status leaves the text, icon and row visibility
        // as laid out and only fills the shared fields below.
        switch (status) {
            case 0:
                mBinding.tvResulDesc.setText(Utils.getApp().getResources().getString(R.string.str_tx_state_0));
                // Hides the arrival-date and hash rows with INVISIBLE, so the layout keeps their
                // space.
                mBinding.tvTitle4.setVisibility(View.INVISIBLE);
                mBinding.tvTxDZDate.setVisibility(View.INVISIBLE);
                mBinding.vwLine5.setVisibility(View.INVISIBLE);
                mBinding.tvTitle5.setVisibility(View.INVISIBLE);
                mBinding.tvJyHxValue.setVisibility(View.INVISIBLE);
                mBinding.vwLine6.setVisibility(View.INVISIBLE);
                mBinding.ivPaySuccess.setImageResource(R.drawable.icon_tx_shz);
                break;
            case 1:
                mBinding.tvResulDesc.setText(Utils.getApp().getResources().getString(R.string.str_tx_state_1));
                mBinding.tvTitle4.setVisibility(View.VISIBLE);
                mBinding.tvTxDZDate.setVisibility(View.VISIBLE);
                mBinding.vwLine5.setVisibility(View.VISIBLE);
                // The arrival-date row shows the creation time, and the hash row below shows the
                // transaction hash.
                mBinding.tvTxDZDate.setText(entity.getCreateTime());
                mBinding.tvTitle5.setVisibility(View.VISIBLE);
                mBinding.tvJyHxValue.setVisibility(View.VISIBLE);
                mBinding.vwLine6.setVisibility(View.VISIBLE);
                mBinding.tvJyHxValue.setText(entity.getTxHash());
                mBinding.ivPaySuccess.setImageResource(R.drawable.icon_pay_result_ok);
                break;
            case 2:
                mBinding.tvResulDesc.setText(Utils.getApp().getResources().getString(R.string.str_tx_state_2));
                mBinding.ivPaySuccess.setImageResource(R.drawable.icon_tx_fail);
                // Status 2 reuses the arrival-date row as a reason row: its title becomes the
                // reason label and its value the failure reason. The visibility of that row is not
                // set here. The hash row is hidden.
                mBinding.tvTitle4.setText(Utils.getApp().getResources().getString(R.string.str_tx_state_reason));
                mBinding.tvTxDZDate.setText(entity.getFailReason());
                mBinding.tvTitle5.setVisibility(View.INVISIBLE);
                mBinding.tvJyHxValue.setVisibility(View.INVISIBLE);
                mBinding.vwLine6.setVisibility(View.INVISIBLE);
                break;
        }

        // These three fields are filled for every status, including statuses without a branch.
        mBinding.tvRechargeValue.setText(entity.getWithWtok());
        mBinding.tvTxAddress.setText(entity.getAddress());
        mBinding.tvTxTime.setText(entity.getCreateTime());
    }

    @Override
    protected void initEvent() {
        mBinding.ivBack.setOnClickListener(view -> {
            finish();
        });

        mBinding.tvClose.setOnClickListener(view -> {
            finish();
        });
    }

    public static void jumpWithdrawResultActivity(Context context, WithdrawEntity entity) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_WITHDRAW_RESULT", entity);
        intent.setClass(context, WithdrawResultActivity.class);
        context.startActivity(intent);
    }
}
