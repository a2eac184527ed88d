package com.chat.uikit.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseFragment;
import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.base.entity.PopupMenuItem;
import com.chat.base.glide.GlideUtils;
import com.chat.base.utils.WKDialogUtils;
import com.chat.base.utils.WKTimeUtils;
import com.chat.uikit.R;
import com.chat.uikit.chat.manager.IMHelper;
import com.chat.uikit.chat.manager.WKIMUtils;
import com.chat.uikit.databinding.FragChatConversationLayoutBinding;
import com.chat.uikit.message.MsgModel;
import com.chat.uikit.wh.group.model.WhModel;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.WKIMApplication;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.entity.WKUIConversationMsg;

import java.util.Arrays;

/**
 * The conversation list (Message tab, first page): newest first, each with its last message, time and unread count.
 * A tap opens the chat; a long press offers delete and mute.
 */
public class ChatFragment extends WKBaseFragment<FragChatConversationLayoutBinding> {
    private final String key = "chat_fragment_" + System.identityHashCode(this);
    private final ConversationAdapter adapter = new ConversationAdapter();

    private static class ConversationAdapter extends BaseQuickAdapter<WKUIConversationMsg, BaseViewHolder> {
        ConversationAdapter() {
            super(R.layout.item_chat_conv_layout);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, WKUIConversationMsg conversation) {
            WKChannel channel = conversation.getWkChannel();
            if (channel == null) {
                WKIM.getInstance().getChannelManager().fetchChannelInfo(conversation.channelID, conversation.channelType);
                holder.setText(R.id.nameTv, conversation.channelID);
            } else {
                holder.setText(R.id.nameTv, TextUtils.isEmpty(channel.channelRemark) ? channel.channelName : channel.channelRemark);
                GlideUtils.getInstance().showAvatarImg(getContext(), channel.avatar, channel.avatarCacheKey, holder.getView(R.id.userAvatar));
            }
            holder.setGone(R.id.muteIv, channel == null || channel.mute != 1);
            WKMsg msg = conversation.getWkMsg();
            if (msg != null && msg.baseContentMsgModel != null) IMHelper.Companion.getInstance().resetMsgProhibitWord(msg);
            holder.setText(R.id.contentTv, msg == null || msg.baseContentMsgModel == null ? "" : msg.baseContentMsgModel.getDisplayContent());
            holder.setText(R.id.timeTv, WKTimeUtils.getInstance().getNewChatTime(conversation.lastMsgTimestamp));
            holder.setGone(R.id.unreadTv, conversation.unreadCount <= 0);
            holder.setText(R.id.unreadTv, conversation.unreadCount > 99 ? "99+" : String.valueOf(conversation.unreadCount));
        }
    }

    @Override
    protected FragChatConversationLayoutBinding getViewBinding() {
        return FragChatConversationLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        wkVBinding.refreshLayout.setEnableRefresh(false);
        wkVBinding.refreshLayout.setEnableLoadMore(false);
        initAdapter(wkVBinding.recyclerView, adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            WKUIConversationMsg conversation = adapter.getItem(position);
            WKIMUtils.getInstance().startChatActivity(new ChatViewMenu(requireActivity(), conversation.channelID, conversation.channelType, 0, true));
        });
        adapter.setOnItemLongClickListener((a, view, position) -> {
            showMenu(view, adapter.getItem(position));
            return true;
        });
    }

    private void showMenu(View view, WKUIConversationMsg conversation) {
        WKChannel channel = conversation.getWkChannel();
        int mute = channel != null && channel.mute == 1 ? 0 : 1;
        WKDialogUtils.getInstance().showScreenPopup(view, Arrays.asList(
                new PopupMenuItem(getString(R.string.delete), R.mipmap.msg_delete, () -> {
                    WKIM.getInstance().getConversationManager().deleteWitchChannel(conversation.channelID, conversation.channelType);
                    WKIM.getInstance().getMsgManager().clearWithChannel(conversation.channelID, conversation.channelType);
                    WhModel.getInstance().delConversation(conversation.channelID, conversation.channelType, null);
                }),
                new PopupMenuItem(getString(mute == 1 ? R.string.chat_mute : R.string.chat_unmute), R.drawable.shape_im_no_state,
                        () -> MsgModel.getInstance().setMute(conversation.channelID, conversation.channelType, mute, (code, msg) -> reload()))));
    }

    @Override
    protected void initListener() {
        WKIM.getInstance().getConversationManager().addOnRefreshMsgListener(key, (conversationMsg, isEnd) -> reload());
        WKIM.getInstance().getConversationManager().addOnDeleteMsgListener(key, (channelID, channelType) -> reload());
        WKIM.getInstance().getChannelManager().addOnRefreshChannelInfo(key, (channel, isEnd) -> adapter.notifyDataSetChanged());
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        WKIM.getInstance().getConversationManager().removeOnRefreshMsgListener(key);
        WKIM.getInstance().getConversationManager().removeOnDeleteMsgListener(key);
        WKIM.getInstance().getChannelManager().removeRefreshChannelInfo(key);
    }

    private void reload() {
        // nothing before the IM login
        if (TextUtils.isEmpty(WKIMApplication.getInstance().getUid())) return;
        adapter.setList(WKIM.getInstance().getConversationManager().getAll());
    }
}
