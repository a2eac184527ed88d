/*
 * Shows one switch for muting the whole group, set at start from the mForbidden extra, where 1
 * means on. A user tap opens a confirm dialog. Confirming sends an UpdateGroupReqBean with ban set
 * to 1 or 0 through WhModel, and success closes the screen with RESULT_OK. Cancelling puts the
 * switch back.
 */
package com.chat.uikit.wh.group.activity;

import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.chat.uikit.R;
import com.chat.uikit.WhBaseActivity;
import com.chat.uikit.databinding.ActForbiddenManagerLayoutBinding;
import com.chat.uikit.wh.group.bean.UpdateGroupReqBean;
import com.chat.uikit.wh.group.model.WhModel;
import com.ralrotia.baselib.dialog.BaseDialogFragment;
import com.ralrotia.baselib.dialog.ConfirmDialogFragment;

/**
 * 全员禁言
 */
public class ForbiddenActivity extends WhBaseActivity<ActForbiddenManagerLayoutBinding> {
    private String groupNo;
    /**
     * 1 means the group is muted; any other value, including the default 0, shows the switch off.
     */
    private int mForbidden=0;
    @Override
    protected ActForbiddenManagerLayoutBinding getViewBinding() {
        return ActForbiddenManagerLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        groupNo=getIntent().getStringExtra("groupNo");
        mForbidden=getIntent().getIntExtra("mForbidden",0);
    }


    @Override
    protected void initView() {

        setTitleBar(wkVBinding.titleBar);
        wkVBinding.forbiddenSw.setChecked(mForbidden==1);
        wkVBinding.forbiddenSw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Reacts only to a user press, so the setChecked calls that set the initial state and
            // undo a cancelled or failed change do not open the dialog again.
            if(buttonView.isPressed()){
                String message=getString(isChecked?R.string.is_enabled_group_forbidden:R.string.is_close_group_forbidden);
                ConfirmDialogFragment.newInstance(
                        getString(R.string.set_group_silence),
                        message,
                        getString(R.string.submit),
                        getString(R.string.cancel),
                        new BaseDialogFragment.OnClickListener() {
                            @Override
                            public void onConfirm() {
                                UpdateGroupReqBean bean=new UpdateGroupReqBean();
                                bean.setGroupId(groupNo);
                                // The switch has already flipped, so isChecked is the requested
                                // new state: true sends ban 1 and false sends ban 0.
                                bean.setBan(isChecked?1:0);
                                WhModel.getInstance().updateChatGroup(bean, (code, msg) -> {
                                    // Only code 0 shows the toast, returns RESULT_OK and closes.
                                    // On any other code the switch goes back to its state
                                    // before the tap.
                                    if(code==0){
                                        ToastUtils.showShort(R.string.group_all_forbidden_update_success);
                                        // An empty intent, so the caller learns only that the
                                        // result is RESULT_OK.
                                        Intent intent=new Intent();
                                        setResult(RESULT_OK,intent);
                                        finish();
                                    }else{
                                        wkVBinding.forbiddenSw.setChecked(!isChecked);
                                    }
                                });

                            }

                            @Override
                            public void onCancel() {
                                // Cancelling must undo the flip, since the listener fires after
                                // the switch has already changed.
                                wkVBinding.forbiddenSw.setChecked(!isChecked);
                            }
                        }).show(getSupportFragmentManager(),"ForbiddenUpdateDialog");
            }

        });
    }

    @Override
    public void finish() {
        super.finish();
    }
}
