// Stand-in for com.hjq.bar.TitleBarSupport (TitleBar library, not served by the registry): written from its callers.
package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class TitleBarSupport {

    public static Drawable getDrawable(Context context, int id) {
        return context.getResources().getDrawable(id, context.getTheme());
    }
}
