/*
 * Read-only response of DApp categories: a status code and a list of code/name pairs, each with a
 * selection flag.
 */
package com.tv.detv.ui.dapp.bean;

import java.util.List;

/**
 * DApp 分类
 * code : 0
 * data : [{"code":"string","name":"string"}]
 */
public class DAppClassifyObj {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String code;
        private String name;
        /**
         * selectState has no setter here and defaults to false when the response does not carry
         * it.
         */
        private boolean selectState;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public boolean isSelectState() {
            return selectState;
        }
    }
}
