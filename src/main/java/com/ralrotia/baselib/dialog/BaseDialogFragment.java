package com.ralrotia.baselib.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog with a confirm and a cancel choice, reported to its OnClickListener.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public interface OnClickListener {
        void onConfirm();

        void onCancel();
    }

    protected OnClickListener onClickListener;
}
