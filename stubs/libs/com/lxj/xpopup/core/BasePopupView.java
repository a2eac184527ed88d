// Stand-in for com.lxj.xpopup.core.BasePopupView (XPopup, not served by the registry). show() inflates the
// subclass's getImplLayoutId() once (then calls onCreate()), and puts the popup in a full-screen transparent dialog:
// the popup fills it (dimmed when hasShadowBg) and places its content where the subclass says (centre, bottom, at a
// view). A tap outside the content or Back dismisses it when the settings allow; dismiss() calls beforeDismiss(),
// onDismiss() and, with isDestroyOnDismiss, onDestroy(). The popup is a LifecycleOwner that follows these steps.
// Called on another thread, show() hands the showing to the main thread, as the library does.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {

    public PopupInfo popupInfo = new PopupInfo();
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private FrameLayout contentView;
    private View implView;
    private Dialog dialog;
    private boolean created, showing, destroyed;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /** The content's gravity inside the full-screen popup. */
    int getContentGravity() {
        return Gravity.CENTER;
    }

    protected View createImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentView, false);
    }

    protected void onCreate() {}

    /**
     * Empty in this stub, so popups appear without motion; XPopup animates the content and the
     * shadow in when it shows.
     */
    protected void doShowAnimation() {}

    protected void onShow() {}

    protected void beforeDismiss() {}

    protected void onDismiss() {}

    protected void onDestroy() {}

    protected int getPopupWidth() { return 0; }

    protected int getPopupHeight() { return 0; }

    protected int getMaxWidth() { return 0; }

    protected int getMaxHeight() { return 0; }

    public View getPopupImplView() {
        return implView;
    }

    public View getPopupContentView() {
        return contentView;
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    public boolean isCreated() {
        return created;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::show);
            return this;
        }
        if (showing || destroyed) return this;
        if (!created) {
            contentView = new FrameLayout(getContext()) {
                @Override
                protected void onMeasure(int widthSpec, int heightSpec) {
                    super.onMeasure(cap(widthSpec, getMaxWidth()), cap(heightSpec, getMaxHeight()));
                }
            };
            implView = createImplView();
            ViewGroup.LayoutParams impl = implView.getLayoutParams();
            int width = getPopupWidth() > 0 ? getPopupWidth() : impl != null ? impl.width : LayoutParams.WRAP_CONTENT;
            int height = getPopupHeight() > 0 ? getPopupHeight() : impl != null ? impl.height : LayoutParams.WRAP_CONTENT;
            contentView.addView(implView, new LayoutParams(getPopupWidth() > 0 ? LayoutParams.MATCH_PARENT : width,
                    getPopupHeight() > 0 ? LayoutParams.MATCH_PARENT : height));
            addView(contentView, new LayoutParams(width, height, getContentGravity()));
            created = true;
            onCreate();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        // hasBlurBg gives the same half-black dim as a shadow here, while XPopup with hasBlurBg
        // blurs a snapshot of the screen behind the popup.
        setBackgroundColor(popupInfo.hasShadowBg || popupInfo.hasBlurBg ? 0x7F000000 : 0);
        // The popup always goes into a dialog here; XPopup puts it straight into the activity's
        // window instead when isViewMode is set.
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                if (popupInfo.isDismissOnBackPressed) BasePopupView.this.dismiss();
            }
        };
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        dialog.setContentView(this);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setSoftInputMode(popupInfo.moveUpToKeyboard
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        dialog.setOnDismissListener(d -> dismiss());
        dialog.show();
        showing = true;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        doShowAnimation();
        onShow();
        EditText editText = popupInfo.autoFocusEditText ? firstEditText(contentView) : null;
        if (editText != null) {
            editText.requestFocus();
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
        }
        return this;
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::dismiss);
            return;
        }
        if (!showing) return;
        showing = false;
        beforeDismiss();
        View focus = findFocus();
        if (focus != null) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        // Everything below runs at once in this stub; XPopup first plays a dismiss animation and
        // calls onDismiss only after it ends.
        dialog.dismiss();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            destroyed = true;
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            onDestroy();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            Rect rect = new Rect();
            contentView.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }

    private static int cap(int spec, int max) {
        return max > 0 && MeasureSpec.getSize(spec) > max ? MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST) : spec;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
