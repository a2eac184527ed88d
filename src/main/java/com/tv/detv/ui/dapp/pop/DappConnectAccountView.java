/*
 * Shows a bottom sheet asking the user to approve a DApp signing request through the MPC wallet.
 * The label and the message are shown, using the original text for EIP712 requests and the hex
 * message otherwise. On approval, a key derived from the user id and the request time is encrypted
 * and the sign request is submitted. The popup then polls the result by sign id until it fails or
 * succeeds, and passes the signature to the callback. Dismissing sets isGet to false, which halts
 * polling.
 */
package com.tv.detv.ui.dapp.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
import com.tv.detv.databinding.LayoutDappConnectPopBinding;
import com.tv.detv.ui.dapp.bean.SignContentObj;
import com.tv.detv.ui.dapp.impl.GetSignResultImpl;
import com.tv.detv.ui.dapp.impl.SignMessageImpl;
import com.tv.detv.ui.dapp.utils.ConnectAccountInterface;
import com.tv.detv.util.MPCBackUpUtil;
import com.tv.detv.view.yz.utils.AESUtil;

public class DappConnectAccountView extends BottomPopupView {
    private Context mContext;
    private SignContentObj contentObj;
    private LayoutDappConnectPopBinding viewBinding;
    private ConnectAccountInterface  callback;
    private boolean isGet = true;

    public DappConnectAccountView(Context context, SignContentObj contentObj,ConnectAccountInterface  callback){
        super(context);
        mContext = context;
        this.contentObj = contentObj;
        this.callback = callback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initPopCurrentView();
    }

    private void initPopCurrentView(){
        viewBinding = LayoutDappConnectPopBinding.bind(getPopupImplView());

        viewBinding.tvJyLxValue.setText(contentObj.getVName());
        // EIP712 requests show the original content; every other type shows the hex message in
        // string form.
        if("EIP712".equals(contentObj.getSignType())){
            viewBinding.tvQmNrValue.setText(contentObj.getSignOrigin());
        }else {
            viewBinding.tvQmNrValue.setText(String.valueOf(contentObj.getSignHexMsg()));
        }

        viewBinding.ivBack.setOnClickListener(view -> dismiss());

        viewBinding.tvNowOpen.setOnClickListener(view ->{
            // The button is disabled right away so that repeated taps cannot submit the request
            // twice. It is enabled again only when submission returns an empty id.
            viewBinding.tvNowOpen.setClickable(false);
            // 取出 MPC 安全密钥，加密生成签名参数
            String mpcSecurityKey = MPCBackUpUtil.Companion.getInstance().getMPCSecurityKey(MMKV.defaultMMKV().decodeString("MONEY_MPC_ADDRESS"));
            // The encrypted input is the user id followed by the request's vTime, and the same
            // vTime is passed to signMessage as well.
            String mpcBase = AESUtil.encryptNew(UserInfoCache.getUserId()+contentObj.getVTime(), mpcSecurityKey);
            viewBinding.llLoading.setVisibility(View.VISIBLE);
            // EIP712 is sent with an empty sign type, and other types pass through unchanged. SOL
            // requests sign the original text, and all other requests sign the hex message.
            String signType = "" ;
            if("EIP712".equals(contentObj.getSignType())){
                signType = "";
            }else {
                signType = contentObj.getSignType();
            }
            new SignMessageImpl(signId -> {
                // An empty id means the request was not accepted, so the button and loader are
                // restored unless the popup has already been dismissed.
                if(TextUtils.isEmpty(signId)){
                    if(viewBinding==null){
                        return;
                    }
                    viewBinding.tvNowOpen.setClickable(true);
                    viewBinding.llLoading.setVisibility(View.GONE);
                }else {
                    getSignResult(signId);
                }
            }).signMessage(mpcBase,TextUtils.equals(signType, "SOL")?contentObj.getSignOrigin():contentObj.getSignHexMsg(),signType,contentObj.getVTime());
        });
    }

    /**
     * Each response triggers the next request: status 2 shows a failure toast and closes, status 1
     * returns the signature and closes, and any other status or a null response polls again
     * immediately. Polling stops only when the popup closes.
     */
    private void getSignResult(String signId){
        if(!isGet){
            return;
        }
        new GetSignResultImpl(obj ->{
            if(obj!=null){
                if(obj.getStatus() == 2){
                    ToastUtils.showShort(R.string.str_mpc_dapp_qmsb);
                    dismiss();
                }else if(obj.getStatus() == 1){
                    if(callback!=null){
                        callback.connectAccountResult(obj.getSignResult());
                    }
                    dismiss();
                }else {
                    getSignResult(signId);
                }
            }else {
                getSignResult(signId);
            }
        }).signResult(signId);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        isGet = false;
        if(viewBinding!=null){
            viewBinding = null;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dapp_connect_pop;
    }
}
