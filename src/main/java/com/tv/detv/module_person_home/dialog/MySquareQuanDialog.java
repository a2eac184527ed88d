/*
 * Shows a bottom, full-width Dialog with three choices. Each choice reports a fixed int through
 * SquareQuanCallBack and then closes, and a cancel option only closes. The view and listeners are
 * built in the constructor. MySquareDialog creates a fresh instance on each tap of its quanxian
 * action.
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

public class MySquareQuanDialog {

    List<String> mlist = new ArrayList<>();
    private TextView quanbu, zhuye, ziji, qvxiao;
    private Activity activity;
    private SquareQuanCallBack squareCallBack;
    private Dialog shareDialog;
    private LiveBroadcastdialogAdapter adapter;

    public MySquareQuanDialog(Activity a, SquareQuanCallBack callBack) {
        this.activity = a;
        this.squareCallBack = callBack;
        initDialog();
    }


    /**
     * Called once from the constructor. The view is inflated with a null parent and becomes the
     * dialog's content, and then the window is sized and placed.
     */
    private void initDialog() {
        if (shareDialog == null) {
            shareDialog = new Dialog(activity, R.style.Dialog_Style);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_my_square_quan, null);
        quanbu = (TextView) view.findViewById(R.id.quanbu);
        zhuye = (TextView) view.findViewById(R.id.zhuye);
        ziji = (TextView) view.findViewById(R.id.ziji);
        qvxiao = (TextView) view.findViewById(R.id.qvxiao);


        shareDialog.setContentView(view);
        final WindowManager.LayoutParams attributes = shareDialog.getWindow().getAttributes();
        // Matching the display width in pixels makes the sheet span the screen, while the gravity
        // and animation style anchor it to the bottom.
        attributes.width = activity.getResources().getDisplayMetrics().widthPixels;
        shareDialog.getWindow().setAttributes(attributes);
        shareDialog.getWindow().setGravity(Gravity.BOTTOM);
        shareDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        shareDialog.getWindow().setBackgroundDrawable(activity.getDrawable(R.drawable.shape_them_transparent_bg));
        shareDialog.setCanceledOnTouchOutside(true);
        initListener();
    }


    private void initListener() {
        quanbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // quanbu reports 1, zhuye 2 and ziji 0. The callback runs before dismissal, so the
                // caller acts while this dialog is still showing.
                squareCallBack.CallZhidingBack(1);
                dialogDismiss();
            }
        });
        zhuye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                squareCallBack.CallZhidingBack(2);
                dialogDismiss();
            }
        });
        ziji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                squareCallBack.CallZhidingBack(0);
                dialogDismiss();
            }
        });
        // Cancelling, like tapping outside, closes without invoking the callback.
        qvxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDismiss();
            }
        });
    }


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


    public interface SquareQuanCallBack {
        /**
         * The value is one of 1, 2 or 0, as set by the three option listeners.
         */
        void CallZhidingBack(int everseersee);
    }
}
