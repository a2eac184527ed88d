/*
 * A popup attached to an anchor view that offers one copy action for the given text. Tapping it
 * hands the text to AppFileUtil.copy, shows a success toast and closes the popup. Every dismissal
 * notifies the caller's PopDismissInterface and drops the view binding.
 */
package com.tv.detv.module_video.view;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.AttachPopupView;
import com.tv.detv.R;
import com.tv.detv.databinding.LayoutCopyPopBinding;
import com.tv.detv.module_video.inner.PopDismissInterface;
import com.tv.detv.util.AppFileUtil;

public class CopTextWindow extends AttachPopupView {
    private LayoutCopyPopBinding viewBinding;
    private String content;
    private PopDismissInterface popDismissInterface;

    public CopTextWindow(Context context, String content, PopDismissInterface popDismissInterface) {
        super(context);
        this.content = content;
        this.popDismissInterface = popDismissInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initPopCurrentView();
    }

    private void initPopCurrentView() {
        // The binding wraps the view inflated from getImplLayoutId, so it exists only after
        // onCreate.
        viewBinding = LayoutCopyPopBinding.bind(getPopupImplView());
        viewBinding.tvCopyContent.setOnClickListener(v -> {
            // Empty or null content skips the copy and the toast, but the popup still closes.
            if (!TextUtils.isEmpty(content)) {
                AppFileUtil.copy(content, getContext());
                ToastUtils.showShort(R.string.str_copy_success);
            }
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (popDismissInterface != null) {
            popDismissInterface.popDismissResult();
        }
        if (viewBinding != null) {
            viewBinding = null;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_copy_pop;
    }

}
