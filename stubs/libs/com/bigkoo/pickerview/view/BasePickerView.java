// Stand-in for com.bigkoo.pickerview.view.BasePickerView (Android-PickerView, not served by the registry): a panel
// with a bar (cancel, title, submit) over a row of WheelViews. show() puts it at the bottom of a dialog (isDialog) or of
// a dimmed layer over the decor view (setDecorView, else the activity's content); a tap on the dim layer cancels when
// outSideCancelable. Submit hands the choice to the subclass, then both buttons close the panel.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final LinearLayout wheels;
    private final LinearLayout panel;
    private FrameLayout layer;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        panel = new LinearLayout(options.context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(options.bgColor);
        panel.setClickable(true);
        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(bar, options.cancelText, options.cancelColor, 0);
        barText(bar, options.titleText, options.titleColor, 1);
        TextView submit = barText(bar, options.submitText, options.submitColor, 0);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });
        panel.addView(bar);
        wheels = new LinearLayout(options.context);
        panel.addView(wheels);
    }

    private TextView barText(LinearLayout bar, String text, int color, int weight) {
        TextView view = new TextView(bar.getContext());
        int pad = (int) (12 * bar.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.subCalSize);
        view.setGravity(Gravity.CENTER);
        bar.addView(view, new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    protected WheelView addWheel(WheelAdapter<?> adapter, int current) {
        WheelView wheel = new WheelView(panel.getContext());
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.contentTextSize,
                panel.getResources().getDisplayMetrics()));
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setTextColorOut(mPickerOptions.textColorOut);
        wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheel.setCyclic(mPickerOptions.cyclic);
        wheel.setAdapter(adapter);
        wheel.setCurrentItem(current);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Hands the current choice to the listener; v is the submit button. */
    protected abstract void returnData(View v);

    /**
     * The panel and the dim layer appear and go at once in this stub, while the library slides the
     * panel up from the bottom on show and back down on dismiss.
     */
    public void show() {
        if (isShowing()) return;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        if (mPickerOptions.isDialog) {
            dialog = new Dialog(mPickerOptions.context);
            dialog.setContentView(panel, params);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCanceledOnTouchOutside(mPickerOptions.outSideCancelable);
            dialog.show();
            return;
        }
        ViewGroup decorView = mPickerOptions.decorView != null ? mPickerOptions.decorView
                : ((Activity) mPickerOptions.context).findViewById(android.R.id.content);
        layer = new FrameLayout(mPickerOptions.context);
        layer.setBackgroundColor(0x60000000);
        layer.setOnClickListener(v -> { if (mPickerOptions.outSideCancelable) dismiss(); });
        layer.addView(panel, params);
        decorView.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : layer != null && layer.getParent() != null;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        if (layer != null && layer.getParent() != null) ((ViewGroup) layer.getParent()).removeView(layer);
        if (layer != null) layer.removeView(panel);
        dialog = null;
        layer = null;
    }
}
