/*
 * Shows a centred dialog that confirms removing a DApp from the user's favourites. The text shows
 * the given description, and confirm sends the un-collect request for the stored id. A result of 1
 * reports 1 to the callback and closes the dialog; cancel just closes it.
 */
package com.tv.detv.ui.dapp.pop;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.tv.detv.R;
import com.tv.detv.databinding.LayoutCollectLPopupBinding;
import com.tv.detv.ui.dapp.impl.GetDAppShouCangImpl;
import com.tv.detv.ui.inner.CaoZuoAboutInterface;

/**
 * Des：取消收藏确认弹框
 */

public class PopCollectWindow extends CenterPopupView {
    private Context mContext;
    private String id;
    private String desc;
    private LayoutCollectLPopupBinding viewBinding;
    private CaoZuoAboutInterface callback;
    public PopCollectWindow(Context context, String id, String desc, CaoZuoAboutInterface callback){
        super(context);
        mContext = context;
        this.id = id;
        this.desc = desc;
        this.callback = callback;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        initPopCurrentView();
    }


    private void initPopCurrentView(){
        viewBinding = LayoutCollectLPopupBinding.bind(getPopupImplView());

        viewBinding.tvScDesc.setText(mContext.getResources().getString(R.string.str_mpc_sc_d_cancel,desc));
        // Only a result of exactly 1 closes the dialog and notifies the callback. Any other result
        // leaves the dialog open, and each tap sends a new request.
        viewBinding.tvBlConfirm.setOnClickListener(view -> new GetDAppShouCangImpl(dataList -> {
            if(dataList == 1){
                if(callback!=null){
                    callback.caoZuoResult(1);
                }
                dismiss();
            }
        }).unCollectDapp(id));
        viewBinding.tvBlCancel.setOnClickListener(view -> dismiss());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if(viewBinding!=null){
            viewBinding = null;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_collect_l_popup;
    }
}
