/*
 * Read-only response for the transaction list: a status code and HistoryDbItemObj entries, null
 * when absent.
 */
package com.tv.detv.ui.bean;

import java.util.List;

/**
 * 交易记录
 * code : 0
 * data : [HistoryDbItemObj]
 */
public class HistoryObj {
    private int code;
    private List<HistoryDbItemObj> data;

    public int getCode() {
        return code;
    }

    public List<HistoryDbItemObj> getData() {
        return data;
    }
}
