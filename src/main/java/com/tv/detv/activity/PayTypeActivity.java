/*
 * Lets the user choose one of three payment methods for an order and then confirm it. initData
 * fills the order summary from the INTENT_PAY_ORDER extra and preselects the first method. Each
 * option's click handler sets type and selects only its own icon. Confirming calls notifyTest on a
 * background thread with the order number. A zero response code opens PayResultActivity with the
 * order and the chosen type after a 500 ms delay, and this screen closes.
 */
package com.tv.detv.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.ralrotia.baselib.constant.HttpUrl;
import com.google.gson.Gson;
import com.tv.detv.R;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcPayTypeBinding;
import com.tv.detv.module.RechargeOrderObj;
import com.tv.detv.module_person_home.module.BaseDataObj;
import com.tv.detv.util.NoFastClickUtils;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PayTypeActivity extends BaseActivity<AcPayTypeBinding> {

    /**
     * The order passed in by jumpPayTypeActivity, kept so it can be forwarded unchanged to the
     * result screen.
     */
    private RechargeOrderObj.DataDTO orderDTO;
    private String orderNo;
    /**
     * The selected method, from 1 to 3. It starts at 1 to match the first icon being preselected
     * in initData.
     */
    private int type = 1;

    @Override
    protected AcPayTypeBinding getViewBinding() {
        return AcPayTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        orderDTO = (RechargeOrderObj.DataDTO) getIntent().getSerializableExtra("INTENT_PAY_ORDER");
        if (orderDTO != null) {
            // The amount is shown with a leading dollar sign. orderNo stays null when no order
            // extra is present, and it is the value the confirm button posts.
            mBinding.tvPayValue.setText("$" + orderDTO.getOrderAmount());
            mBinding.tvGoodsName.setText(orderDTO.getOrderDesc());
            mBinding.tvGoodsTime.setText(orderDTO.getOrderTime());
            orderNo = orderDTO.getOrderNo();
            mBinding.tvGoodsId.setText(orderNo);
        }
        mBinding.ivPay1.setSelected(true);
        mBinding.ivPay2.setSelected(false);
        mBinding.ivPay3.setSelected(false);
    }

    @Override
    protected void initEvent() {

        mBinding.ivBack.setOnClickListener(v -> finish());
        // Each of the three handlers selects its own icon and deselects the other two, so type and
        // the visible selection agree.
        mBinding.blPay1.setOnClickListener(v -> {
            type = 1;
            mBinding.ivPay1.setSelected(true);
            mBinding.ivPay2.setSelected(false);
            mBinding.ivPay3.setSelected(false);
        });
        mBinding.blPay2.setOnClickListener(v -> {
            type = 2;
            mBinding.ivPay1.setSelected(false);
            mBinding.ivPay2.setSelected(true);
            mBinding.ivPay3.setSelected(false);

        });
        mBinding.blPay3.setOnClickListener(v -> {
            type = 3;
            mBinding.ivPay1.setSelected(false);
            mBinding.ivPay2.setSelected(false);
            mBinding.ivPay3.setSelected(true);


        });
        mBinding.tvRecharge.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            // Loading shown here is hidden only by the Runnables that notifyTest posts back
            // through the handler.
            ToastUtils.showShort(R.string.str_pay_doing);
            showLoading();
            notifyTest(orderNo);
        });

    }

    /**
     * 跳转支付方式页
     *
     * @param context
     * @param dataDTO
     */
    public static void jumpPayTypeActivity(Context context, RechargeOrderObj.DataDTO dataDTO) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_PAY_ORDER", dataDTO);
        intent.setClass(context, PayTypeActivity.class);
        context.startActivity(intent);
    }

    private void notifyTest(String orderNo) {
        // OkHttp's execute call blocks, so the request runs on a new thread and all view work is
        // posted through getHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 创建OkHttpClient实例
                OkHttpClient client = new OkHttpClient();
                // Posts orderNo as a form field to the base URL plus order/notifyTest, using a
                // plain OkHttpClient rather than HttpManager.
                FormBody requestBody = new FormBody.Builder().add("orderNo", orderNo).build();
                // 创建Request对象
                String url = HttpUrl.getBaseUrl() + "order/notifyTest";
                Request request = new Request.Builder().url(url).post(requestBody).build();
                try {
                    // 发送同步请求并获取响应
                    Response response = client.newCall(request).execute();
                    // 检查响应是否成功
                    if (response.isSuccessful()) {
                        // 从响应中获取字符串数据
                        String responseData = response.body().string();
                        BaseDataObj dataObj = new Gson().fromJson(responseData, BaseDataObj.class);
                        if (dataObj.getCode() == 0) {
                            // Waits 500 ms, then hides loading, opens PayResultActivity and
                            // finishes, so this page is not left in the back stack behind the
                            // result.
                            getHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finishLoading();
                                    PayResultActivity.jumpPayResultActivity(PayTypeActivity.this, orderDTO,type);
                                    finish();
                                }
                            }, 500);
                        } else {
                            getHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    finishLoading();
                                    ToastUtils.showShort(dataObj.getMsg());
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Network, body and parsing exceptions are only logged.
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
