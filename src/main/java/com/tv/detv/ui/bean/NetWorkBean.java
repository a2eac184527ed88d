/*
 * Read-only response listing supported chains as LianBean entries, with code and message; data
 * stays null when absent.
 */
package com.tv.detv.ui.bean;

import java.util.List;

/**
 * 支持的链列表
 * code : 0
 * msg : string
 * data : [{"chainCode","chainName","chainIcon","chainId","chainRpcUrl"}]
 */
public class NetWorkBean {
    private int code;
    private String msg;
    private List<LianBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<LianBean> getData() {
        return data;
    }
}
