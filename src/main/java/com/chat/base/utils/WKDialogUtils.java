package com.chat.base.utils;

import android.view.View;
import android.widget.PopupMenu;

import com.chat.base.entity.PopupMenuItem;

import java.util.List;

public class WKDialogUtils {
    private WKDialogUtils() {
    }

    private static class WKDialogUtilsBinder {
        private static final WKDialogUtils instance = new WKDialogUtils();
    }

    public static WKDialogUtils getInstance() {
        return WKDialogUtilsBinder.instance;
    }

    /**
     * Shows the items as a menu at view; tapping one runs its click and closes the menu.
     */
    public void showScreenPopup(View view, List<PopupMenuItem> list) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        for (int i = 0; i < list.size(); i++) {
            popupMenu.getMenu().add(0, i, i, list.get(i).text).setIcon(list.get(i).iconResourceID);
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            PopupMenuItem menuItem = list.get(item.getItemId());
            if (menuItem.iClick != null) menuItem.iClick.onClick();
            return true;
        });
        popupMenu.show();
    }

    /**
     * A long press on view shows the items as a menu.
     */
    public void setViewLongClickPopup(View view, List<PopupMenuItem> list) {
        view.setOnLongClickListener(v -> {
            showScreenPopup(v, list);
            return true;
        });
    }
}
