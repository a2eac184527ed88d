/*
 * A numeric password field capped at six characters. A text watcher reports to the single stored
 * listener after every edit, saying whether the length has reached six.
 */
package com.tv.detv.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 6 位数字密码输入：输满 6 位时回调 complete，否则回调 incomplete
 */
public class VerificationCodeView extends AppCompatEditText {

    private static final int CODE_LENGTH = 6;
    private OnVerificationCodeCompleteListener listener;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The password variation masks the digits as they are typed.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter also truncates pasted or set text longer than six characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, edits are not reported, and they are not replayed when a
                // listener is set later.
                if (listener == null) return;
                if (s.length() == CODE_LENGTH) {
                    listener.verificationCodeComplete(s.toString());
                } else {
                    listener.verificationCodeIncomplete(s.toString());
                }
            }
        });
    }

    public void setInputData(String data) {
        // setText goes through the filter and the watcher, so "123456" here triggers the complete
        // callback and "12" the incomplete one.
        setText(data);
    }

    public void setOnVerificationCodeCompleteListener(OnVerificationCodeCompleteListener listener) {
        this.listener = listener;
    }

    public interface OnVerificationCodeCompleteListener {
        void verificationCodeIncomplete(String content);

        void verificationCodeComplete(String content);
    }
}
