/*
 * Groups the values of one transfer (chain, token, amount, destination address, speed and gas) as
 * mutable state on the BaseEntityObj base. Private fields are set and read through plain accessors
 * with no checks, while two public fields are reached directly.
 */
package com.tv.detv.ui.bean;

import com.tv.detv.module.BaseEntityObj;

public class TransferConfirmObj extends BaseEntityObj {

    /**
     * chainName and chainCode are separate fields, so a display name and a code can be set
     * independently; nothing here keeps them consistent.
     */
    private String chainName;
    private String tokenIcon;

    private String chainCode;
    private String tokenCode;
    private String toTransferNum;
    private String toAddressValue;
    private String transSpeed;
    private String gas;

    private String gasToken;
    /**
     * These two fields have no getters or setters, so callers read and assign them directly, and
     * they stay null until assigned.
     */
    public String mainValue;
    public String sendData;

    public String getChainCode() {
        return chainCode;
    }

    public void setChainCode(String chainCode) {
        this.chainCode = chainCode;
    }

    public String getChainName() {
        return chainName;
    }

    public void setChainName(String chainName) {
        this.chainName = chainName;
    }

    public String getTokenIcon() {
        return tokenIcon;
    }

    public void setTokenIcon(String tokenIcon) {
        this.tokenIcon = tokenIcon;
    }

    public String getTokenCode() {
        return tokenCode;
    }

    public void setTokenCode(String tokenCode) {
        this.tokenCode = tokenCode;
    }

    public String getToTransferNum() {
        return toTransferNum;
    }

    public void setToTransferNum(String toTransferNum) {
        this.toTransferNum = toTransferNum;
    }

    public String getToAddressValue() {
        return toAddressValue;
    }

    public void setToAddressValue(String toAddressValue) {
        this.toAddressValue = toAddressValue;
    }

    public String getTransSpeed() {
        return transSpeed;
    }

    public void setTransSpeed(String transSpeed) {
        this.transSpeed = transSpeed;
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
}
