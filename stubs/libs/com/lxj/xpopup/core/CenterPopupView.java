// Stand-in for com.lxj.xpopup.core.CenterPopupView (XPopup, not served by the registry): a popup whose content sits in
// the middle of the screen (see BasePopupView).
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
