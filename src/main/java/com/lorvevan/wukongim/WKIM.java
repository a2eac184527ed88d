/*
 * Process-wide singleton that creates one instance of each IM manager together with itself and
 * hands them out through getters. init only forwards the uid and token to WKIMApplication, which
 * stores them and opens that user's database. init does not recreate the managers, so the same
 * objects serve every user who logs in during the process.
 */
package com.lorvevan.wukongim;

import android.content.Context;

import com.lorvevan.wukongim.manager.CMDManager;
import com.lorvevan.wukongim.manager.ChannelManager;
import com.lorvevan.wukongim.manager.ChannelMembersManager;
import com.lorvevan.wukongim.manager.ConnectionManager;
import com.lorvevan.wukongim.manager.ConversationManager;
import com.lorvevan.wukongim.manager.MsgManager;

/**
 * Entry of the IM SDK: init with the logged-in user, then connectionManager.connection().
 */
public class WKIM {
    /**
     * The managers are final and built as soon as the singleton is created, before init has run.
     */
    private final ConnectionManager connectionManager = new ConnectionManager();
    private final MsgManager msgManager = new MsgManager();
    private final ConversationManager conversationManager = new ConversationManager();
    private final ChannelManager channelManager = new ChannelManager();
    private final ChannelMembersManager channelMembersManager = new ChannelMembersManager();
    private final CMDManager cmdManager = new CMDManager();

    private WKIM() {
    }

    private static class WKIMBinder {
        private static final WKIM IM = new WKIM();
    }

    public static WKIM getInstance() {
        return WKIMBinder.IM;
    }

    /**
     * Anything that reads the database through WKIMApplication.getDb needs this call first,
     * because the database helper is created during init.
     */
    public void init(Context context, String uid, String token) {
        WKIMApplication.getInstance().init(context, uid, token);
    }

    public ConnectionManager getConnectionManager() {
        return connectionManager;
    }

    public MsgManager getMsgManager() {
        return msgManager;
    }

    public ConversationManager getConversationManager() {
        return conversationManager;
    }

    public ChannelManager getChannelManager() {
        return channelManager;
    }

    public ChannelMembersManager getChannelMembersManager() {
        return channelMembersManager;
    }

    public CMDManager getCMDManager() {
        return cmdManager;
    }
}
