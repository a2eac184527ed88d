package com.tv.detv.module_open_im.bean;

/**
 * The OpenIM login answer that OpenImRegisterImpl parses: code, and its data.
 */
public class IMLoginTokenObj {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
