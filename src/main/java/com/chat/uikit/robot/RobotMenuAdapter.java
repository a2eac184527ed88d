package com.chat.uikit.robot;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.R;
import com.chat.uikit.robot.entity.WKRobotMenuEntity;
import com.lorvevan.wukongim.entity.WKChannelType;

public class RobotMenuAdapter extends BaseQuickAdapter<WKRobotMenuEntity, BaseViewHolder> {
    public RobotMenuAdapter() {
        super(R.layout.item_robot_menu_layout);
    }

    /**
     * Each row shows the command, its remark and the robot's avatar.
     */
    @Override
    protected void convert(BaseViewHolder holder, WKRobotMenuEntity menu) {
        holder.setText(R.id.cmdTv, menu.cmd);
        holder.setText(R.id.remarkTv, menu.remark);
        AvatarView avatarView = holder.getView(R.id.avatarView);
        avatarView.setSize(30);
        // Every row uses the fixed channel type 1, cast to byte for this showAvatar overload.
        avatarView.showAvatar(menu.robot_id, WKChannelType.PERSONAL);
    }
}
