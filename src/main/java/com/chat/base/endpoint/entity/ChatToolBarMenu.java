package com.chat.base.endpoint.entity;

/**
 * One icon of the chat input's tool bar. A selected menu shows its selected image when it has one
 * (non-zero id); a disabled one is drawn faded.
 */
public class ChatToolBarMenu {
    public int toolBarImageRecourseID;
    public int toolBarImageSelectedRecourseID;
    public boolean isSelected;
    public boolean isDisable;
}
