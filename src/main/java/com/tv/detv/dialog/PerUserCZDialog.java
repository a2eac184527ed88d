/*
 * Shows a bottom sheet of actions on another user: block or unblock, and open a report screen. The
 * uid constructor starts a request asking the server whether the current user has blocked uid, and
 * its reply sets booleanBlack and the block button's text. A tap on the block button then calls
 * either the add or the remove endpoint, depending on booleanBlack. A reply code of 0 flips the
 * flag and closes the dialog. Blocking and reporting are both refused with a toast when uid equals
 * the logged-in user's id.
 */
package com.tv.detv.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.google.gson.Gson;
import com.tv.detv.R;
import com.tv.detv.activity.ReportActivity;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.base.BaseBindDialogFragment;
import com.tv.detv.databinding.DialogUserJubaoBinding;
import com.tv.detv.module_person_home.module.BaseDataObj;
import com.tv.detv.util.LKScreenUtil;
import com.tv.detv.util.NoFastClickUtils;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户拉黑和举报
 */
public class PerUserCZDialog extends BaseBindDialogFragment<DialogUserJubaoBinding> {
    /**
     * The target user's id. It is null with the no-argument constructor, and then the self check
     * and both endpoints receive null.
     */
    private String uid;
    /**
     * Whether uid is blocked, as last reported by the server. It starts false, so a tap made
     * before getBlackInfo answers sends an add request.
     */
    private boolean booleanBlack = false;

    public PerUserCZDialog() {
    }

    public PerUserCZDialog(String uid) {
        this.uid = uid;
        // The block-state lookup starts here, at construction, not when showDialog is called.
        getBlackInfo(uid);
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen width and content height, anchored to the bottom edge.
        params.width = LKScreenUtil.getScreenWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    protected DialogUserJubaoBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogUserJubaoBinding.inflate(inflater,container,false);
    }

    @Override
    protected void setViewData( Bundle savedInstanceState) {

    }

    @Override
    protected void setViewEvent() {
        super.setViewEvent();
        mBinding.tvLhUser.setOnClickListener(v -> {
            // Only the block button has the fast-click guard; the report button does not.
            if (NoFastClickUtils.isFastDoubleClick()) return;
            // TextUtils.equals is null-safe, so this comparison works even when either id is null.
            if (TextUtils.equals(uid, UserInfoCache.getUserId())) {
                ToastUtils.showShort(R.string.str_op_myself);
                return;
            }
            if (!booleanBlack) {
                //添加拉黑
                addBlackUser(uid);
            } else {
                //解除拉黑
                delUserBlack(uid);
            }
        });
        mBinding.tvJuBaoUser.setOnClickListener(v -> {
            if (TextUtils.equals(uid, UserInfoCache.getUserId())) {
                ToastUtils.showShort(R.string.str_op_myself);
                return;
            }
            // The dialog closes before ReportActivity opens; uid is passed for both id arguments,
            // followed by 0.
            dismissDialog();
            ReportActivity.jumpReportActivity(getContext(), uid, uid, 0);
        });
        // Cancel only dismisses; it sends no request.
        mBinding.tvCancelUsre.setOnClickListener(v -> dismissDialog());
    }

    public void showDialog(FragmentManager fragmentManager) {
        if (getDialog() != null && getDialog().isShowing()) {
            return;
        }
        this.show(fragmentManager, "show");
    }

    public void dismissDialog() {
        this.dismiss();
    }

    //加入黑名单
    private void addBlackUser(String senduid) {
        Map<String, Object> data = new HashMap<>();
        data.put("blackUid", senduid);
        Observable observable = HttpManager.get().getApiService(ApiUcService.class)
                .setUserBlackList(RequestUtil.getHeaders(), RequestUtil.getRequestBody(data));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    BaseDataObj baseObj = gson.fromJson(result, BaseDataObj.class);
                    // A null parse result, such as from an empty body, ends quietly and leaves the
                    // dialog open.
                    if (baseObj == null) return;

                    if (baseObj.getCode() == 0) {
                        // Only the flag changes; the dialog closes at once, so the button text is
                        // not updated here.
                        booleanBlack = true;
                        dismissDialog();

                    } else {
                        ToastUtils.showShort(baseObj.getMsg());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Failures show nothing; booleanBlack stays unchanged and the dialog stays open.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    //移除黑名单
    private void delUserBlack(String senduid) {
        Map<String, Object> data = new HashMap<>();
        data.put("blackUid", senduid);
        Observable observable = HttpManager.get().getApiService(ApiUcService.class)
                .delUserBlack(RequestUtil.getHeaders(), RequestUtil.getRequestBody(data));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    BaseDataObj baseObj = gson.fromJson(result, BaseDataObj.class);
                    if (baseObj == null) return;

                    if (baseObj.getCode() == 0) {
                        // This mirrors addBlackUser: on code 0 the flag is cleared and the dialog
                        // closes.
                        booleanBlack = false;
                        dismissDialog();
                    } else {
                        ToastUtils.showShort(baseObj.getMsg());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // As with adding, a failed unblock shows nothing and leaves booleanBlack unchanged.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    //获取当前用户是否是黑名单
    private void getBlackInfo(String blackUid) {
        Observable observable = HttpManager.get().getApiService(ApiUcService.class)
                .getIsUserBlack(RequestUtil.getHeaders(), UserInfoCache.getUserId(), blackUid);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    BaseDataObj baseObj = gson.fromJson(result, BaseDataObj.class);
                    // A null parse result throws on getCode and lands in the catch below, so the
                    // flag and button text keep their current values.
                    if (baseObj.getCode() == 0) {
                        // data is cast to Boolean: true means uid is already blocked, so the
                        // button offers to unblock. A data value that is null or not a Boolean
                        // throws, and the catch swallows it.
                        if ((Boolean) baseObj.getData()) {
                            booleanBlack = true;
                            mBinding.tvLhUser.setText(Utils.getApp().getResources().getString(R.string.str_user_lh_cancel));
                        } else {
                            booleanBlack = false;
                            mBinding.tvLhUser.setText(Utils.getApp().getResources().getString(R.string.str_user_lh));
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // On failure booleanBlack keeps its current value and the button keeps the layout's
            // default text.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
