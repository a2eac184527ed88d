/*
 * Shows one notice (title, creation time and rich-text content) in a fixed-size modal that can
 * only be left through its close button. Closing reports the notice id as viewed to the
 * user-center service and then dismisses at once. The reply to that report and any failure are
 * ignored. The RichText instance built for the content is kept in a field so onDismiss can clear
 * and drop it.
 */
package com.tv.detv.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ralrotia.baselib.constant.RequestUtil;
import com.tv.detv.R;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.base.BaseBindDialogFragment;
import com.tv.detv.databinding.DialogHomeNoticeBinding;
import com.tv.detv.module.NoticeBean;
import com.tv.detv.util.LKScreenUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.zzhoujay.richtext.RichText;

import io.reactivex.Observable;

/**
 * 弹窗公告
 */

public class HomeNoticeDialog extends BaseBindDialogFragment<DialogHomeNoticeBinding> {
    private RichText richText;
    /**
     * The notice to display. With the no-argument constructor it is null: setViewData then leaves
     * the layout's default texts, and closing sends no viewed report.
     */
    private NoticeBean.DataDTO dataDTO;

    public HomeNoticeDialog() {
    }

    public HomeNoticeDialog(NoticeBean.DataDTO dataDTO) {
        this.dataDTO = dataDTO;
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
        // 80% of the screen width with a fixed height of 430 dp; for example, 864 px wide on a
        // 1080 px screen.
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        params.height = LKScreenUtil.dp2px(430);
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        // Outside taps and back presses are both disabled, so the user closes the dialog through
        // tvClose, which sends the viewed report.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    @Override
    protected DialogHomeNoticeBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogHomeNoticeBinding.inflate(inflater,container,false);
    }

    @Override
    protected void setViewData( Bundle savedInstanceState) {
        if (dataDTO == null) return;

        mBinding.tvNoticeTitle.setText(dataDTO.getTitle());
        mBinding.tvNoticeTime.setText(dataDTO.getCreateTime());

        // Null or empty content skips RichText and leaves richText null; onDismiss checks for
        // that.
        if (!TextUtils.isEmpty(dataDTO.getContent())) {
            richText = RichText.from(dataDTO.getContent()).into(mBinding.tvNContent);
        }
    }

    @Override
    protected void setViewEvent() {
        super.setViewEvent();
        mBinding.tvClose.setOnClickListener(v -> {
            // The report is fired and not awaited; the dialog closes at once, whatever the server
            // answers.
            if (dataDTO != null) seeNoticeWindow(dataDTO.getId());
            dismissDialog();
        });
    }

    @Override
    public void onDismiss( DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing and nulling the field drops the rendered content when the dialog closes, so a
        // later show builds a fresh RichText.
        if (richText != null) {
            richText.clear();
            richText = null;
        }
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

    //公告已查看
    private void seeNoticeWindow(String noticeId) {
        Observable observable = HttpManager.get().getApiService(ApiUcService.class)
                .watchNotice(RequestUtil.getHeaders(), noticeId);
        // Both callbacks are empty: neither success nor failure of the viewed report changes
        // anything in the app.
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
