/*
 * Holds the personal wallet answer: a code plus data with four string values: money, peas, tok and
 * address. Parse the three balance strings before doing any arithmetic on them.
 */
package com.tv.detv.module;

/**
 * 个人钱包
 */
public class UserWallet {

    /**
     * code : 0
     * msg : string
     * data : {"money":"string","peas":"string","tok":"string","address":"string"}
     */

    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String money;
        private String peas;
        /**
         * tok is a balance kept apart from money and peas.
         */
        private String tok;
        private String address;

        public String getMoney() {
            return money;
        }

        public String getPeas() {
            return peas;
        }

        public String getTok() {
            return tok;
        }

        public String getAddress() {
            return address;
        }
    }
}
