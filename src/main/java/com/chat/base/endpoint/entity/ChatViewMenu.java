package com.chat.base.endpoint.entity;

import android.app.Activity;

import com.lorvevan.wukongim.entity.WKMsg;

import java.util.List;

/**
 * What a chat screen is opened with: the activity that opens it, the channel, the order sequence of
 * a message to scroll to (0 for the latest), whether to start it as a new task, and messages to
 * forward into it (may be null).
 */
public class ChatViewMenu {
    public Activity activity;
    public String channelID;
    public byte channelType;
    public long tipMsgOrderSeq;
    public boolean isNewTask;
    public List<WKMsg> forwardMsgList;

    public ChatViewMenu(Activity activity, String channelID, byte channelType, long tipMsgOrderSeq, boolean isNewTask) {
        this(activity, channelID, channelType, tipMsgOrderSeq, isNewTask, null);
    }

    public ChatViewMenu(Activity activity, String channelID, byte channelType, long tipMsgOrderSeq, boolean isNewTask, List<WKMsg> forwardMsgList) {
        this.activity = activity;
        this.channelID = channelID;
        this.channelType = channelType;
        this.tipMsgOrderSeq = tipMsgOrderSeq;
        this.isNewTask = isNewTask;
        this.forwardMsgList = forwardMsgList;
    }
}
