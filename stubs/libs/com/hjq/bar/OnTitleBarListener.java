// Stand-in for com.hjq.bar.OnTitleBarListener (TitleBar library, not served by the registry): written from its callers.
package com.hjq.bar;

public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {}

    default void onTitleClick(TitleBar titleBar) {}

    default void onRightClick(TitleBar titleBar) {}
}
