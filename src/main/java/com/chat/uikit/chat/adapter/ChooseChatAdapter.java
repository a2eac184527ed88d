/*
 * Binds chat choices for a picker list, each with a styled check box, an avatar, a name, and ban
 * or full-staffing labels. The full convert styles and fills a whole row. The payload convert
 * updates only the check box when the list is notified with a payload, leaving the rest of the row
 * as it was bound. When a row's channel info is not loaded yet, the row shows an avatar from the
 * channel ID and type and asks the channel manager to fetch that info.
 */
package com.chat.uikit.chat.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.ui.Theme;
import com.chat.base.ui.components.AvatarView;
import com.chat.base.ui.components.CheckBox;
import com.chat.base.utils.AndroidUtilities;
import com.chat.uikit.R;
import com.chat.uikit.chat.ChooseChatActivity;
import com.lorvevan.wukongim.WKIM;

import java.util.List;

public class ChooseChatAdapter extends BaseQuickAdapter<ChooseChatActivity.ChooseChatEntity, BaseViewHolder> {
    public ChooseChatAdapter(List<ChooseChatActivity.ChooseChatEntity> data) {
        super(R.layout.item_choose_chat_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseChatActivity.ChooseChatEntity item, List<?> payloads) {
        super.convert(helper, item, payloads);
        // Only the first payload is read. When it is non-null, the check box state is set again
        // from item.isCheck.
        ChooseChatActivity.ChooseChatEntity object = (ChooseChatActivity.ChooseChatEntity) payloads.get(0);
        if (object != null) {
            CheckBox checkBox = helper.getView(R.id.checkbox);
            checkBox.setChecked(item.isCheck, true);
            checkBox.setDrawBackground(item.isCheck);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, ChooseChatActivity.ChooseChatEntity item) {
        CheckBox checkBox = holder.getView(R.id.checkbox);
        // The check box is styled on every bind (image, border, size 24, colors), and its check
        // and background state are set from item.isCheck.
        checkBox.setResId(getContext(),R.mipmap.round_check2);
        checkBox.setDrawBackground(item.isCheck);
        checkBox.setHasBorder(true);
        checkBox.setStrokeWidth(AndroidUtilities.dp(2f));
        checkBox.setBorderColor(ContextCompat.getColor(getContext(), R.color.layoutColor));
        checkBox.setSize(24);
        checkBox.setColor(Theme.colorAccount,  ContextCompat.getColor(getContext(), R.color.white));
        checkBox.setVisibility(View.VISIBLE);
        checkBox.setChecked(item.isCheck, true);
        AvatarView avatarView = holder.getView(R.id.avatarView);
        if (item.uiConversationMsg.getWkChannel() != null) {
            String remark = item.uiConversationMsg.getWkChannel().channelRemark;
            // A null or empty remark falls back to channelName; otherwise the remark is shown
            // instead of the name.
            String name = TextUtils.isEmpty(remark) ? item.uiConversationMsg.getWkChannel().channelName : remark;
            holder.setText(R.id.nameTv, name);
            avatarView.showAvatar(item.uiConversationMsg.getWkChannel());

            holder.setGone(R.id.banTv, !item.isBan);
            // Banned or forbidden chats hide the check box. banTv shows only when isBan, and
            // fullStaffingTv shows only when isForbidden.
            if (item.isForbidden || item.isBan) {
                holder.setGone(R.id.checkbox, true);
            } else {
                holder.setGone(R.id.checkbox, false);
            }
            holder.setGone(R.id.fullStaffingTv, !item.isForbidden);
        } else {
            avatarView.showAvatar(item.uiConversationMsg.channelID, item.uiConversationMsg.channelType);
            // Without channel info, the name stays blank, the check box shows and full staffing is
            // hidden, while a fetch is requested for this channel ID and type.
            WKIM.getInstance().getChannelManager().fetchChannelInfo(item.uiConversationMsg.channelID, item.uiConversationMsg.channelType);
            holder.setText(R.id.nameTv, "");
            holder.setGone(R.id.banTv, !item.isBan);
            holder.setGone(R.id.fullStaffingTv, true);
            holder.setGone(R.id.checkbox, false);
        }
    }
}
