/*
 * Holds one wheel entry: a type code and the text shown for it.
 */
package com.tv.detv.module_person_home.module;

/**
 * One wheel entry: type 1 height, 2 weight.
 */
public class WeightOrHeightObj {
    /**
     * There is no getter for this field, so only dataStr can be read back.
     */
    private int type;
    private String dataStr;

    public void setType(int type) {
        this.type = type;
    }

    public String getDataStr() {
        return dataStr;
    }

    public void setDataStr(String dataStr) {
        this.dataStr = dataStr;
    }
}
