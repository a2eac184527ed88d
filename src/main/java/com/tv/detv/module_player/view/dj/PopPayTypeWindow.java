/*
 * Part-shadow popup offering pay types. Tapping the peas row reports code 0 to the callback and
 * closes the popup. The view binding is created in onCreate and released on dismiss.
 */
package com.tv.detv.module_player.view.dj;

import android.content.Context;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.tv.detv.R;
import com.tv.detv.databinding.LayoutPayTypePopBinding;

public class PopPayTypeWindow extends PartShadowPopupView {
    private Context mContext;
    private LayoutPayTypePopBinding viewBinding;
    private PayTypeShortVideoInterface callback;

    public interface PayTypeShortVideoInterface {
        /**
         * 0 豆子支付
         */
        void payTypeResult(int resultCode);
    }

    public PopPayTypeWindow(Context context, PayTypeShortVideoInterface payTypeShortVideoInterface){
        super(context);
        mContext = context;
        callback = payTypeShortVideoInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initPopCurrentView();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pay_type_pop;
    }

    private void initPopCurrentView() {
        // Binds the layout the superclass already inflated from getImplLayoutId, so this must run
        // after super.onCreate.
        viewBinding = LayoutPayTypePopBinding.bind(getPopupImplView());

        viewBinding.rlPayXd.setOnClickListener(v -> {
            if (callback!=null) {
                callback.payTypeResult(0);
            }
            // Closes the popup even when no callback was given.
            dismiss();
        });

    }

    @Override
    public void dismiss() {
        // The binding reference is cleared after the superclass dismiss. The click listener set
        // earlier does not read viewBinding, so it is unaffected.
        super.dismiss();
        if (viewBinding!=null) {
            viewBinding = null;
        }
    }

}
