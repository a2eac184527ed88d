/*
 * Bottom popup that shows a DApp contract call for confirmation, estimates its gas, sends the
 * transaction and polls until it finishes. setData decodes the call data with
 * ERC20TransactionParser, fills the fields, resolves the current chain from MMKV, and starts the
 * gas estimate, the token decimals lookup and the balance query. The gas label opens
 * KuangGongSetActivity. When the popup regains focus, a GasChooseBean stored under the MMKV key
 * LS_GAS_FREE replaces the shown gas and speed. Confirming sends the call with the current
 * transSpeed; getJiaoYIResult then polls until status 1 and returns the transaction hash through
 * ConnectAccountInterface.
 */
package com.tv.detv.ui.dapp.pop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.databinding.LayoutDappJyPopBinding;
import com.tv.detv.ui.bean.BlockchainBean;
import com.tv.detv.ui.bean.GasChooseBean;
import com.tv.detv.ui.bean.GasFreeBean;
import com.tv.detv.ui.bean.HomeIndexBean;
import com.tv.detv.ui.bean.LianBean;
import com.tv.detv.ui.bean.NetWorkBean;
import com.tv.detv.ui.bean.TokenHYObj;
import com.tv.detv.ui.bean.TransferConfirmObj;
import com.tv.detv.ui.dapp.impl.DappContractResultImpl;
import com.tv.detv.ui.dapp.utils.ConnectAccountInterface;
import com.tv.detv.ui.dapp.utils.ERC20TransactionParser;
import com.tv.detv.ui.impl.GetHomeIndexImpl;
import com.tv.detv.ui.impl.GetTokenInfoImpl;
import com.tv.detv.ui.mpc.KuangGongSetActivity;
import com.tv.detv.util.ConvertUtils;
import com.tv.detv.util.HexUtils;
import com.tv.detv.util.LKAppUtil;
import com.tv.detv.util.MPCBackUpUtil;
import com.tv.detv.util.NoFastClickUtils;
import com.tv.detv.view.yz.utils.AESUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.bean.BaseBean;
import com.v8090.dev.http.callback.SimpleObserver;
import com.v8090.dev.http.exception.ExceptionEngine;
import com.v8090.dev.http.transformer.Transformers;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DAppJYView extends BottomPopupView {
    private LayoutDappJyPopBinding viewBinding;
    private Context mContext;
    private ConnectAccountInterface callback;
    private String dataStr = "";
    private String fromStr = "";
    private String toStr = "";
    /**
     * Native amount sent with the call, as a decimal; it goes out as mainValue in the estimate
     * request, the send request and the gas screen data.
     */
    private BigDecimal value;
    /**
     * GAS花费信息
     */
    private String transSpeed = "1";

    /**
     * Chain entry matching MONEY_CHANI_CODE. setData sets it, and the confirm button does nothing
     * while it is null.
     */
    private LianBean chainYLData;
    /**
     * Set to false in dismiss so getJiaoYIResult stops polling once the popup is gone.
     */
    private boolean isGet = true;

    public DAppJYView(Context context, String dataObj, String fromObj, String toObj, String valueObj, ConnectAccountInterface callBack) {
        super(context);

        mContext = context;
        dataStr = dataObj;
        fromStr = fromObj;
        toStr = toObj;
        // The hex value is parsed with ZERO as the fallback passed in, then converted by fromWei
        // with 18 decimals.
        value = ConvertUtils.INSTANCE.fromWei(HexUtils.hexToBigInteger(valueObj, BigInteger.ZERO), 18);
        callback = callBack;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        // Drops any gas choice left by an earlier popup, so focus changes only apply a choice
        // stored while this one is open.
        MMKV.defaultMMKV().remove("LS_GAS_FREE");

        initPopCurrentView();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Focus comes back, for example, when the screen opened from the gas label closes. The key
        // is not removed after reading, so each later focus gain applies the same stored choice
        // again.
        if (hasFocus) {
            //请求数据
            try {
                String msg = MMKV.defaultMMKV().decodeString("LS_GAS_FREE");
                if (!TextUtils.isEmpty(msg)) {
                    GasChooseBean obj = GsonUtils.fromJson(msg, GasChooseBean.class);
                    if (null != obj) {
                        setGasData(obj.getGas(), obj.getGasToken(), obj.getTransSpeed());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initPopCurrentView() {
        //数据绑定
        viewBinding = LayoutDappJyPopBinding.bind(getPopupImplView());
        //返回按钮
        viewBinding.ivBack.setOnClickListener(v -> dismiss());
        //确认授权
        viewBinding.tvSwitchConfirm.setOnClickListener(v -> {
            // chainYLData is null only if setData failed before resolving the chain; in that case
            // the tap is ignored.
            if (null != chainYLData) {
                //发起交易
                long yzNumStr = System.currentTimeMillis();
                String privateKey = MPCBackUpUtil.Companion.getInstance().
                        getMPCSecurityKey(
                                MMKV.defaultMMKV().decodeString("MONEY_MPC_ADDRESS")
                        );
                // The plain text is the user id followed by the millisecond timestamp, e.g. user
                // 42 at time 1000 gives 421000. It is AES-encrypted with the MPC security key of
                // the address stored under MONEY_MPC_ADDRESS and sent as mpcShard, and the same
                // timestamp goes out as txDatetime.
                String jiamiKey = UserInfoCache.getUserId() + yzNumStr;
                String jiamikey = AESUtil.encryptNew(jiamiKey, privateKey);
                sendContractTrans(chainYLData.getChainCode(), jiamikey, yzNumStr, transSpeed);
            }
        });
        setData();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Setting isGet to false ends the polling loop, and removing LS_GAS_FREE keeps this choice
        // from reaching the next popup.
        isGet = false;
        MMKV.defaultMMKV().remove("LS_GAS_FREE");
        if (viewBinding != null) {
            viewBinding = null;
        }
    }

    //构造页面数据
    private void setData() {
        try {
            ERC20TransactionParser parser = ERC20TransactionParser.INSTANCE;
            // Decodes the call data into fields read by name. An exception here or anywhere below
            // is caught, which leaves the rest of the popup unfilled and chainYLData possibly
            // null.
            Map<String, String> map = parser.parseTransactionData(dataStr);
            String methodID = map.get("methodID");
            String methodName = map.get("methodName");
            String spender = map.get("spender");
            String amount = map.get("amount");
            String standard = map.get("standard");
            // Approve calls show the spender and amount rows and other methods hide them, but the
            // rows' text is set below in both cases.
            if ("approve".equals(methodName)) {
                viewBinding.gpApproveAddress.setVisibility(View.VISIBLE);
                viewBinding.gpApproveAmount.setVisibility(View.VISIBLE);
            } else {
                viewBinding.gpApproveAddress.setVisibility(View.GONE);
                viewBinding.gpApproveAmount.setVisibility(View.GONE);
            }

            // The title string is formatted with the token standard first and the method name
            // second.
            String title = mContext.getResources().getString(R.string.str_mpc_znhy_dy, standard, methodName);
            //智能合约调用
            viewBinding.tvQTitle.setText(title);
            //授权对象
            viewBinding.tvLdSYG.setText(spender);
            // the word beside each copy icon is tapped as the icon
            viewBinding.getRoot().findViewById(R.id.lbCopy1).setOnClickListener(v -> viewBinding.copy1.performClick());
            viewBinding.getRoot().findViewById(R.id.lbCopy2).setOnClickListener(v -> viewBinding.copy2.performClick());
            viewBinding.getRoot().findViewById(R.id.lbCopy3).setOnClickListener(v -> viewBinding.copy3.performClick());
            viewBinding.getRoot().findViewById(R.id.lbCopy4).setOnClickListener(v -> viewBinding.copy4.performClick());
            viewBinding.copy1.setOnClickListener(v -> {
                ClipboardUtils.copyText(spender);
                ToastUtils.showShort(mContext.getString(R.string.str_copy_success));
            });
            //授权数量
            viewBinding.tvLdSYSx.setText(amount);
            // Copies the field's current text, so once the decimals update has run it copies the
            // scaled amount rather than the raw one.
            viewBinding.copy2.setOnClickListener(v -> {
                ClipboardUtils.copyText(viewBinding.tvLdSYSx.getText());
                ToastUtils.showShort(mContext.getString(R.string.str_copy_success));
            });
            //签名数据
            viewBinding.tvLdSJ.setText(dataStr);
            viewBinding.copy3.setOnClickListener(v -> {
                ClipboardUtils.copyText(dataStr);
                ToastUtils.showShort(mContext.getString(R.string.str_copy_success));
            });
            //合约地址
            viewBinding.tvLdHY.setText(toStr);
            viewBinding.copy4.setOnClickListener(v -> {
                ClipboardUtils.copyText(toStr);
                ToastUtils.showShort(mContext.getString(R.string.str_copy_success));
            });
            //底部矿工费 余额
            LianBean obj = getChainYLData();
            chainYLData = obj;
            String chainCode = obj.getChainCode();
            //请求估算矿工费
            estimateContractGas(chainCode);
            // The approve amount is in the token's smallest unit: once the token's decimals are
            // known it is shown again with them.
            if ("approve".equals(methodName)) {
                // Only a reply with code 0 updates the field. The call data is parsed again with
                // the token's decimals, and that amount replaces the raw one.
                new GetTokenInfoImpl(json -> {
                    TokenHYObj token = new Gson().fromJson(json, TokenHYObj.class);
                    if (viewBinding != null && token.getCode() == 0) {
                        viewBinding.tvLdSYSx.setText(parser.parseTransactionData(dataStr, Integer.parseInt(token.getData().getTokenDecimals())).get("amount"));
                    }
                }).tokenMetadata(chainCode, toStr);
            }

            // The balance query hides this view when it answers. The gas estimate shows and hides
            // the same view, so whichever request finishes first may hide it.
            viewBinding.llLoading.setVisibility(View.VISIBLE);

            new GetHomeIndexImpl(new GetHomeIndexImpl.HomeIndexInfoInterface() {
                @Override
                public void homeIndexInfo(HomeIndexBean.DataBean homeIndexData) {
                    // The popup may have been dismissed before the balance arrives.
                    if (viewBinding == null) return;
                    viewBinding.llLoading.setVisibility(View.GONE);
                    //資產總额
                    if (null != homeIndexData) {
                        viewBinding.tvLdZLYE.setText(getResources().getString(R.string.str_qb_mpc_balance, LKAppUtil.getInstance().formatMoneyNum(homeIndexData.getBalance())));
                    }
                }
            }).getMpcWallet(obj.getChainCode());

            // Passes the contract, call data and mainValue to the gas settings screen. A choice
            // stored later under LS_GAS_FREE is picked up in onWindowFocusChanged.
            viewBinding.tvGasValue.setOnClickListener(v -> {
                //选择矿工费
                if (NoFastClickUtils.isFastDoubleClick()) return;

                TransferConfirmObj dataObj = new TransferConfirmObj();
                dataObj.setChainCode(chainYLData.getChainCode());
                dataObj.setToAddressValue(toStr);
                dataObj.sendData = dataStr;
                dataObj.mainValue = value.toString();

                Intent intent = new Intent(getContext(), KuangGongSetActivity.class);
                intent.putExtra("KUANG_GONG_DATA", dataObj);

                mContext.startActivity(intent);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Looks up the chain whose code is stored under MONEY_CHANI_CODE in the list cached under
     * ALL_LIAN_DATA. It returns an empty LianBean when the list's code is not 0, when nothing
     * matches, or when parsing fails, e.g. when nothing is cached and Gson yields null.
     */
    private LianBean getChainYLData() {
        try {
            LianBean chainModel = new LianBean();
            String chainCode = MMKV.defaultMMKV().decodeString("MONEY_CHANI_CODE");

            String msg = MMKV.defaultMMKV().decodeString("ALL_LIAN_DATA");
            NetWorkBean result = new Gson().fromJson(msg, NetWorkBean.class);
            if (result.getCode() == 0) {
                for (LianBean obj : result.getData()
                ) {
                    if (null != obj && TextUtils.equals(chainCode, obj.getChainCode())) {
                        chainModel = obj;
                        break;
                    }
                }
            }
            return chainModel;
        } catch (Exception e) {
            e.printStackTrace();
        }


        return new LianBean();
    }


    //请求估算矿工费
    public void estimateContractGas(String chainCode) {
        // Sends contract, chain, call data and mainValue. The first returned option sets
        // transSpeed and the gas label, and a later stored choice replaces both through
        // setGasData.
        viewBinding.llLoading.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        map.put("to", toStr);//目标合约地址
        map.put("chain", chainCode);//估算矿工费链
        map.put("sendData", dataStr);//交易data value，同指定
        map.put("mainValue", value.toString());

        Observable getCodeObser = HttpManager.get().getApiService(ApiUcService.class)
                .estimateContractGas(RequestUtil.getHeaders(), RequestUtil.getRequestBody(map));

        HttpManager.get().subscriber(getCodeObser, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String baseBean) {
                try {
                    viewBinding.llLoading.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(baseBean)) return;
                    GasFreeBean result = new Gson().fromJson(baseBean, GasFreeBean.class);
                    if (result.getCode() == 0) {
                        // Only the first option is used. An empty list or a null first item keeps
                        // the previous speed, "1" by default, and leaves the label unchanged.
                        List<GasChooseBean> dataList = result.getData();
                        if (null == dataList || dataList.size() <= 0) {
                            return;
                        }
                        GasChooseBean dataItem = dataList.get(0);
                        if (null == dataItem) {
                            return;
                        }
                        transSpeed = dataItem.getTransSpeed();
                        // The gas is shown as returned, whereas setGasData formats it with
                        // formatMoneyNum.
                        viewBinding.tvGasValue.setText(dataItem.getGas() + " " + dataItem.getGasToken());
                    } else {
                        // A non-zero code shows the server's message instead of updating the gas.
                        ToastUtils.showShort(result.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Wraps the request with Transformers.withRetry, runs it on the io scheduler and delivers
     * results on the main thread. Calls are skipped when the observer is null.
     */
    public <T> Disposable subscriber(Observable<T> observable, Observer<T> observer) {
        return Transformers.withRetry(observable)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bt -> {
                    if (observer != null) {
                        observer.onNext(bt);
                    }

                }, t -> {
                    if (observer != null) {
                        observer.onComplete();
                        observer.onError(ExceptionEngine.handleException(t));
                    }

                }, () -> {
                    if (observer != null) {
                        observer.onComplete();
                    }
                });
    }


    //-------合约交易
    public void sendContractTrans(String chainCode, String mpcShard, long txDatetime, String speed) {
        // The loading view stays up through the whole polling loop after a successful send; it is
        // hidden only when the send fails.
        viewBinding.llLoading.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();

        String toAdd = toStr;
        map.put("to", toAdd);
        map.put("chain", chainCode);
        map.put("sendData", dataStr);
        map.put("mpcShard", mpcShard);
        map.put("mainValue", value.toString());
        map.put("txDatetime", txDatetime);
        map.put("transSpeed", speed);
        Observable getCodeObser = HttpManager.get().getApiService(ApiUcService.class)
                .sendContractTrans(RequestUtil.getHeaders(), RequestUtil.getRequestBody(map));

        HttpManager.get().subscriber(getCodeObser, new SimpleObserver<BaseBean<String>>() {

            @Override
            public void onSuccess(BaseBean baseBean) {
                try {
                    // On success the data is taken as the transaction hash and polling starts;
                    // otherwise the server message is toasted.
                    if (baseBean.isSucceedHaved()) {
                        String txhash = String.valueOf(baseBean.getData());
                        getJiaoYIResult(txhash);
                    } else {
                        ToastUtils.showShort(baseBean.getMessage());
                        viewBinding.llLoading.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
                if (viewBinding != null) {
                    viewBinding.llLoading.setVisibility(View.GONE);
                }
            }
        });
    }

    //查询交易结果，直到交易成功
    private void getJiaoYIResult(String txHash) {
        // Polls recursively. Status 1 reports the result's transHash and dismisses, a null reply
        // stops polling, and any other status queries again with the same hash. Because dismiss
        // clears isGet, no new query starts after the popup closes.
        if (!isGet) return;

        new DappContractResultImpl(obj -> {
            if (null != obj) {
                //回调授权结果
                if (obj.getStatus() == 2) {
                    //等待交易结束
                    getJiaoYIResult(txHash);
                } else if (obj.getStatus() == 1) {
                    //交易结束,回调交易结果
                    if (null != callback) {
                        callback.connectAccountResult(obj.getTransHash());
                    }

                    // dismiss sets isGet to false, which ends the loop after the result is
                    // reported.
                    dismiss();
                } else {
                    getJiaoYIResult(txHash);
                }
            }
        }).jyResult(txHash);

    }

    /**
     * Finds the chain with this code in the list cached under MONEY_ALL_DATA and returns the code
     * of its first token. It returns "" when no chain matches, and also on a RuntimeException,
     * such as a matching chain with an empty token list.
     */
    private String initAllData(String chainCode) {
        try {
            String tokenCode = "";
            String tmpFullMapStr = String.valueOf(MMKV.defaultMMKV().decodeString("MONEY_ALL_DATA"));
            List<BlockchainBean> FullMapList = GsonUtils.fromJson(tmpFullMapStr, new TypeToken<List<BlockchainBean>>() {
            }.getType());

            if (null == FullMapList) {
                FullMapList = new ArrayList<>();
            }

            for (int i = 0; i < FullMapList.size(); i++) {
                if (TextUtils.equals(chainCode, FullMapList.get(i).getChainCode())) {
                    tokenCode = FullMapList.get(i).getTokenList().get(0).getTokenCode();
                    break;
                }
            }
            return tokenCode;
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        return "";
    }


    /**
     * Called from onWindowFocusChanged with a stored choice. It updates transSpeed for the next
     * send and shows the amount formatted by formatMoneyNum, followed by the gas token.
     */
    public void setGasData(String gas, String gasToken, String tSpeed) {
        transSpeed = tSpeed;
        String gasStr = LKAppUtil.getInstance().formatMoneyNum(gas) + " " + gasToken;
        //选中的矿工费币种，金额
        viewBinding.tvGasValue.setText(gasStr);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dapp_jy_pop;
    }
}
