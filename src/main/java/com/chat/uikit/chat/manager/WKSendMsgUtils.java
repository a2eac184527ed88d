/*
 * Builds outgoing chat messages, hands them to the WKIM message manager, and uploads media
 * attachments before they are sent. One lazily created instance serves every caller.
 * sendMessage(channelID, channelType, content) wraps the content in a WKMsg, taking the receipt
 * flag from the stored channel, then hands it to the WKMsg overload, which passes content, setting
 * and channel to the SDK. sendMessages spreads a batch over a Timer at 100 ms intervals.
 * uploadChatAttachment chooses how to upload by message type and reports through
 * IUploadAttacResultListener; a video uploads its cover before the file itself.
 */
package com.chat.uikit.chat.manager;

import android.text.TextUtils;

import com.chat.base.config.WKConfig;
import com.ralrotia.baselib.constant.MMkvKey;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.ralrotia.baselib.upload.PhotoUploadUtils;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelMember;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.entity.WKMsgHeader;
import com.lorvevan.wukongim.entity.WKMsgSetting;
import com.lorvevan.wukongim.interfaces.IUploadAttacResultListener;
import com.lorvevan.wukongim.msgmodel.WKMediaMessageContent;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;
import com.lorvevan.wukongim.msgmodel.WKVideoContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class WKSendMsgUtils {
    private WKSendMsgUtils() {
    }

    /**
     * The holder class below is initialised only on the first call, so the single instance is
     * created then and reused afterwards.
     */
    public static WKSendMsgUtils getInstance() {
        return SendMsgUtilsBinder.utils;
    }

    private static class SendMsgUtilsBinder {
        private static final WKSendMsgUtils utils = new WKSendMsgUtils();
    }

    /**
     * Sender identity comes from WKConfig's uid, while the member lookup below uses
     * UserInfoCache.getUserId().
     */
    public void sendMessage(String channelID, byte channelType, WKMessageContent baseContentMsgModel) {
        WKMsg wkMsg = new WKMsg();
        wkMsg.channelID = channelID;
        wkMsg.channelType = channelType;
        wkMsg.type = baseContentMsgModel.type;
        wkMsg.baseContentMsgModel = baseContentMsgModel;

        // Both lookups fall back to blank objects, so wkChannel.receipt can be read without a null
        // check.
        WKChannel wkChannel = getChatChannelInfo(channelID, channelType);
        WKChannelMember wkChannelMember = getChatMemberInfo(channelID, channelType);
        WKMsgSetting setting = new WKMsgSetting();
        setting.receipt = wkChannel.receipt;
        wkMsg.setting = setting;
        WKMsgHeader msgHeader = new WKMsgHeader();
        msgHeader.redDot = true;
        wkMsg.header = msgHeader;
        wkMsg.setChannelInfo(wkChannel);
        wkMsg.setMemberOfFrom(wkChannelMember);
        wkMsg.fromUID = WKConfig.getInstance().getUid();
        WKSendMsgUtils.getInstance().sendMessage(wkMsg);

    }

    /**
     * Returns the stored channel, or a new WKChannel holding only the ID and type when none is
     * stored, so the result is never null.
     */
    public WKChannel getChatChannelInfo(String channelID, byte channelType) {
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(channelID, channelType);
        if (channel == null) {
            return new WKChannel(channelID, channelType);
        }
        return channel;
    }

    /**
     * Looks up the current user's membership in the channel; an empty WKChannelMember stands in
     * when the lookup returns null.
     */
    private WKChannelMember getChatMemberInfo(String channelID, byte channelType) {
        WKChannelMember wkChannelMember = WKIM.getInstance().getChannelMembersManager().getMember(channelID, channelType, UserInfoCache.getUserId());

        if (wkChannelMember == null) {
            return new WKChannelMember();
        }
        return wkChannelMember;
    }

    public void sendMessage(WKMsg wkMsg) {
        WKIM.getInstance().getMsgManager().sendMessage(wkMsg.baseContentMsgModel, wkMsg.setting, wkMsg.channelID, wkMsg.channelType);
    }

    /**
     * An empty list returns before any Timer is created; otherwise each tick sends the entry at
     * index i[0] to that entry's channel.
     */
    public void sendMessages(List<SendMsgEntity> list) {
        if (list.isEmpty()) {
            return;
        }

        // One-element arrays let the anonymous TimerTask change the counter and clear the timer,
        // which plain local variables captured by it could not.
        final Timer[] timer = new Timer[1];
        timer[0] = new Timer();
        final int[] i = {0};
        // Sends one message every 100 ms and stops after the last one
        timer[0].schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer is cancelled on the tick that handles the last index, before that
                // send. Cancelling does not interrupt the task already running, so the last
                // message still goes out. With three entries, ticks at 0, 100 and 200 ms send
                // indexes 0, 1 and 2, and the third tick cancels.
                if (i[0] == list.size() - 1) {
                    timer[0].cancel();
                    timer[0] = null;
                }
                // Runs on the Timer's background thread, and each entry needs a non-null
                // wkChannel.
                WKIM.getInstance().getMsgManager().sendMessage(list.get(i[0]).messageContent, list.get(i[0]).wkChannel.channelID, list.get(i[0]).wkChannel.channelType);
                i[0]++;
            }
        }, 0, 100);
    }

    /**
     * Lets a caller take the uploaded URL for itself instead of finishing the message; the video
     * cover step uses it to chain the second upload.
     */
    private interface UploadCallback {
        void onSuccess(String url);

    }

    /**
     * Uploads a single local file. An empty localPath reports failure at once, and either failure
     * callback reports false with the unchanged content.
     */
    private void ossUpload(String dir, String localPath, WKMediaMessageContent messageContent, boolean isCompress, IUploadAttacResultListener listener, UploadCallback uploadCallback) {
        if (!TextUtils.isEmpty(localPath)) {
            List<String> filPathList = new ArrayList<>();
            filPathList.add(localPath);
            PhotoUploadUtils photoUploadUtils = new PhotoUploadUtils();
            photoUploadUtils.setFailCallBack(() -> {
                listener.onUploadResult(false, messageContent);
            });
            photoUploadUtils.setFailMsgCallBack(msg -> {
                listener.onUploadResult(false, messageContent);
            });
            photoUploadUtils.setSuccessCallBack(() -> {
                // If the uploader recorded any failed path, the success callback returns without
                // calling the listener.
                if (photoUploadUtils.getFailurePathList() != null && photoUploadUtils.getFailurePathList().size() > 0) {
                    return;
                }
                if (photoUploadUtils.getSuccessPath() != null && photoUploadUtils.getSuccessPath().size() > 0) {
                    // The remote URL is the OSS base URL from MMkvKey followed by the first
                    // uploaded path.
                    String remoteUrl = MMkvKey.getOssUrl() + photoUploadUtils.getSuccessPath().get(0);

                    // With an uploadCallback, the caller gets the URL and the listener is not
                    // called here; otherwise the URL is written into the content and success is
                    // reported.
                    if (uploadCallback != null) {
                        uploadCallback.onSuccess(remoteUrl);
                    } else {
                        messageContent.url = remoteUrl;
                        listener.onUploadResult(true, messageContent);
                    }
                }
            });

            photoUploadUtils.uploadFilesIm(MMkvKey.getOssDirFileName(), filPathList, isCompress);
        } else {
            listener.onUploadResult(false, messageContent);
        }
    }

    /**
     * Types 2, 3, 4, 6 and 8 must hold WKMediaMessageContent, or the cast below throws. Type 5
     * must hold WKVideoContent. Any other type returns without calling the listener.
     */
    void uploadChatAttachment(WKMsg wkMsg, IUploadAttacResultListener listener) {
        if (wkMsg.type == 2 || wkMsg.type == 3 || wkMsg.type == 4 || wkMsg.type == 6 || wkMsg.type == 8) {
            WKMediaMessageContent messageContent = (WKMediaMessageContent) wkMsg.baseContentMsgModel;
            final String dir;
            final boolean isCompress;
            switch (wkMsg.type) {
                case 4:
                    dir = "ImAttach/voice";
                    isCompress = true;
                    break;
                case 2:
                case 6:
                    dir = "ImAttach/image";
                    isCompress = true;
                    break;
                case 8:
                    dir = "ImAttach/file";
                    isCompress = false;
                    break;
                default:
                    dir = "";
                    isCompress = true;
                    break;
            }
            // Content that already has a remote url reports success without uploading again.
            if (!TextUtils.isEmpty(messageContent.url)) {
                listener.onUploadResult(true, messageContent);

            } else {
                ossUpload(dir, messageContent.localPath, messageContent, isCompress, listener, null);
            }

        } else if (wkMsg.type == 5) {
            WKVideoContent wkVideoContent = (WKVideoContent) wkMsg.baseContentMsgModel;
            // Only a video whose cover and url are both set skips the upload; otherwise both steps
            // run.
            if (!TextUtils.isEmpty(wkVideoContent.cover) && !TextUtils.isEmpty(wkVideoContent.url)) {
                listener.onUploadResult(true, wkMsg.baseContentMsgModel);
            } else {
                // Upload the cover first, then the video itself
                ossUpload("ImAttach/image", wkVideoContent.coverLocalPath, wkVideoContent, true, listener, (imgUrl) -> {
                    // The cover URL is stored before the video upload, so the content reported at
                    // the end carries both URLs. A failed cover upload reports false and the video
                    // is never uploaded.
                    wkVideoContent.cover = imgUrl;
                    ossUpload("ImAttach/video", wkVideoContent.localPath, wkVideoContent, false, listener, null);
                });
            }
        }
    }
}
