/*
 * Centered XPopup view for the loading dialog. It inflates loading_dialog, binds it through view
 * binding in onCreate and drops the binding on dismiss.
 */
package com.v8090.dev.http;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.v8090.dev.http.databinding.LoadingDialogBinding;

import java.util.Objects;

public class ProgressPopView  extends CenterPopupView {

    private LoadingDialogBinding viewBinding;

    public ProgressPopView(Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.loading_dialog;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        initPopCurrentView();

    }

    private void initPopCurrentView() {
        // viewBinding stays null until onCreate runs and again after dismiss, so any code that
        // uses it must check for null.
        viewBinding = LoadingDialogBinding.bind(getPopupImplView());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if(Objects.nonNull(viewBinding)) {
            viewBinding = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
