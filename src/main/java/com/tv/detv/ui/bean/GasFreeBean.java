/*
 * Read-only response for fee estimates: code, message, and a list of GasChooseBean entries that
 * stays null when absent.
 */
package com.tv.detv.ui.bean;

import java.util.List;

/**
 * 矿工费估算
 * code : 0
 * msg : string
 * data : [GasChooseBean]
 */
public class GasFreeBean {
    private int code;
    private String msg;
    private List<GasChooseBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<GasChooseBean> getData() {
        return data;
    }
}
