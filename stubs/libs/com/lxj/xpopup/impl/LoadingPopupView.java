// Stand-in for com.lxj.xpopup.impl.LoadingPopupView (XPopup, not served by the registry): a centred dark box with a
// LoadingView and the title given to XPopup.Builder.asLoading.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.widget.LoadingView;

public class LoadingPopupView extends CenterPopupView {

    private CharSequence title;

    public LoadingPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        // Zero because createImplView builds the box in code and never inflates; XPopup returns
        // its own loading layout.
        return 0;
    }

    @Override
    protected View createImplView() {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC222222);
        background.setCornerRadius(pad / 2f);
        box.setBackground(background);
        box.addView(new LoadingView(getContext()), new LinearLayout.LayoutParams(pad * 2, pad * 2));
        TextView text = new TextView(getContext());
        text.setTextColor(Color.WHITE);
        text.setText(title);
        text.setVisibility(title == null || title.length() == 0 ? GONE : VISIBLE);
        box.addView(text);
        box.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return box;
    }

    /**
     * Only read when show() first builds the box, so a title set after that never reaches the
     * screen; XPopup updates the shown text.
     */
    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        return this;
    }
}
