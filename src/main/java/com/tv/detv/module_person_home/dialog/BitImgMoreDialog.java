/*
 * A full-width action sheet pinned to the bottom of the screen that acts on one image path. Each
 * option either posts the path on the default EventBus, passes it to the caller's listener, or
 * both, and then closes the dialog. The constructor's type is read in setViewData to hide or show
 * the llSelf group. Window sizing is applied before that visibility change.
 */
package com.tv.detv.module_person_home.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tv.detv.base.BaseBindDialog;
import com.tv.detv.databinding.DialogNChooseMoreBinding;
import com.tv.detv.enumpack.JumpEnumType;
import com.tv.detv.module_event.EventDataObj;

import org.greenrobot.eventbus.EventBus;

public class BitImgMoreDialog extends BaseBindDialog<DialogNChooseMoreBinding> {

    /**
     * Passed unchanged into every event and listener call. Nothing checks it for null.
     */
    private String filePath;
    /**
     * Compared with the JumpEnumType jump types. A value that matches neither leaves llSelf with
     * the visibility the layout declares.
     */
    private int type;
    /**
     * Optional. Every call through it is null-checked, so with no listener, delete only posts its
     * event and download only closes.
     */
    private ChooseNormalListener mChooseGenderListener;

    public BitImgMoreDialog(Context context,int type,String filePath, ChooseNormalListener mChooseGenderListener) {
        super(context);
        this.type = type;
        this.filePath = filePath;
        this.mChooseGenderListener = mChooseGenderListener;
    }

    @Override
    protected DialogNChooseMoreBinding onCreateViewBinding(LayoutInflater inflater) {
        return DialogNChooseMoreBinding.inflate(inflater);
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        initLayoutParams();
        // OTHER_JUMP_BIG hides the llSelf options and SELF_JUMP_ALBUM shows them.
        if (type == JumpEnumType.OTHER_JUMP_BIG.getJumpType()){
            mBinding.llSelf.setVisibility(View.GONE);
        }else if (type == JumpEnumType.SELF_JUMP_ALBUM.getJumpType()){
            mBinding.llSelf.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the window to full width and content height, anchored at the bottom. Nothing happens if
     * the dialog has no window.
     */
    private void initLayoutParams(){
        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.copyFrom(getWindow().getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    protected void initEvent() {
        // This option and tvSetFM both post code 500 with the same path, so subscribers receive
        // identical events from either one.
        mBinding.tvTextTop.setOnClickListener(view -> {
            EventBus.getDefault().post(new EventDataObj<>(500, filePath));
            dismiss();
        });
        mBinding.tvSetFM.setOnClickListener(view -> {
            EventBus.getDefault().post(new EventDataObj<>(500, filePath));
            dismiss();
        });
        // Delete posts code 501 to subscribers first, then calls delPic on the listener, then
        // closes.
        mBinding.tvDelete.setOnClickListener(view -> {
            EventBus.getDefault().post(new EventDataObj<>(501, filePath));

            if (mChooseGenderListener != null){
                mChooseGenderListener.delPic(filePath);
            }
            dismiss();
        });
        // Download goes only to the listener. Nothing is posted on the EventBus.
        mBinding.tvDownLoad.setOnClickListener(view -> {
            if (mChooseGenderListener != null){
                mChooseGenderListener.downFileImg(filePath);
            }
            dismiss();
        });
        mBinding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * Shows the dialog only if it is not already visible, so repeated calls do not call show()
     * twice.
     */
    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }


    /**
     * Both callbacks receive this dialog's filePath: delPic from delete, downFileImg from
     * download.
     */
    public interface ChooseNormalListener{
        void delPic(String filePath);
        void downFileImg(String filePath);
    }
}
