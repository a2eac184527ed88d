package com.ralrotia.baselib.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Title, message and two buttons; confirm and cancel go to the listener, then the dialog closes.
 */
public class ConfirmDialogFragment extends BaseDialogFragment {

    public static ConfirmDialogFragment newInstance(String title, String content, String confirmText, String cancelText,
                                                    OnClickListener listener) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("confirmText", confirmText);
        args.putString("cancelText", cancelText);
        fragment.setArguments(args);
        fragment.onClickListener = listener;
        return fragment;
    }

    // re-created after a turn, the screen's listener is gone: close instead of showing buttons that do nothing
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (onClickListener == null) dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("content"))
                .setPositiveButton(args.getString("confirmText"), (dialog, which) -> {
                    if (onClickListener != null) onClickListener.onConfirm();
                })
                .setNegativeButton(args.getString("cancelText"), (dialog, which) -> {
                    if (onClickListener != null) onClickListener.onCancel();
                })
                .create();
    }

    // back or a touch outside counts as cancel
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (onClickListener != null) onClickListener.onCancel();
    }
}
