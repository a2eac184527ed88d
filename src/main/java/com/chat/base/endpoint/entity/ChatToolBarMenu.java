package com.chat.base.endpoint.entity;

/**
 * One icon of the chat input's tool bar, with its word under it. A selected menu shows its selected image and word
 * when it has them (non-zero id, non-null text); a disabled one is drawn faded.
 */
public class ChatToolBarMenu {
    public int toolBarImageRecourseID;
    public int toolBarImageSelectedRecourseID;
    public String toolBarText;
    public String toolBarSelectedText;
    public boolean isSelected;
    public boolean isDisable;
}
