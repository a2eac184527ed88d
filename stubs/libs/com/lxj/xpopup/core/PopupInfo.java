// Stand-in for com.lxj.xpopup.core.PopupInfo (XPopup, not served by the registry): the settings that XPopup.Builder
// hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true, isDismissOnTouchOutside = true, hasShadowBg = true, hasBlurBg,
            autoFocusEditText = true, isDestroyOnDismiss, enableDrag = true, moveUpToKeyboard = true, isViewMode,
            isLightStatusBar, isCenterHorizontal;
    public View atView;
    public PopupPosition popupPosition;
    public int offsetY;
}
