/*
 * Binds a grid of group members in which two placeholder entries act as action tiles rather than
 * people. A member UID of "-1" becomes the add tile and "-2" becomes the remove tile. Every other
 * entry shows a name, an avatar and a role tag. A privacy flag, switched through
 * changePrivacyState, masks every member name with asterisks.
 */
package com.chat.uikit.group.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.bean.GroupMemberInfo;
import com.chat.uikit.R;
import com.ralrotia.baselib.util.GlideEngineUtil;

import java.util.List;

public class GroupMemberAdapter extends BaseQuickAdapter<GroupMemberInfo, BaseViewHolder> {

    private boolean mIsPrivacy =false;

    public GroupMemberAdapter(List<GroupMemberInfo> data) {
        super(R.layout.item_group_member_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder,  GroupMemberInfo groupMemberInfo) {
        // UIDs are compared ignoring case, and each tile shows only the handler icon and text,
        // with the user layout hidden.
        if (groupMemberInfo.getMemberUID().equalsIgnoreCase("-1")) {//加按钮
            holder.setImageResource(R.id.handlerIv, R.mipmap.im_group_add_member);
            holder.setText(R.id.handlerTv, R.string.add);
            holder.setGone(R.id.handlerIv, false);
            holder.setGone(R.id.userLayout, true);
        } else if (groupMemberInfo.getMemberUID().equalsIgnoreCase("-2")) {//删除按钮
            holder.setImageResource(R.id.handlerIv, R.mipmap.im_group_remove_member);
            holder.setText(R.id.handlerTv, R.string.group_remove_member);
            holder.setGone(R.id.handlerIv, false);
            holder.setGone(R.id.userLayout, true);
        } else {
            // The handler text is cleared because a reused view may still hold the "add" or
            // "remove" text from a tile.
            holder.setText(R.id.handlerTv, "");
            String name = groupMemberInfo.getRemark();
            if(mIsPrivacy){
                // In privacy mode the name is masked, but the avatar and role tag are still shown.
                holder.setText(R.id.nameTv, "******");
            }else {
                if (!TextUtils.isEmpty(name))
                    holder.setText(R.id.nameTv, name);
                else
                    holder.setText(R.id.nameTv, "");
            }


            ImageView ivAvatar = holder.getView(R.id.avatarView);
            GlideEngineUtil.INSTANCE.loadAvatar(getContext(), groupMemberInfo.getAvatar(), ivAvatar);
            holder.setGone(R.id.handlerIv, true);
            holder.setGone(R.id.userLayout, false);

            // Role 2 is labelled manager and role 1 owner; the tag is hidden only for role 0.
            if (groupMemberInfo.getRole() == 2) {
                holder.setText(R.id.tvUserTag, getContext().getString(R.string.group_manager));
            } else if (groupMemberInfo.getRole() == 1) {
                holder.setText(R.id.tvUserTag, getContext().getString(R.string.group_owner));
            }
            holder.setVisible(R.id.tvUserTag, groupMemberInfo.getRole() != 0);
        }
    }

    /**
     * The grid is rebound only when the flag actually changes, so repeated calls with the same
     * value cost nothing.
     */
    public void changePrivacyState(boolean isPrivacy) {
        if(isPrivacy!=mIsPrivacy){
            mIsPrivacy=isPrivacy;
            notifyDataSetChanged();
        }
    }

    public boolean getIsPrivacy(){
        return mIsPrivacy;
    }
}
