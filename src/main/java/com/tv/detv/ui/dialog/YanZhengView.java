/*
 * Centered popup that shows the verification layout, closes itself one second after it is created,
 * and reports 1 to its listener once it has closed.
 */
package com.tv.detv.ui.dialog;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.tv.detv.R;
import com.tv.detv.databinding.LayoutQbYanzhengPopBinding;
import com.tv.detv.ui.inner.PopDismissInterface;

public class YanZhengView extends CenterPopupView {
    private int type;
    private PopDismissInterface callback;

    public YanZhengView(Context context, int yzType, PopDismissInterface listener) {
        super(context);
        type = yzType;
        callback = listener;
    }

    private LayoutQbYanzhengPopBinding viewBinding;

    @Override
    protected void onCreate() {
        super.onCreate();
        initPopCurrentView();
    }

    private void initPopCurrentView() {
        viewBinding = LayoutQbYanzhengPopBinding.bind(getPopupImplView());
        // Posted on the image view with a 1000 ms delay, so it runs on the UI thread after the
        // view exists.
        viewBinding.ivYzPic.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 1000);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (viewBinding != null) {
            viewBinding = null;
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (callback != null) {
            callback.popDismissResult(1);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_qb_yanzheng_pop;
    }
}
