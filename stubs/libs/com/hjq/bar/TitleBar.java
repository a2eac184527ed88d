// Stand-in for com.hjq.bar.TitleBar (TitleBar library, not served by the registry): a bar with a back button (icon and
// the word "Back", or its own left title) at the start, the title in the middle, a right title at the end and a line
// at the bottom. It takes its look from the default style (setDefaultStyle), then from the layout's attributes
// (app:title, leftTitle, rightTitle, leftIcon, rightIcon, titleColor, leftTitleColor, rightTitleColor, titleSize,
// lineVisible), and reports clicks to its OnTitleBarListener.
package com.hjq.bar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hjq.bar.style.CommonBarStyle;
import com.tv.detv.R;

public class TitleBar extends FrameLayout {

    private static CommonBarStyle sDefaultStyle = new CommonBarStyle() {};

    private final TextView mLeftView, mTitleView, mRightView;
    private final View mLineView;
    private OnTitleBarListener mListener;

    public static void setDefaultStyle(CommonBarStyle style) {
        sDefaultStyle = style;
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CommonBarStyle style = sDefaultStyle;
        int padding = style.getLeftHorizontalPadding(context);
        mLeftView = addText(Gravity.START | Gravity.CENTER_VERTICAL, padding);
        mTitleView = addText(Gravity.CENTER, 0);
        mRightView = addText(Gravity.END | Gravity.CENTER_VERTICAL, padding);
        mLineView = new View(context);
        addView(mLineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        if (getBackground() == null) setBackground(style.getTitleBarBackground(context));
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTitleSize(context));
        mTitleView.setTypeface(mTitleView.getTypeface(), style.getTitleStyle(context));
        mLeftView.setBackground(style.getLeftTitleBackground(context));
        mRightView.setBackground(style.getRightTitleBackground(context));
        mLineView.setBackground(style.getLineDrawable(context));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        mTitleView.setText(a.getText(R.styleable.TitleBar_title));
        setText(mLeftView, a.getText(R.styleable.TitleBar_leftTitle));
        setText(mRightView, a.getText(R.styleable.TitleBar_rightTitle));
        mTitleView.setTextColor(color(a, R.styleable.TitleBar_titleColor, style.getTitleColor(context)));
        mLeftView.setTextColor(color(a, R.styleable.TitleBar_leftTitleColor, style.getLeftTitleColor(context)));
        mRightView.setTextColor(color(a, R.styleable.TitleBar_rightTitleColor, style.getRightTitleColor(context)));
        if (a.hasValue(R.styleable.TitleBar_titleSize)) {
            mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.TitleBar_titleSize, 0));
        }
        // An explicit app:leftIcon="@null" (which the TypedArray reads as unset) means no back icon.
        Drawable back = a.hasValueOrEmpty(R.styleable.TitleBar_leftIcon) || declares(attrs, R.attr.leftIcon)
                ? a.getDrawable(R.styleable.TitleBar_leftIcon) : style.getBackButtonDrawable(context);
        setIcon(mLeftView, back, style.getLeftIconHeight(context), true);
        // The back icon is a bare placeholder shape, so a back button without a title of its own shows the word beside it.
        if (back != null && TextUtils.isEmpty(mLeftView.getText())) setText(mLeftView, context.getText(R.string.str_back));
        setIcon(mRightView, a.getDrawable(R.styleable.TitleBar_rightIcon), 0, false);
        mLineView.setVisibility(a.getBoolean(R.styleable.TitleBar_lineVisible, style.isLineVisible(context)) ? VISIBLE : GONE);
        a.recycle();

        mLeftView.setOnClickListener(v -> { if (mListener != null) mListener.onLeftClick(this); });
        mTitleView.setOnClickListener(v -> { if (mListener != null) mListener.onTitleClick(this); });
        mRightView.setOnClickListener(v -> { if (mListener != null) mListener.onRightClick(this); });
    }

    /**
     * The title stays centred where it fits between the side buttons; a longer one starts after the back button and is
     * shortened only where the room before the right button is too small, so it never runs under the back word or off
     * the bar.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int start = sideWidth(mLeftView, widthMeasureSpec, heightMeasureSpec);
        int end = sideWidth(mRightView, widthMeasureSpec, heightMeasureSpec);
        int side = Math.max(start, end);
        mTitleView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
        boolean centred = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                || mTitleView.getMeasuredWidth()
                <= MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight() - 2 * side;
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        LayoutParams params = (LayoutParams) mTitleView.getLayoutParams();
        params.leftMargin = centred ? side : rtl ? end : start;
        params.rightMargin = centred ? side : rtl ? start : end;
        // Centred, the frame would shift the title by its margins a second time; the longer title starts after the back.
        params.gravity = centred ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int sideWidth(TextView view, int widthMeasureSpec, int heightMeasureSpec) {
        if (view.getVisibility() == GONE) return 0;
        measureChild(view, widthMeasureSpec, heightMeasureSpec);
        return view.getMeasuredWidth();
    }

    private TextView addText(int gravity, int padding) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setSingleLine();
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setPadding(padding, 0, padding, 0);
        view.setCompoundDrawablePadding(padding / 2);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    private static boolean declares(AttributeSet attrs, int attr) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeNameResource(i) == attr) return true;
        }
        return false;
    }

    private static ColorStateList color(TypedArray a, int index, ColorStateList fallback) {
        ColorStateList color = a.getColorStateList(index);
        return color != null ? color : fallback;
    }

    private static void setIcon(TextView view, Drawable icon, int height, boolean start) {
        if (icon != null && height > 0 && icon.getIntrinsicHeight() > 0) {
            icon.setBounds(0, 0, icon.getIntrinsicWidth() * height / icon.getIntrinsicHeight(), height);
        } else if (icon != null) {
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        view.setCompoundDrawablesRelative(start ? icon : null, null, start ? null : icon, null);
        updateVisibility(view);
    }

    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        updateVisibility(view);
    }

    /** A side button with neither text nor icon takes no room and cannot be clicked. */
    private static void updateVisibility(TextView view) {
        Drawable[] icons = view.getCompoundDrawablesRelative();
        boolean empty = TextUtils.isEmpty(view.getText()) && icons[0] == null && icons[2] == null;
        view.setVisibility(empty ? GONE : VISIBLE);
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setTitle(int id) {
        setTitle(getResources().getString(id));
    }

    public void setRightTitle(CharSequence title) {
        setText(mRightView, title);
    }

    public void setRightTitle(int id) {
        setRightTitle(getResources().getString(id));
    }

    public CharSequence getRightTitle() {
        return mRightView.getText();
    }

    public TextView getRightView() {
        return mRightView;
    }
}
