/*
 * One row of the bill flow: a time, the direction code ops, the shown amount opsVal and a source
 * label. All four fields are read-only to callers.
 */
package com.tv.detv.module;

/**
 * 账单流水条目：ops 1 收入，2 支出
 */
public class BillEntity {
    private String createTime;
    private int ops;
    private String opsVal;
    private String source;

    public String getCreateTime() {
        return createTime;
    }

    public int getOps() {
        return ops;
    }

    public String getOpsVal() {
        return opsVal;
    }

    public String getSource() {
        return source;
    }
}
