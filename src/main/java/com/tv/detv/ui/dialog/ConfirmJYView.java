/*
 * Bottom popup that shows a transfer's details for confirmation and then hands off to the
 * code-entry popup. onCreate fills in the token icon and code, the formatted gas fee with its
 * token, the destination address, the amount text and the chain name, all from the
 * TransferConfirmObj. Confirming opens a PsdClickView built from the same bean and callback, then
 * closes this popup. Closing by any route reports 0 to the callback. setGasData can change the fee
 * on the shared bean while the popup is open.
 */
package com.tv.detv.ui.dialog;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.tv.detv.R;
import com.tv.detv.databinding.LayoutQbConfirmPopBinding;
import com.tv.detv.ui.bean.TransferConfirmObj;
import com.tv.detv.ui.inner.CaoZuoAboutInterface;
import com.tv.detv.util.GlideUtil;
import com.tv.detv.util.LKAppUtil;
import com.tv.detv.util.NoFastClickUtils;

public class ConfirmJYView extends BottomPopupView {
    private Context mContext;
    private ActivityResultLauncher<Intent> mActivityForResultLaunch;
    /**
     * This bean is passed to PsdClickView on confirm, so fee values stored here by setGasData
     * before confirming are the ones that popup sends.
     */
    private TransferConfirmObj confirmObj;
    private CaoZuoAboutInterface callback;

    public ConfirmJYView(Context context, ActivityResultLauncher<Intent> mActivityResult, TransferConfirmObj bean, CaoZuoAboutInterface inner) {
        super(context);
        this.mContext = context;
        mActivityForResultLaunch = mActivityResult;
        confirmObj = bean;
        callback = inner;
    }

    private LayoutQbConfirmPopBinding viewBinding;

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding is created before the null check so the click handlers exist. A null bean
        // closes the popup at once, and that close also reports 0 through dismiss.
        initPopCurrentView();
        if (confirmObj == null) {
            dismiss();
            return;
        }
        GlideUtil.setHeadUrl(confirmObj.getTokenIcon(), viewBinding.ivJyType, true);
        viewBinding.tvJyType.setText(confirmObj.getTokenCode());
        // The text is the formatted gas amount and the gas token joined by a single space.
        String gas = LKAppUtil.getInstance().formatMoneyNum(confirmObj.getGas()) + " " + confirmObj.getGasToken();
        viewBinding.tvKGFValue.setText(gas);
        viewBinding.tvAddressTo.setText(LKAppUtil.getInstance().manipulateString(
                confirmObj.getToAddressValue()));
        String add = Utils.getApp().getResources().getString(R.string.str_qb_d_num,
                LKAppUtil.getInstance().formatMoneyNum(confirmObj.getToTransferNum()),
                confirmObj.getTokenCode());
        viewBinding.tvAddValue.setText(add);
        viewBinding.tvHeYueValue.setText(confirmObj.getChainName());
    }

    private void initPopCurrentView() {
        viewBinding = LayoutQbConfirmPopBinding.bind(getPopupImplView());
        viewBinding.ivFinish.setOnClickListener(view -> {
            dismiss();
        });

        viewBinding.tvBlCancel.setOnClickListener(view -> {
            dismiss();
        });

        viewBinding.tvBlConfirm.setOnClickListener(view -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            // The code popup gets the same bean and callback. This popup is then dismissed, so the
            // callback receives 0 from here before the next popup reports its own results.
            PsdClickView psdClickView = new PsdClickView(getContext(), confirmObj, callback);
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .asCustom(psdClickView).show();
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (viewBinding != null) {
            viewBinding = null;
        }
        // This runs on every close path (close icon, cancel, confirm hand-off or missing bean), so
        // 0 is reported each time.
        if (callback != null) {
            callback.caoZuoResult(0);
        }
    }

    /**
     * Stores the new fee, fee token and speed on the bean and redraws only the fee line. It does
     * nothing when there is no bean.
     */
    public void setGasData(String gas, String gasToken, String gasSpeed) {
        if (confirmObj == null) {
            return;
        }
        confirmObj.setGas(gas);
        confirmObj.setGasToken(gasToken);
        confirmObj.setTransSpeed(gasSpeed);
        gas = LKAppUtil.getInstance().formatMoneyNum(confirmObj.getGas()) + " " + confirmObj.getGasToken();
        viewBinding.tvKGFValue.setText(gas);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_qb_confirm_pop;
    }
}
