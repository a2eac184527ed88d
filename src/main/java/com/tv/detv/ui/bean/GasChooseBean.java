/*
 * Holds one gas option as plain mutable state on the BaseEntityObj base: amounts and labels are
 * Strings, a wait time is an int, and a flag marks the chosen option. Every member is a bare
 * getter or setter with no checks, so null or malformed values pass through unchanged.
 */
package com.tv.detv.ui.bean;

import com.tv.detv.module.BaseEntityObj;

public class GasChooseBean extends BaseEntityObj {

    private String type;
    private String gwei;
    private String bnb;
    private String usdt;
    /**
     * The only numeric field besides the flag; it stays 0 until setTime is called.
     */
    private int time;
    private boolean isSelect;
    private String gas;
    private String gasToken;
    private String transSpeed;




    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGwei() {
        return gwei;
    }

    public void setGwei(String gwei) {
        this.gwei = gwei;
    }

    public String getBnb() {
        return bnb;
    }

    public void setBnb(String bnb) {
        this.bnb = bnb;
    }

    public String getUsdt() {
        return usdt;
    }

    public void setUsdt(String usdt) {
        this.usdt = usdt;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * The boolean pair follows the bean pattern, with isSelect() reading and setSelect(boolean)
     * writing the same field.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getGas() {
        return gas;
    }

    public void setGas(String gas) {
        this.gas = gas;
    }

    public String getGasToken() {
        return gasToken;
    }

    public void setGasToken(String gasToken) {
        this.gasToken = gasToken;
    }

    public String getTransSpeed() {
        return transSpeed;
    }

    public void setTransSpeed(String transSpeed) {
        this.transSpeed = transSpeed;
    }
}
