/*
 * Read-only response for the home screen: status code, message, and a DataBean holding balance,
 * address and the token list.
 */
package com.tv.detv.ui.bean;

import java.util.List;

/**
 * MPC 首页
 * code : 0
 * msg : string
 * data : {"balance":"string","address":"string","tokenList":[...]}
 */
public class HomeIndexBean {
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
        /**
         * balance is text, so its formatting and precision are whatever the response carried.
         */
        private String balance;
        private String address;
        private List<TokenListBean> tokenList;

        public String getBalance() {
            return balance;
        }

        public String getAddress() {
            return address;
        }

        public List<TokenListBean> getTokenList() {
            return tokenList;
        }
    }
}
