/*
 * Lists every stored conversation so the user can tick some, filter them by name, and forward one
 * message to the ticked ones. The message comes as its content JSON in the "payload" extra and is
 * parsed only when the user taps send. The full list and the adapter's list hold the same entry
 * objects. A tick made while a filter is applied therefore stays recorded in the full list, which
 * is the one scanned at send time.
 */
package com.chat.uikit.chat;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.chat.uikit.R;
import com.chat.uikit.WhBaseActivity;
import com.chat.uikit.chat.adapter.ChooseChatAdapter;
import com.chat.uikit.chat.manager.SendMsgEntity;
import com.chat.uikit.chat.manager.WKSendMsgUtils;
import com.chat.uikit.databinding.ActChooseChatLayoutBinding;
import com.hjq.bar.TitleBar;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKUIConversationMsg;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Forward a message (extra "payload", its content JSON): choose one or more conversations, found by name, and send.
 */
public class ChooseChatActivity extends WhBaseActivity<ActChooseChatLayoutBinding> {
    /**
     * Every conversation in getAll's order, never filtered; onRightClick reads the ticks from
     * here.
     */
    private final List<ChooseChatEntity> all = new ArrayList<>();
    private ChooseChatAdapter adapter;

    /**
     * One row: the conversation plus its tick and the two flags that block ticking.
     */
    public static class ChooseChatEntity {
        public WKUIConversationMsg uiConversationMsg;
        public boolean isCheck;
        public boolean isBan;
        public boolean isForbidden;

        ChooseChatEntity(WKUIConversationMsg uiConversationMsg) {
            this.uiConversationMsg = uiConversationMsg;
        }
    }

    @Override
    protected ActChooseChatLayoutBinding getViewBinding() {
        return ActChooseChatLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        setTitleBar(mBinding.titleBar);
        mBinding.titleBar.setTitle(R.string.chat_choose_chat);
        mBinding.titleBar.setRightTitle(R.string.send_msg);
        for (WKUIConversationMsg conversation : WKIM.getInstance().getConversationManager().getAll()) {
            all.add(new ChooseChatEntity(conversation));
        }
        // The adapter gets its own list so that setList during a search replaces that copy and
        // leaves all untouched.
        adapter = new ChooseChatAdapter(new ArrayList<>(all));
        initAdapter(mBinding.recyclerView, adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            ChooseChatEntity entity = adapter.getItem(position);
            // Entries flagged as banned or forbidden ignore taps and can never be ticked.
            if (entity.isBan || entity.isForbidden) return;
            entity.isCheck = !entity.isCheck;
            adapter.notifyItemChanged(position, entity);
        });
        mBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                List<ChooseChatEntity> found = new ArrayList<>();
                for (ChooseChatEntity entity : all) {
                    WKChannel channel = entity.uiConversationMsg.getWkChannel();
                    // The searchable name is the channel ID when the conversation has no channel,
                    // else the remark if it has one, else the channel name.
                    String name = channel == null ? entity.uiConversationMsg.channelID
                            : TextUtils.isEmpty(channel.channelRemark) ? channel.channelName : channel.channelRemark;
                    // The match ignores case and surrounding spaces, so a blank query like "  "
                    // trims to "" and shows every entry with a non-null name. An entry whose name
                    // is null is never shown.
                    if (name != null && name.toLowerCase().contains(s.toString().trim().toLowerCase())) found.add(entity);
                }
                adapter.setList(found);
            }
        });
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        WKMessageContent content = WKIM.getInstance().getMsgManager().getMsgContentModel(getIntent().getStringExtra("payload"));
        List<SendMsgEntity> list = new ArrayList<>();
        for (ChooseChatEntity entity : all) {
            if (entity.isCheck) {
                // Every ticked chat gets the same parsed content object, paired with that chat's
                // channel info.
                list.add(new SendMsgEntity(content, WKSendMsgUtils.getInstance()
                        .getChatChannelInfo(entity.uiConversationMsg.channelID, entity.uiConversationMsg.channelType)));
            }
        }
        // With no parsable payload or nothing ticked, the screen stays open and nothing is sent.
        if (content == null || list.isEmpty()) return;
        WKSendMsgUtils.getInstance().sendMessages(list);
        // The toast and finish follow sendMessages returning, so they do not wait for any delivery
        // result.
        showToast(R.string.chat_forward_done);
        finish();
    }
}
