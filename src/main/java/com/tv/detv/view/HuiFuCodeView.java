/*
 * Adds nothing to VerificationCodeView; its listener interface extends the parent one unchanged,
 * so it can be passed to the inherited setter.
 */
package com.tv.detv.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 恢复钱包时输入邮箱验证码（6 位）
 */
public class HuiFuCodeView extends VerificationCodeView {

    public HuiFuCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnVerificationCodeCompleteListener extends VerificationCodeView.OnVerificationCodeCompleteListener {
    }
}
