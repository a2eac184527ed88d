/*
 * Binds group members as selectable rows for removing them, each with a styled check box, a
 * display name and an avatar. The checked field drives the box: 1 is selected, 2 is greyed out and
 * disabled, and any other value is a plain unselected box. A full bind sets up the whole row,
 * while the payload bind only refreshes the check box state.
 */
package com.chat.uikit.group.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.ui.Theme;
import com.chat.base.ui.components.AvatarView;
import com.chat.base.ui.components.CheckBox;
import com.chat.base.utils.AndroidUtilities;
import com.chat.uikit.R;
import com.chat.uikit.group.GroupMemberEntity;

import com.lorvevan.wukongim.entity.WKChannelType;
import java.util.List;

public class DeleteGroupMemberAdapter extends BaseQuickAdapter<GroupMemberEntity, BaseViewHolder> {
    public DeleteGroupMemberAdapter(List<GroupMemberEntity> data) {
        super(R.layout.item_delete_group_member_layout,data);
    }

    /**
     * Partial refresh. The first payload is cast to a GroupMemberEntity, and its checked value
     * sets the tick and the border. The background, however, follows the bound item's own checked
     * value. Name and avatar are left as they are.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, GroupMemberEntity item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        GroupMemberEntity obj = (GroupMemberEntity) payloads.get(0);
        if(obj!=null){
            CheckBox checkBox = holder.getView(R.id.checkBox);
            checkBox.setChecked(obj.checked==1,true);
            checkBox.setHasBorder(obj.checked==1);
            checkBox.setDrawBackground(item.checked==1);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupMemberEntity model) {

        CheckBox checkBox = holder.getView(R.id.checkBox);
        checkBox.setResId(getContext(), R.mipmap.round_check2);
        checkBox.setDrawBackground(model.checked == 1);
        checkBox.setHasBorder(true);
        checkBox.setBorderColor(ContextCompat.getColor(getContext(), R.color.layoutColor));
        checkBox.setSize(24);
        checkBox.setStrokeWidth(AndroidUtilities.dp(2.0f));
        // A member with checked 2 is drawn in the disabled accent colour and made unclickable just
        // below, so it can be shown but not toggled.
        checkBox.setColor(model.checked == 2 ? Theme.colorAccountDisable : Theme.colorAccount, ContextCompat.getColor(getContext(), R.color.layoutColor));
        checkBox.setVisibility(View.VISIBLE);
        checkBox.setEnabled(model.checked == 2 ? false : true);
        checkBox.setChecked(model.checked == 1, true);

        // The name falls back from remark to memberRemark to memberName. For example, an empty
        // remark with memberRemark "Team lead" shows "Team lead".
        String remark = model.member.remark;
        if (TextUtils.isEmpty(remark)) {
            if (TextUtils.isEmpty(model.member.memberRemark)) {
                remark = model.member.memberName;
            } else {
                remark = model.member.memberRemark;
            }
        }
        holder.setText(R.id.nameTv, remark);
        AvatarView avatarView = holder.getView(R.id.avatarView);
        // The avatar is looked up as a personal channel under the member's UID, and the cache key
        // is passed along with it.
        avatarView.showAvatar(model.member.memberUID, WKChannelType.PERSONAL, model.member.memberAvatarCacheKey);
    }

}
