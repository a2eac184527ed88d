// Stand-in for CDownload's ThreadPoolConfig (com.zero.cdownload): the download thread pool (keep-alive in seconds).
package com.zero.cdownload.config;

public class ThreadPoolConfig {
    public int corePoolSize = 4;
    public int maximumPoolSize = 100;
    public long keepAliveTime = 60;

    public static ThreadPoolConfig build() {
        return new ThreadPoolConfig();
    }

    public ThreadPoolConfig setCorePoolSize(int corePoolSize) {
        this.corePoolSize = corePoolSize;
        return this;
    }

    public ThreadPoolConfig setMaximumPoolSize(int maximumPoolSize) {
        this.maximumPoolSize = maximumPoolSize;
        return this;
    }

    public ThreadPoolConfig setKeepAliveTime(long keepAliveTime) {
        this.keepAliveTime = keepAliveTime;
        return this;
    }
}
