/*
 * Shows the settings of one chat, read from the intent's channel id and type, and acts on them.
 * initPresenter reads the extras, initView wires the remark, background, clear-history and mute
 * controls, and onResume fills the header and mute switch from the stored channel. The stored
 * channel is read again on every resume. A mute change goes through MsgModel, and the switch is
 * turned back if the server reports a failure.
 */
package com.chat.uikit.chat;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chat.base.glide.GlideUtils;
import com.chat.uikit.WhBaseActivity;
import com.chat.uikit.databinding.ActChatPersonalLayoutBinding;
import com.chat.uikit.message.MsgModel;
import com.chat.uikit.ui.chat.ChatBgSelectorActivity;
import com.chat.uikit.wh.group.MURemarkActivity;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelType;

/**
 * A chat's settings: who it is with, mute, the remark, the background, clearing its history.
 */
public class ChatPersonalActivity extends WhBaseActivity<ActChatPersonalLayoutBinding> {
    private String channelId;
    private byte channelType;

    @Override
    protected ActChatPersonalLayoutBinding getViewBinding() {
        return ActChatPersonalLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        channelId = getIntent().getStringExtra("channelId");
        // With no "channelType" extra the chat is taken as a personal one.
        channelType = getIntent().getByteExtra("channelType", WKChannelType.PERSONAL);
    }

    @Override
    protected void initView() {
        setTitleBar(mBinding.titleBar);
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.setRemarkParent.setOnClickListener(v -> startActivity(new Intent(this, MURemarkActivity.class).putExtra("channelId", channelId)));
        mBinding.changeChatBg.setOnClickListener(v -> ChatBgSelectorActivity.Companion.jump(this, channelId, channelType));
        mBinding.cleanRecordParent.setOnClickListener(v -> WKIM.getInstance().getMsgManager().clearWithChannel(channelId, channelType));
        // The switch's checked state at click time is sent as the wanted value: checked sends 1,
        // unchecked sends 0.
        mBinding.muteSwitchView.setOnClickListener(v -> setMute(mBinding.muteSwitchView.isChecked() ? 1 : 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the channel here rather than once in initView lets a remark changed on
        // MURemarkActivity show when the user comes back.
        WKChannel channel = channel();
        mBinding.nameTv.setText(TextUtils.isEmpty(channel.channelRemark) ? channel.channelName : channel.channelRemark);
        GlideUtils.getInstance().showAvatarImg(this, channel.avatar, channel.avatarCacheKey, mBinding.avatarView);
        mBinding.muteSwitchView.setChecked(channel.mute == 1);
        // A remark can be set only for a personal channel, so the row is hidden for every other
        // type.
        mBinding.setRemarkParent.setVisibility(channelType == WKChannelType.PERSONAL ? View.VISIBLE : View.GONE);
    }

    private WKChannel channel() {
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(channelId, channelType);
        // When the manager has no channel for the id and type, a new WKChannel built from them is
        // returned, so onResume always has an object to read.
        return channel != null ? channel : new WKChannel(channelId, channelType);
    }

    private void setMute(int mute) {
        MsgModel.getInstance().setMute(channelId, channelType, mute, (code, msg) -> {
            if (code != 0) {
                // Only a nonzero code undoes the switch: asking for mute 1 and failing leaves it
                // unchecked, and asking for 0 and failing leaves it checked.
                mBinding.muteSwitchView.setChecked(mute != 1);
                showToast(msg);
            }
        });
    }
}
