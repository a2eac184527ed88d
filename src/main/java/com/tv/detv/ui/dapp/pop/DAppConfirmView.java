/*
 * Bottom popup that shows a DApp's icon, name and description and asks the user to confirm before
 * starting it. On creation it asks GetDAppShouCangImpl for the current collect state, and only
 * when that answers does it reveal the star icon and its label. Tapping either one toggles the
 * state through the same class. Results go back through CaoZuoAboutInterface: -2 after a
 * successful collect change and 1 when the user taps start. The async callbacks check the binding,
 * because dismiss clears it.
 */
package com.tv.detv.ui.dapp.pop;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.tv.detv.R;
import com.tv.detv.databinding.LayoutQbDappConfirmBinding;
import com.tv.detv.ui.dapp.bean.DappItemBean;
import com.tv.detv.ui.dapp.impl.GetDAppShouCangImpl;
import com.tv.detv.ui.inner.CaoZuoAboutInterface;
import com.tv.detv.util.GlideUtil;

public class DAppConfirmView extends BottomPopupView {
    private Context mContext;
    private LayoutQbDappConfirmBinding viewBinding;
    private DappItemBean data;
    private CaoZuoAboutInterface callback;
    /**
     * Collect state: 1 means collected, and any other value counts as not collected. It stays 0
     * until hasCollectState answers, so a tap before then tries to add the DApp.
     */
    private int isCollectState = 0;

    public DAppConfirmView(Context context, DappItemBean dataObj, CaoZuoAboutInterface callBack) {
        super(context);
        mContext = context;
        data = dataObj;
        callback = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initPopCurrentView();
    }

    private void initPopCurrentView() {
        //数据绑定
        viewBinding = LayoutQbDappConfirmBinding.bind(getPopupImplView());

        GlideUtil.setImgUrl(data.getIcon(), viewBinding.civHeadImg);
        viewBinding.tvTitle1.setText(data.getName());
        viewBinding.tvDesc1.setText(data.getContent());

        // The star and its label stay hidden until this lookup answers; by then viewBinding may
        // already be null if the popup was dismissed.
        new GetDAppShouCangImpl(obj -> {
            if (viewBinding == null) {
                return;
            }
            viewBinding.ivCcState.setVisibility(View.VISIBLE);
            viewBinding.getRoot().findViewById(R.id.lbCcState).setVisibility(View.VISIBLE);
            isCollectState = obj;
            if (isCollectState == 1) {
                //收藏状态
                viewBinding.ivCcState.setImageResource(R.drawable.icon_dapp_sc_yes);
            } else {
                viewBinding.ivCcState.setImageResource(R.drawable.icon_dapp_sc_no);
            }
        }).hasCollectState(data.getId());

        //关闭键
        viewBinding.ivFinish.setOnClickListener(v -> dismiss());

        //收藏键
        viewBinding.getRoot().findViewById(R.id.lbCcState).setOnClickListener(v -> viewBinding.ivCcState.performClick());
        // The request is chosen from the last known state. Only a reply of 1 counts as success;
        // any other reply leaves the icon and isCollectState unchanged.
        viewBinding.ivCcState.setOnClickListener(v -> {
            if (this.isCollectState == 1) {
                //已收藏，取消收藏
                new GetDAppShouCangImpl(obj -> {
                    if (obj == 1) {
                        //取消成功
                        if (viewBinding != null) {
                            viewBinding.ivCcState.setImageResource(R.drawable.icon_dapp_sc_no);
                        }
                        isCollectState = 0;
                        if (null != callback) {
                            // -2 reports a changed collect state and is sent for both collect and
                            // uncollect.
                            callback.caoZuoResult(-2);
                        }
                    }
                }).unCollectDapp(data.getId());
            } else {
                //未收藏，执行收藏
                new GetDAppShouCangImpl(obj -> {
                    if (obj == 1) {
                        //收藏成功
                        if (viewBinding != null) {
                            viewBinding.ivCcState.setImageResource(R.drawable.icon_dapp_sc_yes);
                        }
                        isCollectState = 1;
                        if (null != callback) {
                            callback.caoZuoResult(-2);
                        }
                    }
                }).addCollectState(data.getId());
            }
        });

        //确认并开始
        viewBinding.tvStart.setOnClickListener(v -> {
            // The callback is optional; the popup closes whether or not one was given.
            if (null != callback) {
                callback.caoZuoResult(1);
            }
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Clearing the binding makes collect callbacks that arrive after the popup closes skip
        // their view updates.
        if (viewBinding != null) {
            viewBinding = null;
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_qb_dapp_confirm;
    }


}
