/*
 * Holds the answer for the balance withdrawal settings. Besides code and msg, data says whether
 * withdrawal is open and whether a trade password is set, and gives a description and the current
 * and minimum amounts. Both amounts are strings.
 */
package com.tv.detv.module;

/**
 * 余额提现配置
 */
public class BalanceWithdrawConfig {

    /**
     * code : 0
     * msg : string
     * data : {"withdrawEnable":true,"withdrawDesc":"string","money":"string","minMoney":"string","setTradePwd":true}
     */

    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private boolean withdrawEnable;
        private String withdrawDesc;
        private String money;
        private String minMoney;
        private boolean setTradePwd;

        public boolean isWithdrawEnable() {
            return withdrawEnable;
        }

        public String getWithdrawDesc() {
            return withdrawDesc;
        }

        public String getMoney() {
            return money;
        }

        /**
         * minMoney and money are both strings, so parse them to numbers before comparing. As text,
         * "9" sorts after "10".
         */
        public String getMinMoney() {
            return minMoney;
        }

        public boolean isSetTradePwd() {
            return setTradePwd;
        }
    }
}
