/*
 * Shows the account security screen with a titled bar and one exit button. Tapping the button
 * opens a reason dialog. Confirming logs out of IM, closes every activity, restarts MainActivity
 * in a new task and shows the login screen. Cancelling just closes this screen.
 */
package com.tv.detv.activity;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.chat.uikit.chat.manager.IMHelper;
import com.tv.detv.R;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.ActivitySecurityBinding;
import com.tv.detv.dialog.ZhuXiaoFanKuiDialog;
import com.tv.detv.dialog.ZhuXiaoReasonDialog;
import com.tv.detv.util.AppActivityManager;
import com.tv.detv.util.LoginUtils;

public class SecurityActivity extends BaseActivity<ActivitySecurityBinding> {

    @Override
    protected ActivitySecurityBinding getViewBinding() {
        return ActivitySecurityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitleBar(mBinding.tbTitle);

        String string = Utils.getApp().getResources().getString(R.string.str_safe_zx_account);
        mBinding.tbTitle.setTitle(string);
    }

    @Override
    protected void initEvent() {
        mBinding.tvExit.setOnClickListener(v -> {
            new ZhuXiaoReasonDialog(getSupportFragmentManager(), new ZhuXiaoFanKuiDialog.ZhuXiaoInterface() {
                @Override
                public void submitZx(String sYup) {
                    // IM logout happens before the activities close, and the fresh MainActivity
                    // then hosts the login prompt.
                    IMHelper.Companion.getInstance().loginOut(true);
                    AppActivityManager.getInstance().finishAllActivity();
                    Intent intent = new Intent(SecurityActivity.this, MainActivity.class);
                    // NEW_TASK lets MainActivity start after finishAllActivity has closed the
                    // existing stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                    LoginUtils.showLogin(SecurityActivity.this);
                }

                @Override
                public void subCancel() {
                    // Cancelling the dialog closes this whole screen, not only the dialog.
                    finish();
                }
            }).showDialog(getSupportFragmentManager());
        });
    }
}
