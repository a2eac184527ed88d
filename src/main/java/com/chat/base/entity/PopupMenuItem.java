package com.chat.base.entity;

/**
 * One row of a popup menu: its text, icon and what a tap does.
 */
public class PopupMenuItem {
    public String text;
    public int iconResourceID;
    public IClick iClick;

    public PopupMenuItem(String text, int iconResourceID, IClick iClick) {
        this.text = text;
        this.iconResourceID = iconResourceID;
        this.iClick = iClick;
    }

    public interface IClick {
        void onClick();
    }
}
