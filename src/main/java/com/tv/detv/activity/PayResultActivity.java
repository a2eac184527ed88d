/*
 * Shows the result screen after a payment, with the order amount and the payment method passed in
 * through jumpPayResultActivity. The back button and the close button both just finish the
 * activity.
 */
package com.tv.detv.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.tv.detv.R;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcPayResultBinding;
import com.tv.detv.module.RechargeOrderObj;

public class PayResultActivity extends BaseActivity<AcPayResultBinding> {
    private int type;

    @Override
    protected AcPayResultBinding getViewBinding() {
        return AcPayResultBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        RechargeOrderObj.DataDTO dataDTO = (RechargeOrderObj.DataDTO) getIntent().getSerializableExtra("INTENT_PAY_ORDER");
        // Defaults to 0 when the extra is absent. Only type 1 replaces the method label; other
        // values keep the layout's default text.
        type = getIntent().getIntExtra("type", 0);
        if (dataDTO != null) {
            mBinding.tvRechargeValue.setText(dataDTO.getOrderAmount());
        }

        if (type == 1) {
            mBinding.tvTypeValue.setText(Utils.getApp().getResources().getString(R.string.str_pay_yl));
        }
    }

    @Override
    protected void initEvent() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tvClose.setOnClickListener(v -> finish());
    }


    /**
     * 跳转支付结果页
     *
     * @param context
     * @param dataDTO
     * @param type
     */
    public static void jumpPayResultActivity(Context context, RechargeOrderObj.DataDTO dataDTO, int type) {
        // These extra keys must match the ones read in initData: INTENT_PAY_ORDER for the order
        // and type for the method.
        Intent intent = new Intent();
        intent.putExtra("INTENT_PAY_ORDER", dataDTO);
        intent.putExtra("type", type);
        intent.setClass(context, PayResultActivity.class);
        context.startActivity(intent);
    }
}
