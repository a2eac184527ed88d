// Stand-in for com.lxj.xpopup.core.AttachPopupView (XPopup, not served by the registry): a popup whose content sits
// next to the builder's atView: below it (offsetY lower), or above it when popupPosition is Top or there is more room
// above; at its start, or centred on it with isCenterHorizontal; kept on screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        View atView = popupInfo.atView;
        if (content == null || atView == null) return;
        int[] at = new int[2], self = new int[2];
        atView.getLocationOnScreen(at);
        getLocationOnScreen(self);
        int w = content.getMeasuredWidth(), h = content.getMeasuredHeight();
        int x = at[0] - self[0] + (popupInfo.isCenterHorizontal ? (atView.getWidth() - w) / 2 : 0);
        x = Math.max(0, Math.min(x, getWidth() - w));
        int below = at[1] - self[1] + atView.getHeight() + popupInfo.offsetY;
        int above = at[1] - self[1] - popupInfo.offsetY - h;
        boolean down = popupInfo.popupPosition == PopupPosition.Bottom
                || (popupInfo.popupPosition == null && (below + h <= getHeight() || getHeight() - below >= at[1] - self[1]));
        int y = down ? below : Math.max(0, above);
        content.layout(x, y, x + w, y + h);
    }
}
