/*
 * convert runs on every bind and rebind of a row. It treats a message as sent when its fromUID
 * equals the stored uid. It asks the IM SDK to fetch a sender channel that is not yet cached. It
 * finds content views left by earlier binds through a view tag and removes them before adding the
 * new one. getMsgBgType groups bubbles by sender for subclasses, and addLongClick gives them a
 * delete popup that also removes the row from the adapter.
 */
package com.chat.base.msgitem;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.R;
import com.chat.base.config.WKConfig;
import com.chat.base.databinding.ChatItemBaseLayoutBinding;
import com.chat.base.entity.PopupMenuItem;
import com.chat.base.utils.WKDialogUtils;
import com.chat.base.views.BubbleLayout;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelMember;
import com.lorvevan.wukongim.entity.WKChannelType;
import com.lorvevan.wukongim.entity.WKMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the chat's message rows. The row is chat_item_base_layout: a received message shows the
 * sender's avatar (and name in a group), a sent one lies at the end. Under the name comes the view
 * that getChatViewItem makes; setData fills it, then resetCellBackground and resetCellListener
 * run. A provider with a layout of its own (getLayoutId) fills it in convert.
 */
public abstract class WKChatBaseProvider extends BaseItemProvider<WKUIChatMsgItemEntity> {

    protected abstract View getChatViewItem(@NonNull ViewGroup parentView, @NonNull WKChatIteMsgFromType from);

    protected abstract void setData(int adapterPosition, @NonNull View parentView, @NonNull WKUIChatMsgItemEntity uiChatMsgItemEntity, @NonNull WKChatIteMsgFromType from);

    @Override
    public int getLayoutId() {
        return R.layout.chat_item_base_layout;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WKUIChatMsgItemEntity item) {
        // Rows inflated from a subclass's own layout lack wkBaseContentLayout and are left for
        // that subclass's convert.
        if (helper.getViewOrNull(R.id.wkBaseContentLayout) == null) return;
        ChatItemBaseLayoutBinding binding = ChatItemBaseLayoutBinding.bind(helper.itemView);
        WKMsg msg = item.wkMsg;
        // An empty fromUID counts as received, as does any uid other than the stored one.
        WKChatIteMsgFromType from = !TextUtils.isEmpty(msg.fromUID) && msg.fromUID.equals(WKConfig.getInstance().getUid())
                ? WKChatIteMsgFromType.SEND : WKChatIteMsgFromType.RECEIVED;
        boolean send = from == WKChatIteMsgFromType.SEND;
        binding.viewGroupLayout.setGravity(send ? Gravity.END : Gravity.START);
        binding.fullContentLayout.setGravity(send ? Gravity.END : Gravity.START);
        binding.checkBox.setVisibility(View.GONE);
        binding.reactionsView.setVisibility(View.GONE);
        binding.avatarView.setVisibility(send ? View.GONE : View.VISIBLE);
        if (!send) binding.avatarView.showAvatar(msg.fromUID, WKChannelType.PERSONAL);
        // The fetch does not change this bind, which still shows the cached data or the uid
        // fallback.
        if (!send && WKIM.getInstance().getChannelManager().getChannel(msg.fromUID, WKChannelType.PERSONAL) == null) {
            WKIM.getInstance().getChannelManager().fetchChannelInfo(msg.fromUID, WKChannelType.PERSONAL);
        }
        WKChannel fromChannel = msg.getFrom();
        // Members are looked up only for received messages in channel type 2; otherwise member is
        // null and the name comes from the sender channel.
        WKChannelMember member = !send && msg.channelType == 2 ? WKIM.getInstance().getChannelMembersManager().getMember(msg.channelID, msg.channelType, msg.fromUID) : null;
        binding.receivedNameTv.setVisibility(!send && msg.channelType == 2 ? View.VISIBLE : View.GONE);
        // The name falls back in this order: member remark, then member name. Without a member it
        // is the channel remark, then the channel name, or the uid when there is no channel. A
        // member with remark "" and name "Ann", for example, shows "Ann".
        binding.receivedNameTv.setText(member != null ? (!TextUtils.isEmpty(member.memberRemark) ? member.memberRemark : member.memberName)
                : fromChannel == null ? msg.fromUID : !TextUtils.isEmpty(fromChannel.channelRemark) ? fromChannel.channelRemark : fromChannel.channelName);
        ViewGroup parent = (ViewGroup) binding.receivedNameTv.getParent();
        // Walking backwards keeps indices valid while removing. The tag marks views added by
        // earlier binds of this recycled row, so only one content view remains.
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            if (parent.getChildAt(i).getTag(R.id.wkBaseContentLayout) != null) parent.removeViewAt(i);
        }
        View view = getChatViewItem(parent, from);
        // A null view leaves the row without content and skips setData and both reset hooks.
        if (view == null) return;
        view.setTag(R.id.wkBaseContentLayout, Boolean.TRUE);
        // Index of the name plus one places the content directly under the name, even when the
        // name is hidden.
        parent.addView(view, parent.indexOfChild(binding.receivedNameTv) + 1);
        // Without an adapter the holder's position is used; otherwise getItemPosition looks the
        // item up in the data list.
        int position = getAdapter() == null ? helper.getBindingAdapterPosition() : getAdapter().getItemPosition(item);
        setData(position, view, item, from);
        resetCellBackground(view, item, from);
        resetCellListener(position, view, item, from);
    }

    protected void resetCellBackground(@NonNull View parentView, @NonNull WKUIChatMsgItemEntity uiChatMsgItemEntity, @NonNull WKChatIteMsgFromType from) {
    }

    protected void resetCellListener(int position, @NonNull View parentView, @NonNull WKUIChatMsgItemEntity uiChatMsgItemEntity, @NonNull WKChatIteMsgFromType from) {
    }

    /**
     * The message's place among consecutive messages of one sender, as BubbleLayout.BG_*.
     */
    protected int getMsgBgType(WKMsg previousMsg, WKMsg msg, WKMsg nextMsg) {
        boolean joinPrevious = sameSender(previousMsg, msg);
        boolean joinNext = sameSender(msg, nextMsg);
        // Previous and next from the same sender give BG_MIDDLE, only previous gives BG_LAST, only
        // next gives BG_FIRST, and neither gives BG_SINGLE.
        if (joinPrevious) return joinNext ? BubbleLayout.BG_MIDDLE : BubbleLayout.BG_LAST;
        return joinNext ? BubbleLayout.BG_FIRST : BubbleLayout.BG_SINGLE;
    }

    private boolean sameSender(WKMsg a, WKMsg b) {
        // Both messages must exist and have a type above 0, so a missing neighbour, a type of 0 or
        // less, or an empty sender breaks a group.
        return a != null && b != null && a.type > 0 && b.type > 0 && !TextUtils.isEmpty(a.fromUID) && a.fromUID.equals(b.fromUID);
    }

    /**
     * A long press on view offers to delete the message, from the chat and from the device.
     */
    protected void addLongClick(View view, WKMsg msg) {
        List<PopupMenuItem> list = new ArrayList<>();
        list.add(new PopupMenuItem(getContext().getString(R.string.base_delete), R.mipmap.msg_delete, () -> {
            if (getAdapter() != null) {
                List<WKUIChatMsgItemEntity> data = getAdapter().getData();
                for (int i = 0; i < data.size(); i++) {
                    // Matches by reference, so only the exact WKMsg instance held in the adapter's
                    // data is removed.
                    if (data.get(i).wkMsg == msg) {
                        getAdapter().removeAt(i);
                        break;
                    }
                }
            }
            // Runs even when there is no adapter or the row was not found, so the message still
            // leaves the local store.
            WKIM.getInstance().getMsgManager().deleteWithMessageID(msg.messageID);
        }));
        WKDialogUtils.getInstance().setViewLongClickPopup(view, list);
    }
}
