/*
 * Shows a bottom sheet that compares the wallet's current network with the one a DApp asks to
 * switch to. The current chain is found by matching the chain code stored in MMKV against the
 * cached network list. Its id, code and RPC URL are shown next to those of the requested chain.
 * Confirm passes the requested chain to the callback and closes; back and cancel only close.
 */
package com.tv.detv.ui.dapp.pop;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
import com.tv.detv.databinding.LayoutDappSwitchPopBinding;
import com.tv.detv.ui.bean.LianBean;
import com.tv.detv.ui.bean.NetWorkBean;
import com.tv.detv.ui.dapp.utils.SwitchNetWorkInterface;

import java.util.Iterator;

public class DAppSwitchNetworkView extends BottomPopupView {
    private Context mContext;
    /**
     * The network the DApp asks to switch to, shown in the lower rows and returned to the callback
     * on confirm.
     */
    private LianBean data;
    private LayoutDappSwitchPopBinding viewBinding;
    private SwitchNetWorkInterface callback;

    public DAppSwitchNetworkView(Context context,LianBean data,SwitchNetWorkInterface  callback){
        super(context);
        mContext = context;
        this.data = data;
        this.callback = callback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initPopCurrentView();
    }

    private void initPopCurrentView(){
        viewBinding = LayoutDappSwitchPopBinding.bind(getPopupImplView());

        viewBinding.ivBack.setOnClickListener(view -> dismiss());
        viewBinding.tvSwitchCancel.setOnClickListener(view ->dismiss());
        viewBinding.tvSwitchConfirm.setOnClickListener(view ->  {
            if(callback!=null){
                callback.switchNetWork(data);
            }
            dismiss();
        });
        setData();
    }


    @Override
    public void dismiss() {
        super.dismiss();

        if(viewBinding!=null){
            viewBinding = null;
        }
    }

    private void setData(){
        try {
            // getChainYLData never returns null, but the LianBean it returns may be empty, so the
            // current id is checked before it is parsed.
            LianBean zlData = getChainYLData();
            String startId = zlData.getChainId();
            if(startId!=null){
                // Hex ids with a 0x prefix are read in base 16, and other ids in base 10. For
                // example, "0x38" and "56" both display as 56. A value that does not parse, or a
                // hex id above the int range, throws, and the catch below leaves the later rows
                // unset.
                int startChainId = startId.startsWith("0x") ? Integer.parseInt(startId.substring(2), 16) : Integer.parseInt(startId);

                viewBinding.tvDQLIdValue.setText(String.valueOf(startChainId));
            }
            viewBinding.tvDQLValue.setText(zlData.getChainCode());
            viewBinding.tvDQJDValue.setText(zlData.getChainRpcUrl());

            String endId = data.getChainId();
            // The target id is parsed without a null check; a null id throws here and leaves the
            // three target rows empty.
            int endChainId = endId.startsWith("0x") ? Integer.parseInt(endId.substring(2), 16) : Integer.parseInt(endId);

            viewBinding.tvGHLIdValue.setText(String.valueOf(endChainId));
            viewBinding.tvGHLValue.setText(data.getChainCode());
            viewBinding.tvGHJDValue.setText(data.getChainRpcUrl());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the LianBean whose chain code equals the stored MONEY_CHANI_CODE. If the cached
     * response code is not 0, nothing matches, or parsing fails, it returns a new empty LianBean.
     */
    private LianBean getChainYLData(){
        try {
            String chainCode = MMKV.defaultMMKV().decodeString("MONEY_CHANI_CODE");
            LianBean result = new LianBean();
            String allLianData = MMKV.defaultMMKV().decodeString("ALL_LIAN_DATA");
            NetWorkBean allNetWork = new Gson().fromJson(allLianData,NetWorkBean.class);
            if(allNetWork.getCode() == 0){
                Iterator iterator = allNetWork.getData().iterator();

                while (iterator.hasNext()){
                    LianBean bean = (LianBean) iterator.next();
                    if(bean!=null){
                        if(TextUtils.equals(chainCode,bean.getChainCode())){
                            result = bean;
                            break;
                        }
                    }
                }
            }
            return result;
        }catch (Exception e){
            e.printStackTrace();
        }
        return new LianBean();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dapp_switch_pop;
    }
}
