/*
 * Bottom sheet of actions for one comment. It always hides the private option, shows the delete
 * button only when the constructor flag asks for it, and wires copy and report. Each visible
 * button calls the matching OnDeleteListener method when a listener is set and then dismisses the
 * sheet, so the listener should be set before the sheet is shown.
 */
package com.tv.detv.module_video.dialog.comment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tv.detv.R;

public class CommendDeleteDialog extends BottomSheetDialog {

    public interface OnDeleteListener {
        void onClickDelete();
        void onCopyContent();
        void onReJuBao();
    }

    private boolean showDelBt;
    private Context mContext;

    private OnDeleteListener mOnDeleteListener;
    public CommendDeleteDialog(@NonNull Context context, int theme,boolean showDelBt) {
        super(context, theme);
        // The layout must be set before initView runs, since initView looks up its views by id in
        // this content.
        setContentView(R.layout.dialog_n_comment_cz);
        this.mContext = context;
        this.showDelBt = showDelBt;
        initView();
    }

    private void initView() {
        findViewById(R.id.tvCommentPrivate).setVisibility(View.GONE);
        TextView btDel = findViewById(R.id.tvCommentDelete);
        // A hidden delete button never gets a click listener, so onClickDelete can fire only when
        // showDelBt was true.
        if (showDelBt) {
            btDel.setVisibility(View.VISIBLE);
            btDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnDeleteListener!=null) {
                        mOnDeleteListener.onClickDelete();
                    }
                    dismiss();
                }
            });
        }else {
            btDel.setVisibility(View.GONE);
        }
        findViewById(R.id.tvCommentCopy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnDeleteListener!=null) {
                    mOnDeleteListener.onCopyContent();
                }
                dismiss();
            }
        });

        findViewById(R.id.tvCommentReport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDeleteListener!=null) {
                    mOnDeleteListener.onReJuBao();
                }
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Replaces any earlier listener; with null, every button only dismisses the sheet.
     */
    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        mOnDeleteListener = onDeleteListener;
    }


}
