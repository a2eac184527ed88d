/*
 * Read-only holder of the newest version; tfUpdate is an int flag rather than a boolean, so
 * compare it with 1.
 */
package com.tv.detv.widget.version;

/**
 * 最新版本：版本名、更新内容、是否强制更新（1 强制）
 */
public class CheckUpdateBean {
    private String version;
    private String content;
    private int tfUpdate;

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public int getTfUpdate() {
        return tfUpdate;
    }
}
