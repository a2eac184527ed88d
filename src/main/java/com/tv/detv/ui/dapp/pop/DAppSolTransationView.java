/*
 * Shows a bottom sheet for a Solana contract transaction request from a DApp and submits it
 * through the MPC wallet backend. The constructor keeps the raw call data, the target address and
 * a native amount converted from a hex wei string. onCreate binds the layout and fills it from the
 * parsed call data while fetching the SOL wallet balance in the background. Confirming encrypts a
 * shard from the user id and a timestamp, posts the transaction, then polls its result by id and
 * hands the transaction hash to the callback. Dismissing clears the binding and the isGet flag;
 * the flag stops further polling, and the balance callback checks the binding before it touches
 * any view.
 */
package com.tv.detv.ui.dapp.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.databinding.LayoutDappSolanaTransactionPopBinding;
import com.tv.detv.ui.bean.BlockchainBean;
import com.tv.detv.ui.bean.LianBean;
import com.tv.detv.ui.dapp.impl.DappContractResultImpl;
import com.tv.detv.ui.dapp.utils.ConnectAccountInterface;
import com.tv.detv.ui.dapp.utils.ERC20TransactionParser;
import com.tv.detv.ui.impl.GetHomeIndexImpl;
import com.tv.detv.util.ConvertUtils;
import com.tv.detv.util.GsonUtil;
import com.tv.detv.util.HexUtils;
import com.tv.detv.util.LKAppUtil;
import com.tv.detv.util.MPCBackUpUtil;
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

public class DAppSolTransationView extends BottomPopupView  {
    private Context mContext;
    private LayoutDappSolanaTransactionPopBinding viewBinding;
    /**
     * Native amount attached to the call, converted from the hex wei string with 18 decimals; ZERO
     * is passed as the fallback when the hex cannot be turned into a BigInteger.
     */
    private BigDecimal value ;
    private LianBean chainYLData;
    private String dataStr;
    private String fromStr;
    private String toStr;
    private ConnectAccountInterface callback;
    /**
     * Set to false by dismiss; getJiaoYIResult checks it before each request, so polling ends once
     * the popup has closed.
     */
    private boolean isGet = true;

    public DAppSolTransationView(Context context,String dataStr,String fromStr,String  toStr,String weiHex,ConnectAccountInterface  callback){
        super(context);
        mContext = context;
        this.dataStr = dataStr;
        this.fromStr = fromStr;
        this.toStr = toStr;

        BigInteger weiValue = HexUtils.hexToBigInteger(weiHex, BigInteger.ZERO);
        value = ConvertUtils.INSTANCE.fromWei(weiValue, 18);

        this.callback = callback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Removes any LS_GAS_FREE entry left in MMKV so this popup starts without one; dismiss
        // removes it again on the way out.
        MMKV.defaultMMKV().remove("LS_GAS_FREE");
        initPopCurrentView();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private void initPopCurrentView(){
        viewBinding = LayoutDappSolanaTransactionPopBinding.bind(getPopupImplView());

        viewBinding.ivBack.setOnClickListener(view -> dismiss());

        viewBinding.tvSwitchConfirm.setOnClickListener(view ->  {
            // This one timestamp feeds both the encrypted shard input (user id followed by the
            // time) and the txDatetime request field, so the two values always match.
            long txDatetime = System.currentTimeMillis();
            // 取出 MPC 安全密钥，加密生成分片参数
            String mpcSecurityKey = MPCBackUpUtil.Companion.getInstance().getMPCSecurityKey(MMKV.defaultMMKV().decodeString("MONEY_MPC_ADDRESS"));
            String mpcShard = AESUtil.encryptNew(UserInfoCache.getUserId()+txDatetime, mpcSecurityKey);

            // Speed is fixed at "1" here, and sendContractTrans passes it to the request
            // unchanged.
            String transSpeed = "1";
            sendContractTrans("SOL",mpcShard,txDatetime,transSpeed);
        });

        setData();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        isGet = false;

        MMKV.defaultMMKV().remove("LS_GAS_FREE");
        if(viewBinding!=null){
            viewBinding = null;
        }
    }

    private void setData(){
        try {
            // The call data is parsed into a map whose methodName, amount and standard entries
            // drive the title and the amount row. Any exception in this block is caught below, so
            // a parse failure leaves the remaining rows and copy listeners unset.
            Map<String,String>  contractResult = ERC20TransactionParser.INSTANCE.parseTransactionData(dataStr);
            String type = contractResult.get("methodName");

            String typeStr =  contractResult.get("amount");
            String sb = contractResult.get("standard");

            // The title string is formatted with the token standard first and the method name
            // second.
            String methodNmame = mContext.getResources().getString(R.string.str_mpc_znhy_dy,sb,type);
            viewBinding.tvQTitle.setText(methodNmame);

            viewBinding.tvLdSYSx.setText( typeStr);
            // the word beside each copy icon is tapped as the icon
            viewBinding.getRoot().findViewById(R.id.lbCopy2).setOnClickListener(v -> viewBinding.copy2.performClick());
            viewBinding.getRoot().findViewById(R.id.lbCopy3).setOnClickListener(v -> viewBinding.copy3.performClick());
            viewBinding.getRoot().findViewById(R.id.lbCopy4).setOnClickListener(v -> viewBinding.copy4.performClick());
            viewBinding.copy2.setOnClickListener(view -> {
                ClipboardUtils.copyText(typeStr);
                ToastUtils.showShort(mContext.getString(R.string.str_copy_success));
            });
            viewBinding.tvLdSJ.setText(dataStr);
            viewBinding.copy3.setOnClickListener(view -> {
                ClipboardUtils.copyText(dataStr);
                ToastUtils.showShort(mContext.getString(R.string.str_copy_success));
            });

            viewBinding.tvLdHY.setText(toStr);
            viewBinding.copy4.setOnClickListener(view -> {
                ClipboardUtils.copyText(toStr);
                ToastUtils.showShort(mContext.getString(R.string.str_copy_success));
            });

            // The loader stays visible until the SOL wallet balance arrives. The callback returns
            // early if dismiss has already dropped the binding, because the request can finish
            // after the popup closes.
            viewBinding.llLoading.setVisibility(View.VISIBLE);

            new GetHomeIndexImpl(dataList -> {
                if(viewBinding==null){
                    return;
                }
                viewBinding.llLoading.setVisibility(View.GONE);
                if(dataList!=null){
                    // A null result only hides the loader and leaves the balance text as it is in
                    // the layout.
                    viewBinding.tvLdZLYE.setText( getResources().getString(R.string.str_qb_mpc_balance,LKAppUtil.getInstance().formatMoneyNum(dataList.getBalance())));
                }
            }).getMpcWallet("SOL");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Adds retry, subscribes on io and delivers on the main thread. The observer sees the value
     * then onComplete, or onComplete then the mapped error.
     */
    public  <T> Disposable subscriber(Observable<T> observable, Observer<T> observer){
        return Transformers
                .<T>withRetry(observable)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // With a null observer, values, errors and completion are all dropped
                    // silently.
                    if (observer!=null){
                        observer.onNext(s);
                    }
                }, e -> {
                    if (observer!=null){
                        observer.onComplete();
                        observer.onError(ExceptionEngine.handleException(e));
                    }
                }, () -> {
                    if (observer!=null){
                        observer.onComplete();
                    }
                });
    }
    public void sendContractTrans(String chain,String mpcShard,long txDatetime,String transSpeed){
        viewBinding.llLoading.setVisibility(View.VISIBLE);
        // mpcShard is put after the log call, so the logged JSON carries every request field
        // except the shard.
        Map map = new HashMap();
        map.put("to",toStr);
        map.put("chain",chain);
        map.put("sendData",dataStr);
        // The amount goes out as the BigDecimal's string form. For example, 1.5 is sent as "1.5".
        map.put("mainValue",value.toString());
        map.put("txDatetime",txDatetime);
        map.put("transSpeed",transSpeed);
        LogUtils.e("交易参数==="+ GsonUtil.GsonString(map));
        map.put("mpcShard",mpcShard);

        Observable observable = HttpManager.get().getApiService(ApiUcService.class).sendContractTrans(RequestUtil.getHeaders(), RequestUtil.getRequestBody(map));
        HttpManager.get().subscriber(observable, new SimpleObserver<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> result) {
                try {
                    LogUtils.e("result", "result==" + result);

                    // On success the data field, turned into a string, is used as the transaction
                    // id and polling starts. Otherwise the server message is shown and the loader
                    // is hidden.
                    if(result.isSucceedHaved()){
                        String jyId = String.valueOf(result.getData());

                        getJiaoYIResult(jyId);
                    }else {
                        ToastUtils.showShort(result.getMessage());
                        viewBinding.llLoading.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int type, String errorMessage) {
                ToastUtils.showShort(errorMessage);
                if(viewBinding!=null){
                    viewBinding.llLoading.setVisibility(View.GONE);
                }

            }
        });
    }
    /**
     * Each response triggers the next request, with no delay between them. Status 1 passes the
     * transaction hash to the callback and closes the popup, and any other status polls again. A
     * null response ends the loop without closing the popup or hiding the loader.
     */
    private void getJiaoYIResult(String jyId){
        if(!isGet){
            return;
        }
        new DappContractResultImpl(obj ->{
            if(obj!=null){
                if(obj.getStatus() == 2){
                    getJiaoYIResult(jyId);
                }else if(obj.getStatus() == 1){
                    if(callback!=null){
                        callback.connectAccountResult(obj.getTransHash());
                    }
                    dismiss();
                }else {
                    getJiaoYIResult(jyId);
                }
            }
        }).jyResult(jyId);
    }

    /**
     * Finds the cached chain whose code equals chainCode and returns the token code of its first
     * token. If nothing matches, the result is "". A missing MONEY_ALL_DATA key becomes the string
     * "null", which Gson parses to null, so the loop sees an empty list. An empty token list
     * throws, and the catch also returns "".
     */
    private String initAllData(String chainCode){
        try {
            String contractAddress =  "";
            //1.从内存中取出所有币种
            String allData = String.valueOf(MMKV.defaultMMKV().decodeString("MONEY_ALL_DATA"));
            List<BlockchainBean> linkList = GsonUtils.fromJson(allData,new TypeToken<List<BlockchainBean>>() {}.getType());
            if(linkList == null){
                linkList = new ArrayList<>();
            }
            for(int i=0;i<linkList.size();i++){
                if(TextUtils.equals(chainCode,linkList.get(i).getChainCode())){
                    contractAddress = linkList.get(i).getTokenList().get(0).getTokenCode();
                    break;
                }
            }
            return contractAddress;
        }catch (RuntimeException e){
            e.printStackTrace();
            return "";
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dapp_solana_transaction_pop;
    }
}
