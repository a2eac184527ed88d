/*
 * Bottom popup that completes an MPC token transfer by asking for an email verification code. The
 * get-code button fetches a captcha and shows a block-puzzle dialog; once it is solved, the popup
 * requests an email code and starts a 180-second countdown on the button. The confirm button
 * builds an encrypted shard from the user id and the current time with the stored MPC key, then
 * posts the transfer using the bean's fields. The response switches the layout between input,
 * loading and success. On success it closes three MPC screens, posts an EventBus event and keeps
 * the order id for the see-order button and for the result reported on dismiss.
 */
package com.tv.detv.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
import com.tv.detv.api.ApiService;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.databinding.LayoutQbPsdClickPopBinding;
import com.tv.detv.enumpack.CodeEnumType;
import com.tv.detv.enumpack.SendCodeType;
import com.tv.detv.module.LoginObj;
import com.tv.detv.module_event.EventDataObj;
import com.tv.detv.module_person_home.module.BaseDataObj;
import com.tv.detv.ui.bean.BlockchainBean;
import com.tv.detv.ui.bean.TransferConfirmObj;
import com.tv.detv.ui.inner.CaoZuoAboutInterface;
import com.tv.detv.ui.mpc.MPCChooseDaiBiActivity;
import com.tv.detv.ui.mpc.MPCDaiBiDetailActivity;
import com.tv.detv.ui.mpc.MPCTransferOneActivity;
import com.tv.detv.ui.mpc.ZhangDanDetailActivity;
import com.tv.detv.util.AppActivityManager;
import com.tv.detv.util.MPCBackUpUtil;
import com.tv.detv.util.NoFastClickUtils;
import com.tv.detv.view.yz.dialog.BlockPuzzleDialog;
import com.tv.detv.view.yz.impl.GetCaptcnaHttpImpl;
import com.tv.detv.view.yz.utils.AESUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PsdClickView extends BottomPopupView {
    private Context mContext;

    private TransferConfirmObj confirmObj;
    private CaoZuoAboutInterface callback;

    public PsdClickView(Context context, TransferConfirmObj bean, CaoZuoAboutInterface inner) {
        super(context);
        this.mContext = context;
        confirmObj = bean;
        callback = inner;
    }

    private LayoutQbPsdClickPopBinding viewBinding;
    /**
     * Set only after a successful transfer, and only when a callback exists. dismiss checks it to
     * decide whether to report 101, and the see-order button passes it on.
     */
    private String orderId;

    @Override
    protected void onCreate() {
        super.onCreate();
        initPopCurrentView();
    }

    private void initPopCurrentView() {
        viewBinding = LayoutQbPsdClickPopBinding.bind(getPopupImplView());
        viewBinding.ivFinish.setOnClickListener(view -> {
            dismiss();
        });

        viewBinding.tvGetCode.setOnClickListener(view -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            //获取验证码
            new GetCaptcnaHttpImpl(captchaData -> {
                if (TextUtils.isEmpty(captchaData)) {
                    return;
                }
                BlockPuzzleDialog mPuzzleDialog = new BlockPuzzleDialog(getContext(), captchaData,
                        captchaVerification -> sendResetCode(SendCodeType.EMAIL_SEND.getSendType(),
                                CodeEnumType.RESET_PASSWORD.getCodeType(), captchaVerification));
                mPuzzleDialog.show();
            });
        });

        viewBinding.tvPsdClick.setOnClickListener(view -> {
            String code = viewBinding.etInputCode.getText().toString();
            // An empty code stops here with a toast, and the input area stays visible.
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showLong(R.string.de_login_input_code);
                return;
            }
            KeyboardUtils.hideSoftInput(getRootView());
            // Swaps the input area for the loading view. sendToken's callbacks later switch it to
            // success or back to input.
            viewBinding.clInputCode.setVisibility(View.GONE);
            viewBinding.llLoading.setVisibility(View.VISIBLE);

            // The MPC address comes from the default MMKV store and selects which security key
            // encrypts the shard.
            String mpcAddress = MMKV.defaultMMKV().decodeString("MONEY_MPC_ADDRESS");
            String mpcKey = MPCBackUpUtil.Companion.getInstance().getMPCSecurityKey(mpcAddress);
            long time = System.currentTimeMillis();

            // The shard is the user id followed by the millisecond time; for example, user 42 at
            // time 5000 encrypts the text 425000. The same time is sent as txDatetime, so both
            // come from this one value.
            String mpcShard = AESUtil.encryptNew(UserInfoCache.getUserId() + time, mpcKey);
            sendToken(confirmObj.getToAddressValue(), confirmObj.getChainCode(), confirmObj.getTokenCode(),
                    confirmObj.getToTransferNum(), code, confirmObj.getGas(), confirmObj.getGasToken(),
                    confirmObj.getTransSpeed(), mpcShard, String.valueOf(time));
        });

        viewBinding.tvSeeOrder.setOnClickListener(view -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            Intent it = new Intent();
            it.setClass(getContext(), ZhangDanDetailActivity.class);
            // Opens the order detail screen with the saved order id, then closes this popup.
            it.putExtra("orderId", orderId);
            getContext().startActivity(it);
            dismiss();
        });
        viewBinding.tvIKnow.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        // Every close stops the countdown. 101 is reported only after a transfer succeeded and
        // stored an order id.
        super.dismiss();
        if (viewBinding != null) {
            viewBinding = null;
        }
        stopTimer();
        if (callback != null && !TextUtils.isEmpty(orderId)) {
            callback.caoZuoResult(101);
        }
    }

    @Override
    public void onDestroy() {
        // Repeats the dismiss cleanup for the destroy path without reporting any result.
        super.onDestroy();
        if (viewBinding != null) {
            viewBinding = null;
        }
        stopTimer();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_qb_psd_click_pop;
    }

    /**
     * Posts all ten values as one request body with the common headers. Note that the map key is
     * txDatetime, spelled differently from the parameter.
     */
    private void sendToken(String toAddress, String chainCode, String tokenCode, String tokenNum, String checkCode,
                           String gas, String gasToken, String transSpeed, String mpcShard, String txDateTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("toAddress", toAddress);
        params.put("chainCode", chainCode);
        params.put("tokenCode", tokenCode);
        params.put("tokenNum", tokenNum);
        params.put("checkCode", checkCode);

        params.put("gas", gas);
        params.put("gasToken", gasToken);
        params.put("transSpeed", transSpeed);
        params.put("mpcShard", mpcShard);
        params.put("txDatetime", txDateTime);
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class).sendToken(RequestUtil.getHeaders(), RequestUtil.getRequestBody(params));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    BaseDataObj obj = new Gson().fromJson(s, BaseDataObj.class);
                    if (obj != null) {
                        // Code 0 is success: three MPC transfer screens are closed, the success
                        // layout is shown, 1 is reported, the order id is kept, and event 605 is
                        // posted with the chain code and name.
                        if (obj.getCode() == 0) {
                            AppActivityManager.getInstance().finishActivity(MPCDaiBiDetailActivity.class);
                            AppActivityManager.getInstance().finishActivity(MPCChooseDaiBiActivity.class);
                            AppActivityManager.getInstance().finishActivity(MPCTransferOneActivity.class);
                            if (viewBinding != null) {
                                viewBinding.clInputCode.setVisibility(View.GONE);
                                viewBinding.llLoading.setVisibility(View.GONE);
                                viewBinding.clSuccessLayout.setVisibility(View.VISIBLE);
                            }

                            if (callback != null) {
                                callback.caoZuoResult(1);
                                // The response data is turned into a string for later use by the
                                // see-order button and by dismiss.
                                orderId = String.valueOf(obj.getData());
                            }
                            BlockchainBean blockchainBean = new BlockchainBean();
                            blockchainBean.setChainCode(confirmObj.getChainCode());
                            blockchainBean.setChainName(confirmObj.getChainName());
                            EventBus.getDefault().post(new EventDataObj<BlockchainBean>(605, blockchainBean));
                        } else {
                            // A non-zero code brings back the code input so the user can retry,
                            // and shows the server message.
                            if (viewBinding != null) {
                                viewBinding.clInputCode.setVisibility(View.VISIBLE);
                                viewBinding.llLoading.setVisibility(View.GONE);
                                viewBinding.clSuccessLayout.setVisibility(View.GONE);
                            }
                            ToastUtils.showShort(obj.getMsg());
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The popup may already be closed when the response arrives. In that case nothing
                // is touched.
                if (viewBinding == null) {
                    return;
                }
                viewBinding.clInputCode.setVisibility(View.VISIBLE);
                viewBinding.llLoading.setVisibility(View.GONE);
                viewBinding.clSuccessLayout.setVisibility(View.GONE);
            }
        });
    }

    private void sendResetCode(String sendType, String type, String captchaVerification) {
        Map<String, Object> params = new HashMap<>();
        params.put("sendType", sendType);
        params.put("type", type);
        params.put("captchaVerification", captchaVerification);
        Observable<String> observable = HttpManager.get().getApiService(ApiService.class).sendCode(RequestUtil.getHeaders(), RequestUtil.getRequestBody(params));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    LoginObj obj = new Gson().fromJson(s, LoginObj.class);
                    if (obj != null) {
                        if (obj.getCode() == 0) {
                            // The countdown starts only when the code was sent (response code 0).
                            startTimer();
                        } else {
                            ToastUtils.showShort(obj.getMsg());
                        }
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private CountDownTimer codeTimer;

    private void startTimer() {
        // A null binding means the popup is closed, so no timer is started.
        if (viewBinding == null) {
            return;
        }
        // Cancels any running timer so that repeated sends never leave two countdowns updating the
        // button.
        stopTimer();
        viewBinding.tvGetCode.setSelected(false);
        try {
            // Counts down 180000 ms in 1000 ms ticks and shows the whole seconds left, for example
            // 179S, then 178S. At the end the button shows the resend text and is clickable.
            codeTimer = new CountDownTimer(180000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    viewBinding.tvGetCode.setText(millisUntilFinished / 1000 + "S");
                }

                @Override
                public void onFinish() {
                    viewBinding.tvGetCode.setText(getResources().getString(R.string.de_code_again));
                    viewBinding.tvGetCode.setClickable(true);
                    stopTimer();
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels and clears the timer. A second call finds null and does nothing.
     */
    private void stopTimer() {
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
    }
}
