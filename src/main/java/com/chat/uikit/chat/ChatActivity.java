/*
 * Runs one conversation, chosen by the channelId and channelType extras. Messages reach the list
 * only through showMsg, which is fed by the history load in initData and by the SDK listener
 * registered in initListener. send only hands content to WKSendMsgUtils. The map and red packet
 * screens return their results to onActivityResult.
 */
package com.chat.uikit.chat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.blankj.utilcode.util.GsonUtils;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.WKConfig;
import com.chat.base.endpoint.entity.ChatFunctionMenu;
import com.chat.base.endpoint.entity.ChatToolBarMenu;
import com.chat.base.glide.GlideEngine;
import com.chat.base.msgitem.WKContentType;
import com.chat.base.msgitem.WKUIChatMsgItemEntity;
import com.chat.uikit.R;
import com.chat.uikit.WKUIKitApplication;
import com.chat.uikit.chat.manager.WKSendMsgUtils;
import com.chat.uikit.chat.msgmodel.WKMapContent;
import com.chat.uikit.chat.provider.WKImageProvider;
import com.chat.uikit.chat.provider.WKMapProvider;
import com.chat.uikit.chat.provider.WKMyVoiceProvider;
import com.chat.uikit.chat.provider.WKRedPacketProvider;
import com.chat.uikit.chat.provider.WKSensitiveWordsProvider;
import com.chat.uikit.chat.provider.WKTextProvider;
import com.chat.uikit.chat.provider.WKVideoProvider;
import com.chat.uikit.chat.msgmodel.WKRedPacketContent;
import com.chat.uikit.databinding.ActChatLayoutBinding;
import com.chat.uikit.group.GroupDetailActivity;
import com.chat.uikit.group.service.GroupModel;
import com.chat.uikit.message.MsgModel;
import com.chat.uikit.model.bean.GroupRedPacketBean;
import com.chat.uikit.view.ChatInputPanel;
import com.chat.uikit.view.WKPlayVoiceUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelType;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKImageContent;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;
import com.lorvevan.wukongim.msgmodel.WKTextContent;
import com.lorvevan.wukongim.msgmodel.WKVideoContent;
import com.lorvevan.wukongim.msgmodel.WKVoiceContent;
import com.ralrotia.baselib.constant.User;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.tv.detv.activity.MapActivity;
import com.tv.detv.module_im.activity.GroupSendRedPacketActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import tech.oom.idealrecorder.IdealRecorder;
import tech.oom.idealrecorder.StatusListener;

/**
 * The chat with a user or a group: its messages (sent ones with their state), the text box, voice recording, and
 * the "more" panel (image, video, location). The title's action opens the chat's settings.
 */
public class ChatActivity extends WKBaseActivity<ActChatLayoutBinding> {
    /**
     * Request codes that let onActivityResult tell the map's result apart from the red packet
     * screen's.
     */
    private static final int REQUEST_LOCATION = 101;
    private static final int REQUEST_RED_PACKET = 102;
    private String channelId;
    private byte channelType;
    /**
     * Built from this instance's identity hash, so each open chat screen adds and later removes
     * its own SDK listeners without replacing another screen's.
     */
    private final String key = "chat_" + System.identityHashCode(this);
    private final ChatAdapter adapter = new ChatAdapter();
    /**
     * Compared by identity in onToolBarClick to tell the voice button from the more button.
     */
    private final ChatToolBarMenu voiceMenu = new ChatToolBarMenu();
    private final ChatToolBarMenu moreMenu = new ChatToolBarMenu();
    /**
     * True between onResume and onPause; a message from someone else clears the unread count only
     * while it holds.
     */
    private boolean resumed;
    /**
     * Set and cleared only in the recorder's start and stop callbacks; record() reads it to choose
     * between starting and stopping.
     */
    private boolean recording;
    private long recordStart;
    /**
     * Passed to the red packet screen until the first member load replaces it with the real count.
     */
    private int memberCount = 10;

    /**
     * Holds one provider per message type; getItemType picks a provider by the message's type.
     */
    private static class ChatAdapter extends BaseProviderMultiAdapter<WKUIChatMsgItemEntity> {
        ChatAdapter() {
            addItemProvider(new WKTextProvider());
            addItemProvider(new WKImageProvider());
            addItemProvider(new WKMyVoiceProvider());
            addItemProvider(new WKVideoProvider());
            addItemProvider(new WKMapProvider());
            addItemProvider(new WKRedPacketProvider());
            addItemProvider(new WKSensitiveWordsProvider());
        }

        @Override
        protected int getItemType(List<? extends WKUIChatMsgItemEntity> data, int position) {
            int type = data.get(position).wkMsg.type;
            // A type with no provider falls back to the text provider, so every message gets a row
            // from some provider.
            return getItemProvider(type) != null ? type : WKContentType.WK_TEXT;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The extras are read before super.onCreate so they are already set for anything the base
        // class calls from there. A missing channelType means a personal chat.
        channelId = getIntent().getStringExtra("channelId");
        channelType = getIntent().getByteExtra("channelType", WKChannelType.PERSONAL);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActChatLayoutBinding getViewBinding() {
        return ActChatLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getCenterTitle(TextView titleTv) {
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(channelId, channelType);
        // A channel not yet stored locally is fetched, and its id is shown in the meantime. The
        // refresh listener in initListener sets the title again whenever this channel is
        // refreshed.
        if (channel == null) {
            WKIM.getInstance().getChannelManager().fetchChannelInfo(channelId, channelType);
            return channelId;
        }
        // A remark the user set takes precedence over the channel's name.
        return TextUtils.isEmpty(channel.channelRemark) ? channel.channelName : channel.channelRemark;
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short chat at the bottom of the list.
        layoutManager.setStackFromEnd(true);
        wkVBinding.recyclerView.setLayoutManager(layoutManager);
        wkVBinding.recyclerView.setAdapter(adapter);
        voiceMenu.toolBarImageRecourseID = R.drawable.icon_n_dy_voice;
        voiceMenu.toolBarImageSelectedRecourseID = R.drawable.icon_voice_re_stop;
        moreMenu.toolBarImageRecourseID = R.drawable.icon_edit_info_add;
        voiceMenu.toolBarText = getString(R.string.msg_voice);
        voiceMenu.toolBarSelectedText = getString(R.string.chat_voice_stop);
        moreMenu.toolBarText = getString(R.string.chat_menu);
        wkVBinding.chatInputPanel.init(Arrays.asList(voiceMenu, moreMenu), new ChatInputPanel.IInputListener() {
            @Override
            public void onSend(String text) {
                // Text of only whitespace is not sent. Other text is sent untrimmed, as typed, and
                // the box is cleared only after a send.
                if (TextUtils.isEmpty(text.trim())) return;
                send(new WKTextContent(text));
                wkVBinding.chatInputPanel.clearText();
            }

            @Override
            public void onToolBarClick(ChatToolBarMenu menu) {
                if (menu == voiceMenu) {
                    record();
                } else {
                    wkVBinding.morePanel.toggle();
                }
            }
        });
        // Copied into an ArrayList because the fixed-size list from Arrays.asList cannot take the
        // red packet entry that groups add.
        List<ChatFunctionMenu> functions = new ArrayList<>(Arrays.asList(function(R.drawable.icon_n_add_album, R.string.chat_image),
                function(R.drawable.icon_n_video, R.string.chat_video), function(R.drawable.ic_map_location_needle, R.string.chat_location)));
        // Type 2 is treated as a group throughout this screen: it adds the red packet entry, loads
        // members and opens the group settings.
        if (channelType == 2) functions.add(function(R.drawable.ic_group_redpg_chat, R.string.chat_redpag));
        wkVBinding.morePanel.setFunctions(functions, menu -> {
            // Entries are told apart by their icon resource, so each function needs a distinct
            // icon.
            if (menu.imgResourceID == R.drawable.ic_group_redpg_chat) {
                sendRedPacket();
            } else if (menu.imgResourceID == R.drawable.ic_map_location_needle) {
                startActivityForResult(new Intent(this, MapActivity.class), REQUEST_LOCATION);
            } else {
                boolean image = menu.imgResourceID == R.drawable.icon_n_add_album;
                // Allows up to nine images or videos. Each picked item becomes its own message,
                // sent in the order the gallery returns them, and each video's cover is built in
                // video() before sending.
                PictureSelector.create(this).openGallery(image ? SelectMimeType.ofImage() : SelectMimeType.ofVideo())
                        .setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(9)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                for (LocalMedia media : result) {
                                    send(image ? new WKImageContent(media.getRealPath()) : video(media.getRealPath()));
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });
        // The action view belongs to the base layout. It opens the group details for a group and
        // the personal chat settings otherwise, passing on the same channel.
        TextView actionTv = findViewById(com.lorvevan.wukongbase.R.id.actionTv);
        actionTv.setText(R.string.chat_settings);
        actionTv.setOnClickListener(v -> startActivity(new Intent(this, channelType == 2 ? GroupDetailActivity.class : ChatPersonalActivity.class)
                .putExtra("channelId", channelId).putExtra("channelType", channelType)));
    }

    private ChatFunctionMenu function(int icon, int text) {
        ChatFunctionMenu menu = new ChatFunctionMenu();
        menu.imgResourceID = icon;
        menu.text = getString(text);
        return menu;
    }

    @Override
    protected void initListener() {
        // Every stored or changed message is offered to showMsg, which drops those of other
        // channels.
        WKIM.getInstance().getMsgManager().addOnRefreshMsgListener(key, this::showMsg);
        WKIM.getInstance().getChannelManager().addOnRefreshChannelInfo(key, (channel, isEnd) -> {
            // Only this channel's refresh updates the title and background, but every channel
            // refresh redraws all rows.
            if (channel.channelID.equals(channelId) && channel.channelType == channelType) {
                TextView titleTv = findViewById(com.lorvevan.wukongbase.R.id.centerTitleContent);
                titleTv.setText(getCenterTitle(titleTv));
                showBackground();
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void initData() {
        if (channelType == 2) loadMembers();
        // Loads up to 100 messages of history. The list is emptied first, and each message goes
        // through showMsg so that neighbouring rows are linked as previous and next.
        WKIM.getInstance().getMsgManager().getOrSyncHistoryMessages(channelId, channelType, 100, list -> {
            adapter.setList(null);
            for (WKMsg msg : list) {
                showMsg(msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // Marks this channel as the one in front and clears its unread count. The background is
        // read again in case the settings screen changed it.
        WKUIKitApplication.getInstance().chattingChannelID = channelId;
        MsgModel.getInstance().clearUnread(channelId, channelType, 0, null);
        showBackground();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        // Leaving the front clears the mark and stops any voice message that is playing.
        WKUIKitApplication.getInstance().chattingChannelID = "";
        WKPlayVoiceUtils.getInstance().stopPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listeners are removed under the same key they were added with, and a recording still
        // running is stopped.
        WKIM.getInstance().getMsgManager().removeRefreshMsgListener(key);
        WKIM.getInstance().getChannelManager().removeRefreshChannelInfo(key);
        if (recording) IdealRecorder.getInstance().stop();
    }

    /**
     * A message stored or changed: replaces its row, or is added after the last.
     */
    private void showMsg(WKMsg msg) {
        // Messages of other chats are ignored. A message matched by clientMsgNO is one already
        // shown, such as a sent message whose state has changed.
        if (!channelId.equals(msg.channelID) || msg.channelType != channelType) return;
        List<WKUIChatMsgItemEntity> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).wkMsg.clientMsgNO, msg.clientMsgNO)) {
                data.get(i).wkMsg = msg;
                adapter.notifyItemChanged(i);
                return;
            }
        }
        WKUIChatMsgItemEntity item = new WKUIChatMsgItemEntity();
        item.wkMsg = msg;
        // The new row is linked to the former last row, which is redrawn because its neighbours
        // have changed.
        if (!data.isEmpty()) {
            WKUIChatMsgItemEntity last = data.get(data.size() - 1);
            item.previousMsg = last.wkMsg;
            last.nextMsg = msg;
            adapter.notifyItemChanged(data.size() - 1);
        }
        adapter.addData(item);
        // Every new row scrolls the list to the end, including each row from the history load.
        wkVBinding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        // A message from someone else, arriving while the screen is in front, counts as read at
        // once, so the unread count is cleared again.
        if (resumed && !TextUtils.equals(msg.fromUID, WKConfig.getInstance().getUid())) {
            MsgModel.getInstance().clearUnread(channelId, channelType, 0, null);
        }
    }

    /**
     * Adds no row itself; rows come only through showMsg.
     */
    private void send(WKMessageContent content) {
        WKSendMsgUtils.getInstance().sendMessage(channelId, channelType, content);
    }

    /**
     * The chat's background, chosen in its settings (the channel's local extra "chatBg").
     */
    private void showBackground() {
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(channelId, channelType);
        Object path = channel == null || channel.localExtra == null ? null : channel.localExtra.get("chatBg");
        // Without a stored path, or when the file is gone, the current background stays.
        if (path != null && new File(path.toString()).exists()) {
            wkVBinding.imageView.setImageDrawable(Drawable.createFromPath(path.toString()));
        }
    }

    /**
     * A video, its length and its first frame as the cover (a plain one when the frame cannot be read).
     */
    private WKVideoContent video(String path) {
        WKVideoContent content = new WKVideoContent();
        content.localPath = path;
        // Errors while reading the video are printed and skipped, leaving the length unset and the
        // frame null.
        Bitmap frame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            frame = retriever.getFrameAtTime();
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is in milliseconds and is cut to whole seconds, so 12345 ms
            // gives 12.
            if (duration != null) content.second = Long.parseLong(duration) / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // release has its own try, so an error there still lets the cover be written.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // When no frame was read, a blank 320 by 180 bitmap is used, so a cover file is still
        // written.
        if (frame == null) frame = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
        File cover = new File(getCacheDir(), UUID.randomUUID() + ".jpg");
        // The cover is saved as a JPEG at quality 80 under a random name in the cache; if writing
        // fails, coverLocalPath is not set.
        try (FileOutputStream out = new FileOutputStream(cover)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            content.coverLocalPath = cover.getPath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * The voice button starts recording; pressed again, it stops and sends the recording.
     */
    private void record() {
        IdealRecorder recorder = IdealRecorder.getInstance();
        if (recording) {
            // Stopping only asks the recorder to stop; the file, the message and the button state
            // follow in its callbacks.
            recorder.stop();
            return;
        }
        // Each recording goes to a new WAV file in the cache. It is 8 kHz mono 16-bit PCM from the
        // microphone, ends by itself after 60000 ms, and reports volume every 200 ms.
        recorder.setRecordFilePath(new File(getCacheDir(), UUID.randomUUID() + ".wav").getPath());
        recorder.setRecordConfig(new IdealRecorder.RecordConfig(MediaRecorder.AudioSource.MIC, 8000, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT)).setMaxRecordTime(60000).setVolumeInterval(200);
        recorder.setStatusListener(new StatusListener() {
            @Override
            public void onStartRecording() {
                recording = true;
                recordStart = SystemClock.uptimeMillis();
                voiceMenu.isSelected = true;
                wkVBinding.chatInputPanel.refreshToolBar();
            }

            @Override
            public void onRecordData(short[] data, int length) {
            }

            @Override
            public void onVoiceVolume(int volume) {
            }

            @Override
            public void onRecordError(int code, String errorMsg) {
            }

            @Override
            public void onFileSaveFailed(String error) {
            }

            @Override
            public void onFileSaveSuccess(String fileUri) {
                WKVoiceContent content = new WKVoiceContent();
                content.localPath = fileUri;
                // The length is in whole seconds, from the start callback to the file being saved,
                // and is at least 1: 450 ms gives 1 and 2700 ms gives 2.
                content.timeTrad = (int) Math.max(1, (SystemClock.uptimeMillis() - recordStart) / 1000);
                send(content);
            }

            @Override
            public void onStopRecording() {
                recording = false;
                voiceMenu.isSelected = false;
                wkVBinding.chatInputPanel.refreshToolBar();
            }
        });
        recorder.start();
    }

    /**
     * A group red packet: the send screen returns the packet, which goes into the chat; the members' number caps
     * its parts (loaded again, it reaches the send screen as GroupMembersNotify).
     */
    private void sendRedPacket() {
        // The count passed is whatever the last load gave, or the default 10 before any load has
        // finished.
        startActivityForResult(new Intent(this, GroupSendRedPacketActivity.class).putExtra("groupId", channelId)
                .putExtra("groupMemberCount", memberCount), REQUEST_RED_PACKET);
        loadMembers();
    }

    /**
     * The group's members, in one request: their number (for a red packet) and the names the rows show.
     */
    private void loadMembers() {
        // Runs for groups at the first data load and on each red packet; the list's size replaces
        // memberCount.
        GroupModel.getInstance().groupMembersSync(channelId, list -> {
            memberCount = list.size();
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RED_PACKET && resultCode == RESULT_OK && data != null) {
            // The send screen returns the packet as JSON in the redPacketInfo extra.
            GroupRedPacketBean bean = GsonUtils.fromJson(data.getStringExtra("redPacketInfo"), GroupRedPacketBean.class);
            User user = UserInfoCache.getUserBean();
            WKRedPacketContent content = new WKRedPacketContent();
            content.redPacketId = bean.getId();
            content.redPacketStates = 4;
            content.redPacketGreetings = bean.getContent();
            content.senderUserId = WKConfig.getInstance().getUid();
            // The name and avatar come from the cached user, or are empty when there is none.
            content.senderUserName = user != null ? user.getUname() : "";
            content.senderAvatar = user != null ? user.getAvatar() : "";
            send(content);
        }
        if (requestCode == REQUEST_LOCATION && resultCode == RESULT_OK && data != null) {
            WKMapContent content = new WKMapContent();
            // These are the map screen's extras. A missing coordinate reads as 0, and the
            // screenshot becomes the message's local file.
            content.lat = data.getDoubleExtra("LATITUDE", 0);
            content.lon = data.getDoubleExtra("LONGITUDE", 0);
            content.address = data.getStringExtra("PLACENAME");
            content.desc = data.getStringExtra("DESC");
            content.localPath = data.getStringExtra("SCREENSHOT");
            send(content);
        }
    }
}
