/*
 * Bottom-anchored dialog around one text field and a send button. Every edit reports the full
 * current text to OnTextSendListener.onInputTextString, and the send button reports the text to
 * onClickSend. The field is cleared and the dialog dismissed only when the trimmed text is
 * non-empty, so a blank send leaves it open. The listener may be set or replaced at any time and
 * is skipped while it is null.
 */
package com.tv.detv.module_video.dialog.comment;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.tv.detv.databinding.CommendNInputDialogBinding;

/**
 * 底部评论输入框：输入变化和“发送”交给 OnTextSendListener，发出非空内容后清空并关闭
 */
public class CommendInputDialog extends Dialog {
    private final CommendNInputDialogBinding mBinding;
    private OnTextSendListener mOnTextSendListener;

    public interface OnTextSendListener {
        void onInputTextString(String text);

        void onClickSend(String text);
    }

    public CommendInputDialog(@NonNull Context context, int theme) {
        super(context, theme);
        mBinding = CommendNInputDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        // Called after setContentView, so the window spans the full width, sizes to its content
        // and sits at the bottom of the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        mBinding.etInputMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reports the whole current text after every change, including the reset to an
                // empty string after a successful send.
                if (mOnTextSendListener != null) {
                    mOnTextSendListener.onInputTextString(s.toString());
                }
            }
        });
        mBinding.confrimBtn.setOnClickListener(v -> {
            String text = mBinding.etInputMessage.getText().toString();
            if (mOnTextSendListener != null) {
                // The listener gets the raw text, untrimmed and possibly empty, before the
                // emptiness check below; deciding whether to post it is left to the listener.
                mOnTextSendListener.onClickSend(text);
            }
            // Only non-blank text closes the dialog: a send of three spaces trims to empty, so the
            // text stays and the dialog stays open.
            if (!TextUtils.isEmpty(text.trim())) {
                mBinding.etInputMessage.setText("");
                dismiss();
            }
        });
    }

    public void setHint(String hint) {
        mBinding.etInputMessage.setHint(hint);
    }

    public void setMaxNumber(int maxNumber) {
        // Replaces the whole filter array, including any filters set in the layout; with maxNumber
        // 200, typing or pasting past 200 characters is cut off.
        mBinding.etInputMessage.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNumber)});
    }

    public void showKeyboard() {
        mBinding.etInputMessage.requestFocus();
        // Focus is requested first, and the soft-input mode then asks the system to show the
        // keyboard whenever this window has focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }
}
