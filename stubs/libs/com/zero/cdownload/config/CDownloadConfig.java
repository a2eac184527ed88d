// Stand-in for CDownload's CDownloadConfig (com.zero.cdownload): where downloads go and how they connect.
package com.zero.cdownload.config;

public class CDownloadConfig {
    public String diskCachePath;
    public ConnectConfig connectConfig = ConnectConfig.build();
    public ThreadPoolConfig ioThreadPoolConfig = ThreadPoolConfig.build();

    public static CDownloadConfig build() {
        return new CDownloadConfig();
    }

    public CDownloadConfig setDiskCachePath(String diskCachePath) {
        this.diskCachePath = diskCachePath;
        return this;
    }

    public CDownloadConfig setConnectConfig(ConnectConfig connectConfig) {
        this.connectConfig = connectConfig;
        return this;
    }

    public CDownloadConfig setIoThreadPoolConfig(ThreadPoolConfig ioThreadPoolConfig) {
        this.ioThreadPoolConfig = ioThreadPoolConfig;
        return this;
    }
}
