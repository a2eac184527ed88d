/*
 * Binds GroupMemberInfo entries into item_edit_admin_layout rows, showing the member's remark as
 * the name and loading the avatar through GlideEngineUtil; the adapter itself attaches no click
 * handling.
 */
package com.chat.uikit.wh.group.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.bean.GroupMemberInfo;
import com.chat.uikit.R;
import com.ralrotia.baselib.util.GlideEngineUtil;

/**
 * The group's managers, each with a button that makes it a plain member again.
 */
public class EditAdminAdapter extends BaseQuickAdapter<GroupMemberInfo, BaseViewHolder> {
    public EditAdminAdapter() {
        super(R.layout.item_edit_admin_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GroupMemberInfo item) {
        // Only the remark is shown, with no fallback to another name, so a member whose remark is
        // null gets an empty name.
        holder.setText(R.id.nameTv, item.getRemark());
        ImageView avatar = holder.getView(R.id.avatarView);
        GlideEngineUtil.INSTANCE.loadAvatar(getContext(), item.getAvatar(), avatar);
    }
}
