/*
 * Wraps a plain Android Dialog that rises from the bottom at full screen width and offers four
 * actions on an item. Two actions report directly through SquareCallBack, and one only closes. The
 * quanxian action opens a MySquareQuanDialog and forwards the int chosen there to QuanBack.
 * Everything is inflated and wired in the constructor, so showDialog and dialogDismiss only change
 * the visibility of that one Dialog.
 */
package com.tv.detv.module_person_home.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.tv.detv.R;
import com.tv.detv.module_video.adapter.LiveBroadcastdialogAdapter;

import java.util.ArrayList;
import java.util.List;

public class MySquareDialog {

    List<String> mlist = new ArrayList<>();
    private TextView zhiding, shanchu, quanxian, qvxiao;
    private Activity activity;
    private SquareCallBack squareCallBack;
    private Dialog shareDialog;
    private LiveBroadcastdialogAdapter adapter;
    /**
     * Chooses the zhiding label: 1 selects the first text and every other value the second.
     */
    private int istop;

    public MySquareDialog(Activity a, int istop, SquareCallBack callBack) {
        this.activity = a;
        this.squareCallBack = callBack;
        this.istop = istop;
        initDialog();
    }


    /**
     * Runs once from the constructor, and the null check keeps a single Dialog per instance.
     */
    private void initDialog() {
        if (shareDialog == null) {
            shareDialog = new Dialog(activity, R.style.Dialog_Style);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_my_square, null);
        zhiding = (TextView) view.findViewById(R.id.zhiding);
        shanchu = (TextView) view.findViewById(R.id.del);
        quanxian = (TextView) view.findViewById(R.id.quanxian);
        qvxiao = (TextView) view.findViewById(R.id.qvxiao);

        if (istop == 1) {
            zhiding.setText("取消置顶");
        } else {
            zhiding.setText("置顶");
        }
        shareDialog.setContentView(view);
        final WindowManager.LayoutParams attributes = shareDialog.getWindow().getAttributes();
        // Using the display's full pixel width makes the sheet span the screen.
        attributes.width = activity.getResources().getDisplayMetrics().widthPixels;
        shareDialog.getWindow().setAttributes(attributes);
        shareDialog.getWindow().setGravity(Gravity.BOTTOM);
        shareDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        shareDialog.getWindow().setBackgroundDrawable(activity.getDrawable(R.drawable.shape_them_transparent_bg));
        // Tapping outside closes the dialog without any callback.
        shareDialog.setCanceledOnTouchOutside(true);
        initListener();
    }


    private void initListener() {
        zhiding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // squareCallBack is called without a null check, so the constructor needs a
                // non-null callback.
                squareCallBack.CallZhidingBack();
                dialogDismiss();
            }
        });
        shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                squareCallBack.DelBack();
                dialogDismiss();
            }
        });
        quanxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This dialog stays open while the second one shows. It closes only after a choice
                // is made there, so cancelling the second dialog returns here.
                MySquareQuanDialog squareQuanDialog = new MySquareQuanDialog(activity, new MySquareQuanDialog.SquareQuanCallBack() {
                    @Override
                    public void CallZhidingBack(int isall) {
                        squareCallBack.QuanBack(isall);

                        dialogDismiss();
                    }
                });

                squareQuanDialog.showDialog();
            }
        });
        qvxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDismiss();
            }
        });
    }


    /**
     * Show and dismiss both check the current state first, so extra calls do nothing.
     */
    public void showDialog() {
        //显示Dialog
        if (shareDialog != null && !shareDialog.isShowing()) {
            shareDialog.show();
        }
    }


    public void dialogDismiss() {
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
    }


    /**
     * QuanBack receives 1, 2 or 0, as reported by MySquareQuanDialog.
     */
    public interface SquareCallBack {
        void CallZhidingBack();

        void DelBack();

        void QuanBack(int isall);
    }
}
