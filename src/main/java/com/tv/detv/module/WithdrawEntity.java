/*
 * One coin withdrawal record: the amount withWtok, the target address, the time, a status code,
 * txHash and failReason. It implements Serializable, so a single row can be passed in an Intent or
 * Bundle extra.
 */
package com.tv.detv.module;

import java.io.Serializable;

/**
 * 提币记录条目：status 0 审核中，1 已到账，2 失败
 */
public class WithdrawEntity implements Serializable {
    private String withWtok;
    private String address;
    private String createTime;
    private int status;
    private String txHash;
    private String failReason;

    public String getWithWtok() {
        return withWtok;
    }

    public String getAddress() {
        return address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTxHash() {
        return txHash;
    }

    public String getFailReason() {
        return failReason;
    }
}
