package com.lorvevan.wukongim.message;

import org.xsocket.connection.IConnectHandler;
import org.xsocket.connection.IConnectionTimeoutHandler;
import org.xsocket.connection.IDataHandler;
import org.xsocket.connection.IDisconnectHandler;
import org.xsocket.connection.IIdleTimeoutHandler;
import org.xsocket.connection.INonBlockingConnection;

import java.io.IOException;

/**
 * The live-room connection's events: it logs in once connected, hands what arrives to WKLiveConnection and checks
 * the unacked messages whenever data arrives or the line is idle. Neither timeout closes it: stopAll does.
 */
class LiveConnectionClient implements IConnectHandler, IDataHandler, IDisconnectHandler, IIdleTimeoutHandler,
        IConnectionTimeoutHandler {

    private boolean isCurrent(INonBlockingConnection connection) {
        String socketSingleID = WKLiveConnection.getInstance().socketSingleID;
        return socketSingleID != null && socketSingleID.equals(connection.getAttachment());
    }

    @Override
    public boolean onConnect(INonBlockingConnection connection) {
        // connSocket tags the connection only after it is made, which may be just after this call
        try {
            for (int i = 0; i < 300 && !isCurrent(connection); i++) {
                Thread.sleep(10);
            }
        } catch (InterruptedException e) {
            return true;
        }
        if (!isCurrent(connection)) return true;
        WKLiveConnection.getInstance().setConnectStatus(true);
        WKLiveConnection.getInstance().sendConnectMsg();
        return true;
    }

    @Override
    public boolean onData(INonBlockingConnection connection) throws IOException {
        byte[] data = LiveMessageHandler.getInstance().readBytes(connection);
        if (!isCurrent(connection)) return true;
        if (data.length > 0) WKLiveConnection.getInstance().receivedData(data);
        WKLiveConnection.getInstance().checkSendingMsg();
        return true;
    }

    @Override
    public boolean onDisconnect(INonBlockingConnection connection) {
        if (isCurrent(connection)) WKLiveConnection.getInstance().setConnectStatus(false);
        return true;
    }

    @Override
    public boolean onIdleTimeout(INonBlockingConnection connection) {
        if (isCurrent(connection)) WKLiveConnection.getInstance().checkSendingMsg();
        // handled: the connection stays open
        return true;
    }

    @Override
    public boolean onConnectionTimeout(INonBlockingConnection connection) {
        // the connection outlived its 3 s timeout: it stays open while the room is on
        return true;
    }
}
