/*
 * Holds the answer for creating a recharge order: code and msg, plus the order's amount,
 * description, time and number in data. All four order values are strings.
 */
package com.tv.detv.module;

import java.io.Serializable;

/**
 * 充值订单
 */
public class RechargeOrderObj {

    /**
     * code : 0
     * msg : string
     * data : {"orderAmount":"string","orderDesc":"string","orderTime":"string","orderNo":"string"}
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

    /**
     * DataDTO implements Serializable, so one order can be put in an Intent or Bundle extra and
     * read back on another screen.
     */
    public static class DataDTO implements Serializable {
        private String orderAmount;
        private String orderDesc;
        private String orderTime;
        private String orderNo;

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getOrderDesc() {
            return orderDesc;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }
}
