/*
 * Binds each FriendEntityUi in a selectable contact list into an item_contacts_group_chat_layout
 * row. The row shows the friend's remark when one is set and the user name otherwise, loads the
 * avatar through GlideEngineUtil, and sets a themed check box from the item's check flag. The
 * adapter keeps no selection state of its own, so a change to an item's check value shows only
 * after that row is bound again.
 */
package com.chat.uikit.wh.group.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.ui.Theme;
import com.chat.base.ui.components.CheckBox;
import com.chat.uikit.R;
import com.chat.uikit.wh.group.bean.FriendEntityUi;
import com.ralrotia.baselib.util.GlideEngineUtil;

/**
 * Contacts to choose: a check box, the avatar and the remark, else the name.
 */
public class ContactsGroupChatAdapter extends BaseQuickAdapter<FriendEntityUi, BaseViewHolder> {
    public ContactsGroupChatAdapter() {
        super(R.layout.item_contacts_group_chat_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FriendEntityUi item) {
        String remark = item.getFriendEntity().getRemark();
        // A null or empty remark falls back to getUname, so a friend whose remark is "" shows the
        // account name.
        holder.setText(R.id.nameTv, TextUtils.isEmpty(remark) ? item.getFriendEntity().getUname() : remark);
        ImageView avatar = holder.getView(R.id.avatarView);
        GlideEngineUtil.INSTANCE.loadAvatar(getContext(), item.getFriendEntity().getAvatar(), avatar);
        CheckBox checkBox = holder.getView(R.id.checkBox);
        checkBox.setColor(Theme.colorAccount, 0xFFFFFFFF);
        checkBox.setDrawBackground(true); // chosen: a white tick on a filled disc; not chosen: the empty ring
        checkBox.setHasBorder(true);
        // Boolean.TRUE.equals treats a null check flag as unchecked, which avoids the
        // NullPointerException that unboxing a null Boolean would throw.
        checkBox.setChecked(Boolean.TRUE.equals(item.getCheck()), false);
    }
}
