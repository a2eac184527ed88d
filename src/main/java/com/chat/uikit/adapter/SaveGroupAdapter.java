/*
 * Binds saved-group rows from a BaseQuickAdapter list. Each row loads the group avatar and sets a
 * title built from the group name and getGroupMax().
 */
package com.chat.uikit.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.uikit.R;
import com.chat.uikit.wh.group.bean.SaveGroupListWrap;
import com.ralrotia.baselib.util.GlideEngineUtil;

import java.util.List;

public class SaveGroupAdapter extends BaseQuickAdapter<SaveGroupListWrap.SaveGroupInfo, BaseViewHolder> {
    public SaveGroupAdapter(List<SaveGroupListWrap.SaveGroupInfo> data) {
        super(R.layout.item_save_group_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SaveGroupListWrap.SaveGroupInfo groupInfo) {
        // Avatar loading goes through GlideEngineUtil, with a default saved-group avatar resource
        // passed as the last argument.
        GlideEngineUtil.INSTANCE.loadAvatar(getContext(), groupInfo.getGroupAvatar(), holder.getView(R.id.groupAvatar), R.mipmap.default_save_group_avater_icon);
        // With an empty group name the title view is cleared. Otherwise the format string
        // gets the name and getGroupMax().
        if (!TextUtils.isEmpty(groupInfo.getGroupName())) {
            String groupName = getContext().getString(R.string.group_title_content_str, groupInfo.getGroupName(), groupInfo.getGroupMax());
            holder.setText(R.id.groupTitleTv, groupName);
        } else {
            holder.setText(R.id.groupTitleTv, "");
        }
    }
}
