/*
 * One transaction record, exposed through getters only, so its values come from reflective filling
 * such as JSON parsing.
 */
package com.tv.detv.ui.bean;

import com.tv.detv.module.BaseEntityObj;

/**
 * 一条交易记录：type "in"/"out"；status 0 确认中，1 成功，其它失败；blockNum 用于分页
 */
public class HistoryDbItemObj extends BaseEntityObj {
    private String type;
    private String from;
    private String to;
    /**
     * Amounts are kept as text, so exact digits survive and callers parse them before any
     * arithmetic.
     */
    private String amount;
    private String token;
    private String transTime;
    private int status;
    /**
     * blockNum is a String even though it names a block number; convert it before any numeric
     * comparison.
     */
    private String blockNum;
    private String txHash;
    private String txHashBrowser;
    private String chainName;
    /**
     * gas is text like amount and comes with its own gasToken, separate from token.
     */
    private String gas;
    private String gasToken;

    public String getType() {
        return type;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getAmount() {
        return amount;
    }

    public String getToken() {
        return token;
    }

    public String getTransTime() {
        return transTime;
    }

    public int getStatus() {
        return status;
    }

    public String getBlockNum() {
        return blockNum;
    }

    public String getTxHash() {
        return txHash;
    }

    public String getTxHashBrowser() {
        return txHashBrowser;
    }

    public String getChainName() {
        return chainName;
    }

    public String getGas() {
        return gas;
    }

    public String getGasToken() {
        return gasToken;
    }
}
