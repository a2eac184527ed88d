/*
 * Holds the answer for coin withdrawal records: a code plus a list of WithdrawEntity rows. data is
 * null if the answer has no list.
 */
package com.tv.detv.module;

import java.util.List;

/**
 * 提币记录
 */
public class WithdrawDetailObj {

    /**
     * code : 0
     * msg : string
     * data : [{"withWtok":"string","address":"string","createTime":"string","status":0,"txHash":"string","failReason":"string"}]
     */

    private int code;
    private List<WithdrawEntity> data;

    public int getCode() {
        return code;
    }

    public List<WithdrawEntity> getData() {
        return data;
    }
}
