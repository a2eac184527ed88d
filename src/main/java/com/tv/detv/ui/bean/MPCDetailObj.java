/*
 * Read-only response that wraps a single HistoryDbItemObj with a status code.
 */
package com.tv.detv.ui.bean;

/**
 * 订单详情
 * code : 0
 * data : HistoryDbItemObj
 */
public class MPCDetailObj {
    private int code;
    private HistoryDbItemObj data;

    public int getCode() {
        return code;
    }

    public HistoryDbItemObj getData() {
        return data;
    }
}
