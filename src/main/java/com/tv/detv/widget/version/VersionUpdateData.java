/*
 * Reply of the version check: a status code and the CheckUpdateBean payload.
 */
package com.tv.detv.widget.version;

/**
 * 版本检测的返回
 */
public class VersionUpdateData {
    private int code;
    private CheckUpdateBean data;

    public int getCode() {
        return code;
    }

    public CheckUpdateBean getData() {
        return data;
    }
}
