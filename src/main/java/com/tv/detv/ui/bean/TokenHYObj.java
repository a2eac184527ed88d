/*
 * Read-only response for looking up a token by contract address: code, message, and the token's
 * code, name, icon and decimals.
 */
package com.tv.detv.ui.bean;

/**
 * 合约地址查询代币
 * code : 0
 * msg : string
 * data : {"tokenCode":"string","tokenName":"string","tokenIcon":"string","tokenDecimals":"string"}
 */
public class TokenHYObj {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String tokenCode;
        private String tokenName;
        private String tokenIcon;
        /**
         * Decimals arrive as text, so they need parsing, e.g. "18" to 18, before scaling a raw
         * amount.
         */
        private String tokenDecimals;

        public String getTokenCode() {
            return tokenCode;
        }

        public String getTokenName() {
            return tokenName;
        }

        public String getTokenIcon() {
            return tokenIcon;
        }

        public String getTokenDecimals() {
            return tokenDecimals;
        }
    }
}
