package com.chat.uikit.chat.inner;

/**
 * The unread total of the conversation list (muted conversations left out), on the main thread.
 */
public interface IReceivedUnreadCountListener {
    void onReceivedMsg(int count);
}
