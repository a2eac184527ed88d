/*
 * Read-only response shape for a coin detail request: a status code and a nested DataBean of chain
 * and token fields.
 */
package com.tv.detv.ui.bean;

/**
 * 币种详情
 * code : 0
 * data : {"chainName":"string","tokenCode":"string","tokenAddress":"string","chainBrowser":"string"}
 */
public class DaiBiDetailObj {
    private int code;
    /**
     * No setters or constructors exist, so these fields are only filled reflectively; an absent
     * data object leaves this null.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String chainName;
        private String tokenCode;
        private String tokenAddress;
        private String chainBrowser;

        public String getChainName() {
            return chainName;
        }

        public String getTokenCode() {
            return tokenCode;
        }

        public String getTokenAddress() {
            return tokenAddress;
        }

        public String getChainBrowser() {
            return chainBrowser;
        }
    }
}
