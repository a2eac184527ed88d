/*
 * Binds each ChatToolBarMenu into one toolbar cell, picking the icon, its alpha and the label from
 * the menu's isDisable and isSelected flags.
 */
package com.chat.uikit.chat.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.endpoint.entity.ChatToolBarMenu;
import com.chat.base.ui.Theme;
import com.chat.uikit.R;

/**
 * Toolbar icons with their words, dimmed when disabled and switched to their selected image when one is given.
 */
public class WKChatToolBarAdapter extends BaseQuickAdapter<ChatToolBarMenu, BaseViewHolder> {
    public WKChatToolBarAdapter() {
        super(R.layout.wk_item_chat_tool_bar);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChatToolBarMenu toolBarMenu) {
        ImageView imageView = baseViewHolder.getView(R.id.imageView);
        // Disabled entries draw their image at alpha 100 of 255 and enabled ones at the full 255,
        // so both branches are set on every bind.
        if (toolBarMenu.isDisable) {
            imageView.setImageAlpha(100);
        } else {
            imageView.setImageAlpha(255);
        }
        Theme.setPressedBackground(imageView);
        // The selected text is used only when the entry is selected and that text is non-null;
        // otherwise toolBarText is shown.
        baseViewHolder.setText(R.id.textView, toolBarMenu.isSelected && toolBarMenu.toolBarSelectedText != null
                ? toolBarMenu.toolBarSelectedText : toolBarMenu.toolBarText);
        if (toolBarMenu.isSelected) {
            // A selected image id of 0 means none was given, so the normal image is used even
            // while the entry is selected.
            if (toolBarMenu.toolBarImageSelectedRecourseID != 0) {
                imageView.setImageResource(toolBarMenu.toolBarImageSelectedRecourseID);
            } else {
                imageView.setImageResource(toolBarMenu.toolBarImageRecourseID);
            }
        } else {
            imageView.setImageResource(toolBarMenu.toolBarImageRecourseID);
        }
    }
}
