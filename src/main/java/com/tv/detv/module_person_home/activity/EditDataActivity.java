/*
 * Edits a text that arrives as the introduction extra and saves it through SaveInfoImpl under the
 * signature field. Empty input is refused with a toast. A non-empty result from the save sets
 * RESULT_OK and closes the screen; an empty result leaves the screen open.
 */
package com.tv.detv.module_person_home.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.blankj.utilcode.util.ToastUtils;
import com.tv.detv.R;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.ActivityEditDataBinding;
import com.tv.detv.module_person_home.impl.SaveInfoImpl;

public class EditDataActivity extends BaseActivity<ActivityEditDataBinding> {
    @Override
    protected ActivityEditDataBinding getViewBinding() {
        return ActivityEditDataBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String introduction = getIntent().getStringExtra("introduction");
        mBinding.etAedInput.setText(introduction);
    }

    @Override
    protected void initEvent() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tvRight.setOnClickListener(v -> {
            String input = mBinding.etAedInput.getText().toString();
            if (TextUtils.isEmpty(input)){
                ToastUtils.showShort(R.string.str_no_empty_qm);
                return;
            }
            // The callback runs with the save's result string, and only a non-empty string counts
            // as success here.
            new SaveInfoImpl(result -> {
                if (!TextUtils.isEmpty(result)){
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }, "signature",input);
        });
        mBinding.etAedInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the counter after every edit with the current length over 200, e.g. 37
                // characters shows "37/200".
                if (s!=null){
                    mBinding.tvTextNum.setText(s.toString().length() + "/200");
                }else {
                    mBinding.tvTextNum.setText("0/200");
                }
            }
        });
    }
}
