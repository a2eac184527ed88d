/*
 * A DialogFragment bottom sheet with a change-background row and a cancel row. onCreate applies
 * the style, onStart sizes, positions and animates the dialog window once it exists, and
 * onCreateView inflates the rows and routes both taps to onClickView. Choosing change reports 0 to
 * the ChangeBgClickInterface and closes. Cancel only closes.
 */
package com.tv.detv.module_person_home.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.tv.detv.R;
import com.tv.detv.util.LKScreenUtil;

public class HomePageBackgroundDialog extends DialogFragment {

    /**
     * Stays null when the fragment is built with the no-argument constructor. onClickView checks
     * it before calling.
     */
    private ChangeBgClickInterface clickInterface;

    /**
     * A no-argument constructor the framework can use to create the fragment. No listener is set
     * this way.
     */
    public HomePageBackgroundDialog(){
    }

    public HomePageBackgroundDialog(ChangeBgClickInterface leftOnclickInterface){
        this.clickInterface = leftOnclickInterface;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置对话框使用的style
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        //在start方法中设置 window.setWindowAnimations
        //获取 LayoutParams 对象，可用于修改窗口的宽高
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is the screen width in pixels rather than MATCH_PARENT, and height is a fixed
        // 104dp.
        params.width = LKScreenUtil.getScreenWidth();
        params.height = LKScreenUtil.dp2px(104);
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        //在start方法中设置 dialog.setCanceledOnTouchOutside
        dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_home_background_change, container, false);
        // Both rows share one handler that switches on the clicked view's id.
        view.findViewById(R.id.tvChangeBG).setOnClickListener(this::onClickView);
        view.findViewById(R.id.tvGBCancel).setOnClickListener(this::onClickView);
        return view;
    }

    public void onClickView(View view){
        switch (view.getId()){
            // Index 0 is reported first and the dialog closes afterwards, so the callback runs
            // while the fragment is still attached.
            case R.id.tvChangeBG:
                if (clickInterface != null){
                    clickInterface.onItemClick(0);
                }
                dismissDialog();
                break;
            case R.id.tvGBCancel:
                dismissDialog();
                break;
            // Any other id does nothing.
            default:
                break;
        }
    }

    /**
     * 显示dialog
     */
    public void showDialog(FragmentManager fragmentManager){
        // Returns early if this fragment's dialog is already visible. Before the first show there
        // is no dialog, so the first call always goes on.
        if (getDialog() != null && getDialog().isShowing()) {
            return;
        }
        // Adds the fragment under the tag "show".
        show(fragmentManager,"show");
    }

    /**
     * 关闭对话框
     */
    public void dismissDialog(){
        dismiss();
    }

    /**
     * 点击事件接口回调
     */
    public interface ChangeBgClickInterface {
        /**
         * location is 0 for change-background. Cancel never calls this.
         */
        void onItemClick(int location);
    }
}
