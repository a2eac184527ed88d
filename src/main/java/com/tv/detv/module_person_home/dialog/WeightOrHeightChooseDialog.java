/*
 * Shows a bottom dialog listing height or weight values from HomeDataServer in a RecyclerView,
 * chosen by type (1 height, 2 weight), with a title set for each type. The constructor stores the
 * type, a default value, a Handler and a click callback; a missing default becomes "175" or "60"
 * depending on type. The confirm and cancel buttons both dismiss the dialog.
 */
package com.tv.detv.module_person_home.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tv.detv.R;
import com.tv.detv.base.BaseBindDialogFragment;
import com.tv.detv.databinding.DialogWeightOrHeightChooseBinding;
import com.tv.detv.module_person_home.adapter.WeightOrHeightAdapter;
import com.tv.detv.module_person_home.module.WeightOrHeightObj;
import com.tv.detv.module_person_home.server.HomeDataServer;
import com.tv.detv.util.LKScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class WeightOrHeightChooseDialog extends BaseBindDialogFragment<DialogWeightOrHeightChooseBinding> {

    private List<WeightOrHeightObj> mList;
    private int type; //1:身高  2：体重

    private WeightOrHeightAdapter adapter;

    private String defaultDataStr;
    private OperationBtnOrItemInterface clickInterface;
    private Handler mHandler;

    /**
     * An empty or null default becomes "175" for type 1 and "60" for type 2. Any other type with
     * an empty default leaves defaultDataStr null.
     */
    public WeightOrHeightChooseDialog(int type, String defaultDataStr, Handler mHandler, OperationBtnOrItemInterface clickInterface) {
        this.type = type;
        if (TextUtils.isEmpty(defaultDataStr)) {
            if (type == 1) this.defaultDataStr = "175";
            else if (type == 2) this.defaultDataStr = "60";
        } else {
            this.defaultDataStr = defaultDataStr;
        }
        this.mHandler = mHandler;
        this.clickInterface = clickInterface;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        //一样能拿到Window对象，就能对Dialog进行处理了。
        Window window = getDialog().getWindow();
        //获取window中的布局参数
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //设置宽高 宽度为屏幕宽度
        layoutParams.width = LKScreenUtil.getScreenWidth();
        // Full width and 104dp high at the bottom. Unlike the recording dialog, a touch outside
        // cancels it.
        layoutParams.height = LKScreenUtil.dp2px(104);
        //设置到window中去
        window.setAttributes(layoutParams);
        //设置显示的位置  底部
        window.setGravity(Gravity.BOTTOM);
        //设置动画
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        //设置点击外部消失
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    protected DialogWeightOrHeightChooseBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup group) {
        return DialogWeightOrHeightChooseBinding.inflate(layoutInflater, group, false);
    }


    @Override
    protected void setViewData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void setViewEvent() {
        super.setViewEvent();
        mBinding.tvWoHConfirm.setOnClickListener(v -> {
            dismissDialog();
        });
        mBinding.tvWoHCancel.setOnClickListener(v -> {
            dismissDialog();
        });
    }

    /**
     * The adapter receives mList before it is filled; the entries for the chosen type are added to
     * that list afterwards.
     */
    private void initView() {
        mList = new ArrayList<>();
        mBinding.rvWoHChoose.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new WeightOrHeightAdapter(R.layout.layout_weight_or_height_item);
        mBinding.rvWoHChoose.setAdapter(adapter);
        adapter.setNewData(mList);
        mList.clear();
        // A type other than 1 or 2 leaves the list empty and the title unchanged.
        if (type == 1) {
            mBinding.tvWoHTitle.setText("\u8eab\u9ad8\u9009\u62e9");
            List<WeightOrHeightObj> heightList = HomeDataServer.getInstance().getHeightData();
            mList.addAll(heightList);
        } else if (type == 2) {
            mBinding.tvWoHTitle.setText("\u4f53\u91cd\u9009\u62e9");
            List<WeightOrHeightObj> weightList = HomeDataServer.getInstance().getWeightData();
            mList.addAll(weightList);
        }

        if (mHandler != null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 50);
        }

    }

    /**
     * Does nothing while the dialog is already visible, so it can't be shown twice.
     */
    public void showDialog(FragmentManager manager) {
        if (getDialog() != null && getDialog().isShowing()) {
            return;
        }
        show(manager, "show");
    }

    public void dismissDialog() {
        dismiss();
    }


    /**
     * Callback type the constructor takes, reporting a chosen position and its value as text.
     */
    public interface OperationBtnOrItemInterface {
        void onConfirmClick(int position, String data);
    }
}
