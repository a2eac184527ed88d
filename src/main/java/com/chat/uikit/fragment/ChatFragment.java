package com.chat.uikit.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseFragment;
import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.base.entity.PopupMenuItem;
import com.chat.base.glide.GlideUtils;
import com.chat.base.utils.WKDialogUtils;
import com.chat.base.utils.WKTimeUtils;
import com.chat.uikit.R;
import com.chat.uikit.adapter.MessageRvAdapter;
import com.chat.uikit.chat.manager.IMHelper;
import com.chat.uikit.chat.manager.WKIMUtils;
import com.chat.uikit.databinding.FragChatConversationLayoutBinding;
import com.chat.uikit.enity.MessageRemindEntity;
import com.chat.uikit.message.MsgModel;
import com.chat.uikit.ui.system.SystemNoticeActivity;
import com.chat.uikit.wh.group.activity.InteractionActivity;
import com.chat.uikit.wh.group.activity.SayHelloActivity;
import com.chat.uikit.wh.group.bean.SayHelloInfoWrap;
import com.chat.uikit.wh.group.bean.SeviceNoticeCountBean;
import com.chat.uikit.wh.group.callback.SysMsgInterface;
import com.chat.uikit.wh.group.model.WhModel;
import com.chat.uikit.wh.group.service.WhService;
import com.google.gson.Gson;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.WKIMApplication;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.entity.WKUIConversationMsg;

import com.ralrotia.baselib.constant.RequestUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.bean.BaseBean;
import com.v8090.dev.http.callback.SimpleObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The conversation list (Message tab, first page): newest first, each with its last message, time and unread count.
 * A tap opens the chat; a long press offers delete and mute. Above them, the reminder tabs: greetings, interactions
 * and notices, with their numbers.
 */
public class ChatFragment extends WKBaseFragment<FragChatConversationLayoutBinding> {
    private final String key = "chat_fragment_" + System.identityHashCode(this);
    private final ConversationAdapter adapter = new ConversationAdapter();
    private final MessageRvAdapter remindAdapter = new MessageRvAdapter();
    private final List<MessageRemindEntity> reminds = new ArrayList<>();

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
        reminds.add(new MessageRemindEntity(R.drawable.shape_remind_bg, R.drawable.icon_n_man, getString(R.string.say_hello), getString(R.string.say_hello_sub_title), 0));
        reminds.add(new MessageRemindEntity(R.drawable.shape_remind_bg, R.drawable.icon_n_dz_yes, getString(R.string.interaction), getString(R.string.interaction_sub_title), 0));
        reminds.add(new MessageRemindEntity(R.drawable.shape_remind_bg, R.drawable.icon_n_v_sm, getString(R.string.system_notice), getString(R.string.system_notice_sub_title), 0));
        remindAdapter.setData(reminds);
        remindAdapter.setOnItemClickListener((position, remind) -> startActivity(new Intent(requireContext(),
                position == 0 ? SayHelloActivity.class : position == 1 ? InteractionActivity.class : SystemNoticeActivity.class)));
        RecyclerView remindRv = new RecyclerView(requireContext());
        remindRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        remindRv.setAdapter(remindAdapter);
        adapter.addHeaderView(remindRv);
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
        refreshReminds();
    }

    /**
     * The reminder tabs' numbers: greetings, unread interactions, unread notices.
     */
    private void refreshReminds() {
        if (TextUtils.isEmpty(WKIMApplication.getInstance().getUid())) return;
        WhService service = HttpManager.get().getApiService(WhService.class);
        HttpManager.get().subscriber(service.getHelloList(RequestUtil.getHeaders()), new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                SayHelloInfoWrap wrap = new Gson().fromJson(json, SayHelloInfoWrap.class);
                if (wrap.getCode() == 0 && wrap.getData() != null) showRemind(0, wrap.getData().size());
            }
        });
        HttpManager.get().subscriber(service.getReviewUnreadAmount(RequestUtil.getHeaders()), new SimpleObserver<BaseBean<Integer>>() {
            @Override
            public void onSuccess(BaseBean<Integer> bean) {
                if (bean.isSucceedHaved() && bean.getData() != null) showRemind(1, bean.getData());
            }
        });
        WhModel.getInstance().reqeuestGetServiceNoticeCount(new SysMsgInterface() {
            @Override
            public void onCountResult(@NonNull SeviceNoticeCountBean countBean) {
                showRemind(2, (countBean.getSystem() == null ? 0 : countBean.getSystem()) + (countBean.getPlay() == null ? 0 : countBean.getPlay()));
            }
        });
    }

    private void showRemind(int position, int number) {
        reminds.get(position).setNumber(number);
        remindAdapter.notifyItemChanged(position);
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
