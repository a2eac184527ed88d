/*
 * Maps the JSON reply for gas-withdrawal configuration: a success flag, a numeric code, a message,
 * and a nested DataDTO that holds the settings. The sample below gives the expected shape. Amounts
 * and fees are kept as strings, while the two on/off switches are booleans. There is no logic
 * beyond getters and setters, so any checks on the values belong to the callers.
 */
package com.tv.detv.module;

/**
 * 获取提现gas所需配置数据
 */
public class TokWithConfigObj {

    /**
     * success : true
     * code : 0
     * msg : string
     * data : {"gas":"string","wtok":"string","minWtok":"string","gasFee":"string","tokFee":"string","withdrawEnable":true,"tokWithdrawDesc":"string","setTradePwd":true}
     */

    private boolean success;
    /**
     * Other reply types in this package treat code 0 as success. Nothing in this class checks the
     * code.
     */
    private int code;
    private String msg;
    /**
     * Stays null when the reply has no data object, so callers should check it before reading
     * settings.
     */
    private DataDTO data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * A static nested class, so Gson can build it through its implicit no-argument constructor
     * without an outer instance.
     */
    public static class DataDTO {
        /**
         * gas : string
         * wtok : string
         * minWtok : string
         * gasFee : string
         * tokFee : string
         * withdrawEnable : true
         * tokWithdrawDesc : string
         * setTradePwd : true
         */

        private String gas;
        /**
         * gas, wtok, minWtok, gasFee and tokFee are all strings, as the sample shows. Comparing an
         * amount with minWtok or applying a fee needs explicit parsing, and a missing key gives
         * null.
         */
        private String wtok;
        private String minWtok;
        private String gasFee;
        private String tokFee;
        /**
         * A missing key leaves this field at Java's default of false, so a reply without
         * withdrawEnable reads as disabled.
         */
        private boolean withdrawEnable;
        private String tokWithdrawDesc;
        /**
         * Also defaults to false when the key is absent.
         */
        private boolean setTradePwd;

        public String getGas() {
            return gas;
        }

        public void setGas(String gas) {
            this.gas = gas;
        }

        public String getWtok() {
            return wtok;
        }

        public void setWtok(String wtok) {
            this.wtok = wtok;
        }

        public String getMinWtok() {
            return minWtok;
        }

        public void setMinWtok(String minWtok) {
            this.minWtok = minWtok;
        }

        public String getGasFee() {
            return gasFee;
        }

        public void setGasFee(String gasFee) {
            this.gasFee = gasFee;
        }

        public String getTokFee() {
            return tokFee;
        }

        public void setTokFee(String tokFee) {
            this.tokFee = tokFee;
        }

        public boolean isWithdrawEnable() {
            return withdrawEnable;
        }

        public void setWithdrawEnable(boolean withdrawEnable) {
            this.withdrawEnable = withdrawEnable;
        }

        public String getTokWithdrawDesc() {
            return tokWithdrawDesc;
        }

        public void setTokWithdrawDesc(String tokWithdrawDesc) {
            this.tokWithdrawDesc = tokWithdrawDesc;
        }

        public boolean isSetTradePwd() {
            return setTradePwd;
        }

        /**
         * The setter is named setSetTradePwd because the field itself is called setTradePwd.
         */
        public void setSetTradePwd(boolean setTradePwd) {
            this.setTradePwd = setTradePwd;
        }
    }
}
