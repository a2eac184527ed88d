// Stand-in for CDownload's ConnectConfig (com.zero.cdownload): connect and read time-outs in milliseconds.
package com.zero.cdownload.config;

public class ConnectConfig {
    public long connectTimeOut = 10000;
    public long readTimeOut = 20000;

    public static ConnectConfig build() {
        return new ConnectConfig();
    }

    public ConnectConfig setConnectTimeOut(long connectTimeOut) {
        this.connectTimeOut = connectTimeOut;
        return this;
    }

    public ConnectConfig setReadTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }
}
