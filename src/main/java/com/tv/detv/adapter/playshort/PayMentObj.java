/*
 * One unlock option: its type, its payDouZi string, and whether it is the chosen one.
 */
package com.tv.detv.adapter.playshort;

/**
 * 解锁方式：0 本集 1 全集
 */
public class PayMentObj {
    private int type;
    private String payDouZi;
    private boolean select;

    public PayMentObj(int type, String payDouZi, boolean select) {
        this.type = type;
        this.payDouZi = payDouZi;
        this.select = select;
    }

    public int getType() {
        return type;
    }

    public String getPayDouZi() {
        return payDouZi;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Only the selection can change after construction.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
