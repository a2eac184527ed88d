/*
 * Lets the user edit a nickname that arrives in the "nickName" intent extra, shows a live
 * character count out of 20, and submits the trimmed text through SaveInfoImpl under the field key
 * "uname". The screen closes only when SaveInfoImpl runs its callback. The counter watcher is
 * attached before the initial text is set, so the prefilled nickname is counted too.
 */
package com.tv.detv.module_person_home.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.blankj.utilcode.util.ToastUtils;
import com.tv.detv.R;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.ActivityEditNickNameBinding;
import com.tv.detv.module_person_home.impl.SaveInfoImpl;

public class SaveNickActivity extends BaseActivity<ActivityEditNickNameBinding> {

    @Override
    protected ActivityEditNickNameBinding getViewBinding() {
        return ActivityEditNickNameBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String nickName = getIntent().getStringExtra("nickName");
        // The watcher only reports the current length. It does not cut the text, so typing "abcde"
        // shows 5/20.
        mBinding.etAenNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    mBinding.tvTextNum.setText("0/20");
                } else {
                    int length = s.toString().length();
                    mBinding.tvTextNum.setText(length + "/20");
                }
            }
        });
        // This runs after the listener is registered, so afterTextChanged fires once and the
        // counter starts at the prefilled length instead of staying at its layout default.
        mBinding.etAenNickName.setText(nickName);
    }

    @Override
    protected void initEvent() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tvRight.setOnClickListener(v -> {
            // Trimming makes input that is only spaces count as empty, so it shows the toast and
            // nothing is saved.
            String trim = mBinding.etAenNickName.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                ToastUtils.showShort(R.string.str_nick_no_empty);
            } else {
                // The activity finishes only from the callback given to SaveInfoImpl; an empty
                // result path leaves the screen open.
                new SaveInfoImpl(NickA -> finish(), "uname", trim);
            }
        });
    }
}
