/*
 * Holds the answer for the bill flow: a code plus a list of BillEntity rows. data is null if the
 * answer has no list, so check it before iterating.
 */
package com.tv.detv.module;

import java.util.List;

/**
 * 账单流水
 */
public class BillDetailObj {

    /**
     * code : 0
     * msg : string
     * data : [{"createTime":"string","ops":1,"opsVal":"string","source":"string"}]
     */

    private int code;
    private List<BillEntity> data;

    public int getCode() {
        return code;
    }

    public List<BillEntity> getData() {
        return data;
    }
}
